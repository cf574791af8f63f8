/*
 * Shows a studio directory for one city. It reads the listing url and city name from the
 * arguments, asks for the listing through the presenter, and fills an app-bar header plus the
 * events, services and cities sections in showListing. onDestroyView parks the loaded
 * StudioDirectory in the application's bundle store under a tag, and initViews reads it back, so a
 * view rebuilt inside the same fragment instance redraws without a new request. onDestroy removes
 * that entry.
 */
package com.app.pepperfry.studio.fragment;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.common.base.ui.BaseActivity;
import com.app.pepperfry.common.exceptions.AppException;
import com.app.pepperfry.common.mvp.BasePresenter;
import com.app.pepperfry.common.mvp.MvpPresenterBase;
import com.app.pepperfry.common.mvp.MvpView;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.navigation.ScreenFragmentFactory;
import com.app.pepperfry.common.network.ApiClient;
import com.app.pepperfry.common.network.ApiEndpoint;
import com.app.pepperfry.common.network.ApiRequest;
import com.app.pepperfry.common.network.UrlHelper;
import com.app.pepperfry.home.bus.HomeBottomBarController;
import com.app.pepperfry.studio.adapter.StudioListAdapter;
import com.app.pepperfry.studio.events_list.StudioEventsListFragment;
import com.app.pepperfry.studio.models.StudioDirectory;
import com.app.pepperfry.studio.presenter.StudioListPresenter;
import com.app.pepperfry.studio.ui.BaseStudioFragment;
import com.app.pepperfry.studio.ui.SingleIntList;
import com.app.pepperfry.studio.ui.StudioListHeader;
import com.app.pepperfry.studio.view.StudioListView;
import com.google.android.material.appbar.AppBarLayout;

public class StudioListFragment
        extends BaseStudioFragment
        implements StudioListView {

    /**
     * Taken from the "url" argument. When it is null, initViews sends no request.
     */
    public String url;
    /**
     * -1 means there is no saved position. scrollToSavedPosition does nothing in that case, and
     * onDestroy resets the field to -1.
     */
    public int scrollPosition;
    public StudioListPresenter presenter;
    public StudioListHeader header;
    public StudioDirectory listingData;
    public String cityName;
    /**
     * Key for the cached listing. It starts as the class name and gets "City" plus the city id
     * appended on the first showListing.
     */
    public String tag;

    public StudioListFragment() {
        this.presenter = new StudioListPresenter();
        this.scrollPosition = -1;
        this.tag = StudioListFragment.class.getName();
    }

    /**
     * StudioListFragment_ViewBinding wires this to bAllEvevnts. It reads the city id from
     * listingData, so it expects showListing to have run first, and it opens the events list for
     * that one city.
     */
    @OnClick
    public void onClickAllEvents() {
        final int cityId = this.listingData.getCityId();
        final SingleIntList singleIntList = new SingleIntList(cityId);
        NavigationManager.instance.attachFragment(StudioEventsListFragment.newInstance(singleIntList, 0L, null), true);
    }

    @Override
    public final void onNetworkError() {
        // Calls onStart2 before attaching the network_error screen, which is built from an empty
        // Bundle.
        this.onStart2();
        final Bundle bundle = new Bundle();
        NavigationManager.instance.attachFragment(ScreenFragmentFactory.createFragment("network_error", bundle), true);
    }

    @Override
    public final void onLoadFailed(final String s) {
        this.header.setVisibility(View.GONE);
        this.showEmptyState(true);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the cached listing so that it does not outlive this fragment instance.
        PfApplication.instance.removeBundle(this.tag);
        this.scrollPosition = -1;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the view leaves the presenter with no reference to the torn-down views.
        final BasePresenter source = this.presenter;
        if (source != null) {
            source.view = null;
        }
        // A listing is saved only if one was loaded. initViews looks it up again under
        // presenter.source.
        if (this.listingData != null) {
            final Bundle bundle = new Bundle();
            bundle.putParcelable("studioListingData", this.listingData);
            PfApplication.instance.putBundle(this.tag, bundle);
        }
    }

    @Override
    public final void showListing(Object o) {
        final StudioDirectory listingData = (StudioDirectory) o;
        this.listingData = listingData;
        // The contains check makes the suffix get appended only once. For class name T and city id
        // 12 the tag becomes "TCity12", and later calls leave it unchanged. presenter.source
        // receives the same key, which is the key initViews reads from.
        if (!this.tag.contains("City")) {
            this.tag = this.tag + "City" + this.listingData.getCityId();
            this.presenter.source = this.tag;
        }
        this.header.setVisibility(View.VISIBLE);
        final StudioListHeader header = this.header;
        final String headerCityName = this.cityName;
        if (listingData.getHeader() != null && !listingData.getHeader().equals("")) {
            header.tvListingHeader.setText(listingData.getHeader());
        } else {
            header.tvListingHeader.setVisibility(View.GONE);
        }
        // A null or empty studio list hides the whole list container. Otherwise the list gets a
        // vertical LinearLayoutManager (orientation 1) with nested scrolling turned off.
        if (listingData.getStudioList() != null && listingData.getStudioList().size() > 0) {
            header.rvStudioList.setLayoutManager(new LinearLayoutManager(header.getContext(), 1, false));
            header.rvStudioList.setNestedScrollingEnabled(false);
            // headerCityName holds the city name from before this listing's own name is applied
            // below.
            StudioListAdapter adapter = new StudioListAdapter(listingData.getStudioList(), headerCityName);
            header.rvStudioList.setAdapter(adapter);
        } else {
            header.viewListContainer.setVisibility(View.GONE);
        }
        this.viewRv.setVisibility(View.VISIBLE);

        // Keeps the argument city name when the listing gives none, then redraws the toolbar with
        // the result.
        if (listingData.getCityName() != null && !listingData.getCityName().equals(""))
            this.cityName = listingData.getCityName();

        this.initToolbarAlt(this.cityName, "studio_listing");
        // Each section is drawn only when it is present. An empty view-button label hides
        // bAllEvevnts.
        if (listingData.getEventContent() != null) {
            this.showEvents(this.getContext(), listingData.getEventContent().getContent(), listingData.getCityName(), "studio_listing", listingData.getEventContent().getHeader());
            String viewAllText = listingData.getEventContent().getViewButton();
            if (TextUtils.isEmpty(viewAllText)) {
                bAllEvevnts.setVisibility(View.GONE);
            } else {
                bAllEvevnts.setText(viewAllText);
            }
        }

        if (listingData.getServicesContent() != null) {
            this.showServices(this.getContext(), listingData.getServicesContent().getHeader(), listingData.getServicesContent().getContent(), "studio_listing");
        }

        if (listingData.getOtherCities() != null) {
            this.getContext();
            this.showCities(listingData.getOtherCities().getHeader(), listingData.getOtherCities().getCityList());
        }
    }

    @Override
    public final void scrollToSavedPosition() {
        if (this.scrollPosition != -1) {
            appBarLayout.setExpanded(false);
            this.rvEvents.smoothScrollToPosition(this.scrollPosition);
        }
    }

    @Override
    public final void initViews(final View view) {
        // Must be set first, because the restore and request steps below reach the fragment
        // through presenter.view.
        this.presenter.view = this;
        final BaseBundle arguments = this.getArguments();
        if (arguments != null) {
            this.url = arguments.getString("url");
            this.cityName = arguments.getString("city_name");
        }

        if(TextUtils.isEmpty(this.cityName))
            this.initToolbar("", "studio_listing");
        else
            this.initToolbar(this.cityName, "studio_listing");

        if (this.toolbar.getVisibility() == View.VISIBLE) {
            final AppBarLayout.LayoutParams ab_params = (AppBarLayout.LayoutParams) this.toolbar.getLayoutParams();
            // 5 is SCROLL_FLAG_SCROLL (1) plus SCROLL_FLAG_ENTER_ALWAYS (4): the toolbar scrolls
            // away and comes back on any downward scroll.
            ab_params.setScrollFlags(5);
        }
        final HomeBottomBarController instance = HomeBottomBarController.instance;
        instance.hideBottomNav();
        instance.pulseSearchFab();
        // The header sits in the app bar and stays hidden until showListing fills it.
        appBarLayout.addView(this.header = new StudioListHeader(this.getActivity()));
        this.header.setLayoutParams((AppBarLayout.LayoutParams) this.header.getLayoutParams());
        this.header.setVisibility(View.GONE);
        ((BaseActivity) this.activity).onSetupComplete();

        // Show the cached listing if one exists, otherwise request it
        final StudioListPresenter listPresenter = this.presenter;
        listPresenter.view.onStart2();
        int restored;
        // A bundle under presenter.source means this fragment loaded the listing before its view
        // was rebuilt. In that case the listing is redrawn and scrolled with no request.
        if (PfApplication.instance.getBundle(listPresenter.source) != null) {
            listPresenter.view.showListing(PfApplication.instance.getBundle(listPresenter.source).getParcelable("studioListingData"));
            listPresenter.view.scrollToSavedPosition();
            restored = 1;
        } else {
            restored = 0;
        }
        if (restored == 0) {
            final BasePresenter basePresenter = this.presenter;
            final String listingUrl = this.url;
            final MvpPresenterBase presenterView = basePresenter.view;
            if (presenterView != null) {
                ((StudioListView) presenterView).onStop2();
                if (listingUrl != null) {
                    try {
                        final ApiClient client = ApiClient.getInstance();
                        final String builtUrl = UrlHelper.buildUrl(listingUrl, null);
                        final ApiRequest request = new ApiRequest(UrlHelper.buildUrl(builtUrl, null), "GET");
                        // The studio_landing endpoint tag is stored in the request's retries
                        // field.
                        request.retries = ApiEndpoint.studio_landing.getTag();
                        request.skipCache = false;
                        client.request(request, basePresenter);
                    } catch (AppException e) {
                        // An AppException from building or sending the request goes to the
                        // presenter's showError.
                        basePresenter.showError(e);
                    }
                }
            }
        }
    }

}
