/*
 * Shows a studio's detail page: a header with actions, contact details, an image slider and other
 * studios, followed by events, services and other cities. initViews sets up the toolbar and a
 * hidden header. It then either restores studio data stored in the application bundle store under
 * presenter.clipTitle, or requests it from the url argument through BrandClipPresenter, which
 * calls showDetails or an error method. showDetails fills the header, derives the state key from
 * the location and keeps the data. onDestroyView saves the data under that key for a later
 * initViews, onDestroy removes it, and a Timer drives the slider.
 */
package com.app.pepperfry.studio.fragment;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.s;

import butterknife.OnClick;

import com.app.pepperfry.R;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.clip.adapter.CollectionHeaderAdapter;
import com.app.pepperfry.common.base.ui.BaseActivity;
import com.app.pepperfry.common.exceptions.AppException;
import com.app.pepperfry.common.mvp.MvpView;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.navigation.ScreenFragmentFactory;
import com.app.pepperfry.common.network.ApiClient;
import com.app.pepperfry.common.network.ApiEndpoint;
import com.app.pepperfry.common.network.ApiRequest;
import com.app.pepperfry.common.network.UrlHelper;
import com.app.pepperfry.common.util.FragmentNavigator;
import com.app.pepperfry.home.bus.HomeBottomBarController;
import com.app.pepperfry.studio.adapter.OtherStudiosAdapter;
import com.app.pepperfry.studio.adapter.SliderPagerAdapter;
import com.app.pepperfry.studio.events_list.StudioEventsListFragment;
import com.app.pepperfry.studio.models.StudioDetails;
import com.app.pepperfry.studio.presenter.BrandClipPresenter;
import com.app.pepperfry.studio.ui.BaseStudioFragment;
import com.app.pepperfry.studio.ui.HandlerPostTask;
import com.app.pepperfry.studio.ui.SingleIntList;
import com.app.pepperfry.studio.ui.StudioDetailHeader;
import com.app.pepperfry.studio.ui.StudioDetailHeaderPageListener;
import com.app.pepperfry.studio.view.BrandClipView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Timer;

public class StudioDetailFragment extends BaseStudioFragment implements BrandClipView {
    /**
     * Created in initViews and added to the app bar; stays GONE until showDetails has valid data,
     * and is hidden again on any error.
     */
    public StudioDetailHeader detailHeader;
    public BrandClipPresenter presenter = new BrandClipPresenter();
    public String url;
    public String cityName;
    /**
     * Set only by showDetails; onClickAllEvents and onDestroyView depend on it.
     */
    public StudioDetails studioData;
    /**
     * -1 means there is no event position to scroll to; scrollToEvents does nothing then, and
     * onDestroy resets the value to -1.
     */
    public int scrollPosition = -1;
    /**
     * Key for the saved studio data in the application bundle store. It starts as the class name
     * and gains Location plus the studio location on the first showDetails, so a location of Pune
     * gives the class name followed by LocationPune.
     */
    public String stateKey = StudioDetailFragment.class.getName();
    /**
     * Only one slider timer is kept at a time; showDetails cancels the old one before creating
     * another, and onDestroyView cancels it.
     */
    private Timer slideTimer;

    @Override
    public final void scrollToEvents() {
        if (scrollPosition != -1) {
            appBarLayout.setExpanded(false);
            rvEvents.smoothScrollToPosition(scrollPosition);
        }
    }

    @Override
    public final void initViews(View view) {
        // The lines below call presenter.view directly, so the presenter needs this view first.
        presenter.view = this;
        Bundle args = getArguments();
        if (args != null) {
            url = args.getString("url");
            cityName = args.getString("city_name");
            args.getString("caller_screen_tag");
        }

        // A null or empty city argument leaves the toolbar title empty until showDetails supplies
        // a city.
        if (cityName != null && !cityName.equals(""))
            initToolbar(cityName, "studio_detail");
        else
            initToolbar("", "studio_detail");
        // Only a visible toolbar gets scroll flags; SCROLL with ENTER_ALWAYS lets it scroll away
        // with the content and return as soon as the user scrolls back up.
        if (toolbar.getVisibility() == View.VISIBLE) {
            AppBarLayout.LayoutParams par = (AppBarLayout.LayoutParams) this.toolbar.getLayoutParams();
            par.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
        }

        HomeBottomBarController.instance.hideBottomNav();
        HomeBottomBarController.instance.pulseSearchFab();

        detailHeader = new StudioDetailHeader(getContext(), this);
        detailHeader.setVisibility(View.GONE);
        appBarLayout.addView(detailHeader);
        // The cast throws unless the params assigned by the app bar are AppBarLayout.LayoutParams.
        detailHeader.setLayoutParams((AppBarLayout.LayoutParams) detailHeader.getLayoutParams());
        ((BaseActivity) activity).onSetupComplete();

        presenter.view.onStart2();

        //checking if data is saved in Application bundle
        boolean isDataFetched = false;
        // presenter.clipTitle equals stateKey once showDetails has run, so returning to a fragment
        // whose view was destroyed finds the bundle saved by onDestroyView and skips the network.
        if (PfApplication.instance.getBundle(presenter.clipTitle) != null) {
            presenter.view.showDetails(PfApplication.instance.getBundle(presenter.clipTitle).getParcelable("studioDetailData"));
            presenter.view.scrollToEvents();
            isDataFetched = true;
        }

        //if data is not present, fetch using API
        if (!isDataFetched) {
            BrandClipPresenter clipPresenter = presenter;
            String requestUrl = url;
            // The loading flag blocks a second request while one is in flight; it is set before
            // the call and cleared if the call throws.
            if (!clipPresenter.loading) {
                BrandClipView clipView = clipPresenter.view;
                if (clipView != null) {
                    clipView.onStop2();
                    try {
                        clipPresenter.loading = true;
                        if (requestUrl != null) {
                            ApiClient apiClient = ApiClient.getInstance();
                            String builtUrl = UrlHelper.buildUrl(requestUrl, null);
                            ApiRequest request = new ApiRequest(UrlHelper.buildUrl(builtUrl, null), "GET");
                            // The studio_landing endpoint supplies only the tag stored in retries;
                            // the URL itself comes from the url argument.
                            request.retries = ApiEndpoint.studio_landing.getTag();
                            request.skipCache = false;
                            apiClient.request(request, clipPresenter);
                        }
                    } catch (AppException e) {
                        clipPresenter.loading = false;
                        clipPresenter.showError(e);
                    }
                }
            }
        }
    }

    @OnClick
    public void onClickAllEvents() {
        // Requires studioData, which is set only after showDetails succeeds; the city id is
        // wrapped in a SingleIntList for the events list screen.
        int cityId = studioData.getCityId();
        NavigationManager.instance.attachFragment(StudioEventsListFragment.newInstance(new SingleIntList(cityId), 0L, null), true);
    }

    @Override
    public final void showLoadError(String error) {
        // Both error paths call onStart2, hide the header and show the empty state.
        onStart2();
        detailHeader.setVisibility(View.GONE);
        showEmptyState(true);
    }

    @Override
    public final void showError(String error) {
        onStart2();
        detailHeader.setVisibility(View.GONE);
        showEmptyState(true);
    }

    @Override
    public final void showNetworkError() {
        onStart2();
        NavigationManager.instance.attachFragment(ScreenFragmentFactory.createFragment("network_error", new Bundle()), true);
    }

    @Override
    public final void showDetails(Object obj) {
        StudioDetails studioDetails = (StudioDetails) obj;
        // Everything below reads getNavigationDetails without null checks, so data without it is
        // treated like no data: the screen is popped and a toast is shown.
        if (studioDetails == null || studioDetails.getNavigationDetails() == null) {
            NavigationManager.instance.popBackStack();
            showToastMessage(getString(R.string.could_not_load_details));
            return;
        }
        detailHeader.setVisibility(View.VISIBLE);
        // The location is appended only once per fragment instance, and presenter.clipTitle
        // follows the new key so initViews can later find the saved bundle.
        if(!stateKey.contains("Location")){
            stateKey = stateKey+"Location"+studioDetails.getLocation();
            presenter.clipTitle = stateKey;
        }
        //show layout
        viewRv.setVisibility(View.VISIBLE);
        studioData = studioDetails;
        if (studioDetails.getCityName() != null && !studioDetails.getCityName().equals(""))
            cityName = studioDetails.getCityName();

        // Uses the cityName field, which keeps the argument's city name when the response has none.
        initToolbarAlt(cityName, "studio_detail");

        // fill the header with the studio details
        StudioDetailHeader header = detailHeader;
        String headerCityName = cityName;
        header.studio = studioDetails;
        Context context = header.context;
        // The header gets a router only when its context is a FragmentNavigator; otherwise router
        // keeps its previous value.
        if (context instanceof FragmentNavigator) {
            header.router = (FragmentNavigator) context;
        }
        Spanned studioLabel = Html.fromHtml("Studio <b>Acme Living</b>");
        header.labelStudioPepperfry.setText(studioLabel);
        header.tvSubHeading.setText(studioDetails.getLocation());
        // Each of the four actions (directions, call, share and virtual tour) is shown only when
        // its target is non-null and non-empty, and is hidden otherwise.
        if (studioDetails.getNavigationDetails().getDirections() != null
                && studioDetails.getNavigationDetails().getDirections().getTarget() != null
                && studioDetails.getNavigationDetails().getDirections().getTarget().length() > 0) {
            header.viewDirection.setVisibility(View.VISIBLE);
        } else {
            header.viewDirection.setVisibility(View.GONE);
        }
        if (studioDetails.getNavigationDetails().getCall() != null
                && studioDetails.getNavigationDetails().getCall().getTarget() != null
                && studioDetails.getNavigationDetails().getCall().getTarget().length() > 0) {
            header.viewCall.setVisibility(View.VISIBLE);
        } else {
            header.viewCall.setVisibility(View.GONE);
        }
        if (studioDetails.getNavigationDetails().getShare() != null
                && studioDetails.getNavigationDetails().getShare().getTarget() != null
                && studioDetails.getNavigationDetails().getShare().getTarget().length() > 0) {
            header.viewShare.setVisibility(View.VISIBLE);
        } else {
            header.viewShare.setVisibility(View.GONE);
        }
        if (studioDetails.getNavigationDetails().getVirtualTour() != null
                && studioDetails.getNavigationDetails().getVirtualTour().getTarget() != null
                && studioDetails.getNavigationDetails().getVirtualTour().getTarget().length() > 0) {
            header.viewVirtualTour.setVisibility(View.VISIBLE);
        } else {
            header.viewVirtualTour.setVisibility(View.GONE);
        }
        // When contact details are present, address, manager, contact and timing are all read
        // without null checks, so each must be in the response.
        if (studioDetails.getContactDetails() != null) {
            header.labelAddress.setText(studioDetails.getContactDetails().getAddress().getLabel());
            header.tvAddress.setText(studioDetails.getContactDetails().getAddress().getValue());
            header.labelManager.setText(studioDetails.getContactDetails().getManager().getLabel());
            header.tvManager.setText(studioDetails.getContactDetails().getManager().getValue());
            header.labelContact.setText(studioDetails.getContactDetails().getContact().getLabel());
            header.tvcontact.setText(studioDetails.getContactDetails().getContact().getValue());
            header.labelTiming.setText(studioDetails.getContactDetails().getTiming().getLabel());
            header.tvTiming.setText(studioDetails.getContactDetails().getTiming().getValue());
        }
        // Other studios are listed vertically, and their adapter gets the city name chosen above;
        // without them the whole section is hidden.
        if (studioDetails.getOtherStudios() != null) {
            header.tvOSHeading.setText(studioDetails.getOtherStudios().getHeader());
            header.rvOtherStudios.setLayoutManager(new LinearLayoutManager(header.context, LinearLayoutManager.VERTICAL, false));
            OtherStudiosAdapter otherStudiosAdapter = new OtherStudiosAdapter(studioDetails.getOtherStudios().getList(), headerCityName);
            header.rvOtherStudios.setAdapter(otherStudiosAdapter);
        } else {
            header.viewOtherStudios.setVisibility(View.GONE);
        }
        // Drop-in items scroll horizontally; if the data is missing, the section is hidden.
        if (studioDetails.getDropInData() != null) {
            header.viewStudioItems.setVisibility(View.VISIBLE);
            header.tvDropInExp.setText(studioDetails.getDropInData().getHeader());
            header.rvDropInExp.setLayoutManager(new LinearLayoutManager(header.context, LinearLayoutManager.HORIZONTAL, false));
            CollectionHeaderAdapter collectionHeaderAdapter = new CollectionHeaderAdapter(studioDetails.getDropInData().getList());
            header.rvDropInExp.setAdapter(collectionHeaderAdapter);
            header.btnViewAll.setText(studioDetails.getDropInData().getViewAllText());
        } else {
            header.viewStudioItems.setVisibility(View.GONE);
        }
        if (studioDetails.getSliderImages() != null && studioDetails.getSliderImages().size() != 0) {
            header.vpStudioImages.setVisibility(View.VISIBLE);
            header.viewPagerDots.setVisibility(View.VISIBLE);
            // URLs are appended to the header's existing list, and the slider adapter then shows
            // that list.
            header.imageUrls.addAll(studioDetails.getSliderImages());
            header.updateDots(0);
            SliderPagerAdapter sliderPagerAdapter = new SliderPagerAdapter(header.context, header.imageUrls);
            header.vpStudioImages.setAdapter(sliderPagerAdapter);
            header.vpStudioImages.addOnPageChangeListener(new StudioDetailHeaderPageListener(header));
            // post the slide task on the main thread every 5 seconds
            Handler handler = new Handler();
            s slideTask = new s(header, 4);
            // Cancelling the previous timer keeps only one slide task running if showDetails is
            // called again.
            if (slideTimer != null) {
                slideTimer.cancel();
            }
            slideTimer = new Timer();
            // The first post comes 100 ms after scheduling.
            slideTimer.schedule(new HandlerPostTask(handler, slideTask), 100L, 5000L);
        } else {
            header.vpStudioImages.setVisibility(View.GONE);
            header.viewPagerDots.setVisibility(View.GONE);
        }

        if (studioDetails.getEventContent() != null) {
            // Events use the response's own city name, not the cityName field chosen above.
            showEvents(getContext(), studioDetails.getEventContent().getContent(), studioDetails.getCityName(), "studio_detail", studioDetails.getEventContent().getHeader());
            String eventTitle = studioDetails.getEventContent().getViewButton();
            // A null or empty button text hides the all-events button instead of leaving it blank.
            if (!TextUtils.isEmpty(eventTitle)) {
                bAllEvevnts.setText(eventTitle);
            } else {
                bAllEvevnts.setVisibility(View.GONE);
            }
        }

        // Services and other cities are drawn only when the response contains them.
        if (studioDetails.getServicesContent() != null) {
            showServices(getContext(), studioDetails.getServicesContent().getHeader(), studioDetails.getServicesContent().getContent(), "studio_detail");
        }

        if (studioDetails.getOtherCities() != null) {
            getContext();
            showCities(studioDetails.getOtherCities().getHeader(), studioDetails.getOtherCities().getCityList());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes the saved studio data for this key, then clears the key and the scroll position.
        PfApplication.instance.removeBundle(stateKey);
        scrollPosition = -1;
        stateKey = "";
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing presenter.view detaches this fragment from the presenter once its views are
        // gone.
        if (presenter != null) {
            presenter.view = null;
        }
        // Stopping the timer ends slide posts to a header whose views no longer exist.
        if (slideTimer != null) {
            slideTimer.cancel();
            slideTimer = null;
        }
        // Data is saved only after showDetails has stored it; initViews restores it from here.
        if (studioData != null) {
            Bundle savedBundle = new Bundle();
            savedBundle.putParcelable("studioDetailData", studioData);
            PfApplication.instance.putBundle(stateKey, savedBundle);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 3:
                // Only request code 3 is handled. If the first permission is granted, the header's
                // call action runs again; a denial or an empty result shows a toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted.
                    detailHeader.onClickCall();

                } else {
                    // Permission denied
                    Toast.makeText(getContext(), "Permission denied, Enable permission from settings", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
