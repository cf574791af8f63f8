/*
 * Drives the studio landing screen and its pincode studio search. When the view is created it
 * either replays landing data cached in PfApplication under TAG, or sends a landing request
 * through ApiClient with the presenter as callback, and fills sections through the
 * StudioLandingView and StudioView methods it implements. presenter.loading is shared with the
 * presenter and blocks overlapping requests. Each request path calls onStop2 before dispatch, and
 * onStart2 is called when no request goes out or when loading fails. onDestroyView caches the
 * loaded data and onDetach drops it, so the screen survives view recreation without refetching.
 * setViewState switches the search area between four states and resizes the background image to
 * match.
 */
package com.app.pepperfry.studio.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pepperfry.R;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.cart.fragment.gst.GstClickListener;
import com.app.pepperfry.checkoutAddress.adapter.SwitchClickListener;
import com.app.pepperfry.common.base.ui.BaseActivity;
import com.app.pepperfry.common.base.ui.BaseFragment;
import com.app.pepperfry.common.exceptions.AppException;
import com.app.pepperfry.common.navigation.ScreenFragmentFactory;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.network.ApiClient;
import com.app.pepperfry.common.network.ApiEndpoint;
import com.app.pepperfry.common.network.ApiRequest;
import com.app.pepperfry.common.network.UrlHelper;
import com.app.pepperfry.common.util.StringUtils;
import com.app.pepperfry.common.view.decorators.GridSpacingItemDecoration;
import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.home.bus.HomeBottomBarController;
import com.app.pepperfry.studio.adapter.CityListAdapter;
import com.app.pepperfry.studio.adapter.PinCodeStudioAdapter;
import com.app.pepperfry.studio.adapter.StudioEventsAdapter;
import com.app.pepperfry.studio.adapter.StudioServiceAdapter;
import com.app.pepperfry.studio.city_search.StudioCitySearchFragment;
import com.app.pepperfry.studio.events_list.StudioEventsListFragment;
import com.app.pepperfry.studio.models.StudioCityInfo;
import com.app.pepperfry.studio.models.StudioHeaderList;
import com.app.pepperfry.studio.presenter.StudioLandingPresenter;
import com.app.pepperfry.studio.view.StudioLandingView;
import com.app.pepperfry.studio.view.StudioView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.play.core.appupdate.q;

import java.util.ArrayList;

public class StudioLandingFragment extends BaseFragment implements StudioLandingView, StudioView {
    /**
     * Key of the cached bundle in PfApplication, shared by every instance of this class because it
     * is the class name.
     */
    public static String TAG = StudioLandingFragment.class.getName();

    @BindView(R.id.tv_heading)
    public PfTextView tvHeading;
    @BindView(R.id.pfViewAllCities)
    public PfTextView pfViewAllCities;
    @BindView(R.id.tvPincodeHeading)
    public PfTextView tvPincodeHeading;
    @BindView(R.id.tvErrorMsg)
    public PfTextView tvErrorMsg;
    @BindView(R.id.tvSearchMessage)
    public PfTextView tvSearchMessage;
    @BindView(R.id.bAllEvevnts)
    public PfTextView bAllEvevnts;
    @BindView(R.id.tvSubmit)
    public PfTextView tvSubmit;

    @BindView(R.id.tv_services_header)
    public TextView tvServicesHeader;
    @BindView(R.id.tv_sticky_header)
    public TextView tvStickyHeader;
    @BindView(R.id.rv_events)
    public RecyclerView rvEvents;
    @BindView(R.id.rv_city)
    public RecyclerView rvCity;
    @BindView(R.id.rv_services)
    public RecyclerView rvServices;
    @BindView(R.id.rvStudioList)
    public RecyclerView rvStudioList;
    @BindView(R.id.iv_studio_logo)
    public ImageView ivStudioLogo;
    @BindView(R.id.bgStudioImage)
    public ImageView bgStudioImage;
    @BindView(R.id.ivDesignPartnerBg)
    public ImageView ivDesignPartnerBg;
    @BindView(R.id.view_scroll)
    public View viewScroll;
    @BindView(R.id.view_service)
    public View viewServices;
    @BindView(R.id.no_data_container_view_stub)
    public ViewStub viewStubNoData;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.etPincode)
    public PfEditText etPincode;
    /**
     * Filled in by showEmptyView from the inflated stub, and null until then.
     */
    public LinearLayout emptyView;
    public TextView emptyTitle, emptyMessage, emptyButton;
    public ImageView emptyLogo;

    /**
     * Set by showLandingData, and its being non-null is what makes onDestroyView cache the screen.
     */
    public StudioCityInfo landingData;
    /**
     * Lives as long as the fragment, across view recreation. Its view field points at this
     * fragment only from onViewCreated until onDestroyView.
     */
    public final StudioLandingPresenter presenter = new StudioLandingPresenter();
    /**
     * Taken from the "url" argument. When it is null, no landing request is sent.
     */
    public String url;
    /**
     * Created with an empty list in onViewCreated, and its studios list is replaced by
     * setNearestStudio.
     */
    public PinCodeStudioAdapter pinCodeAdapter;
    /**
     * Last pincode search result. setViewState clears it in every state except WithResults, and it
     * is cached together with landingData.
     */
    public StudioHeaderList nearestStudio;
    /**
     * -1 means no pending scroll. It is reset only in onDetach, so it survives view recreation and
     * scrollToPendingPosition can use it afterwards.
     */
    public int scrollPosition = -1;


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_studio_landing;
    }


    @Override
    public final void onDestroyView() {
        // Unlinks the presenter from the destroyed view. The cache is written only if landing data
        // arrived, and nearestStudio may be stored as null.
        super.onDestroyView();
        if (presenter != null) {
            presenter.view = null;
        }
        if (landingData != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("studioLandingData", landingData);
            bundle.putParcelable("nearestStudioData", nearestStudio);
            PfApplication.instance.putBundle(TAG, bundle);
        }
    }

    @Override
    public final void onDetach() {
        // Removing the cached bundle means a later attach starts with a fresh request instead of
        // stale data, and the pending scroll is forgotten as well.
        super.onDetach();
        PfApplication.instance.removeBundle(TAG);
        scrollPosition = -1;
    }

    @Override
    public final void onLoadFailed(String error) {
        // Matches the onStop2 call made before the request, then replaces the content with the
        // empty state.
        onStart2();
        showEmptyView(true);
    }

    @Override
    public final void showLandingData(Object data) {
        // Takes Object because the restore path passes a Parcelable read from the cached bundle.
        landingData = (StudioCityInfo) data;
        // With nested scrolling off, the three lists scroll along with the outer content instead
        // of on their own.
        rvEvents.setNestedScrollingEnabled(false);
        rvCity.setNestedScrollingEnabled(false);
        rvServices.setNestedScrollingEnabled(false);
        tvHeading.setText(landingData.getCityHeader());

        // The header is replaced only when one is present and not empty; otherwise the layout's
        // own text stays.
        if (landingData.getPincodeSearch() != null && StringUtils.isNotEmpty(landingData.getPincodeSearch().getHeader())) {
            tvPincodeHeading.setText(landingData.getPincodeSearch().getHeader());
        }
        // The content was hidden in onViewCreated and becomes visible only here, once data exists.
        viewScroll.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(landingData.getLogo())) {
            ivStudioLogo.setVisibility(View.GONE);
        } else {
            com.app.pepperfry.common.util.ImageLoadUtils.loadImageWithColor(landingData.getLogo(), ivStudioLogo, 0, 1);
        }

        if (landingData.getCityList() != null) {
            // Three columns with a spacing of 3, matching the three-span grid on the next lines.
            rvCity.addItemDecoration(new GridSpacingItemDecoration(3, 3));
            rvCity.setVisibility(View.VISIBLE);
            rvCity.setLayoutManager(new GridLayoutManager(getContext(), 3));
            CityListAdapter cityListAdapter = new CityListAdapter(landingData.getCityList(), false, null);
            rvCity.setAdapter(cityListAdapter);
        } else {
            rvCity.setVisibility(View.GONE);
        }

        if (landingData.getServicesContent() != null) {
            tvServicesHeader.setText(landingData.getServicesContent().getHeader());
            rvServices.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            StudioServiceAdapter adapter = new StudioServiceAdapter(landingData.getServicesContent().getContent());
            rvServices.setAdapter(adapter);
        } else {
            // Without services content the whole services block is hidden, not just the list.
            viewServices.setVisibility(View.GONE);
        }

        // There is no else branch, so without a design program the banner keeps its layout
        // visibility.
        if (landingData.getDesignProgram() != null) {
            ivDesignPartnerBg.setVisibility(View.VISIBLE);
            com.app.pepperfry.common.util.ImageLoadUtils.loadImageWithColor(landingData.getDesignProgram().getBannerImage(), ivDesignPartnerBg, 0, 1);
            ivDesignPartnerBg.setOnClickListener(new SwitchClickListener(landingData, 8));
        }

        if (landingData.getEventContent() != null) {
            tvStickyHeader.setText(landingData.getEventContent().getHeader());
            rvEvents.setVisibility(View.VISIBLE);
            rvEvents.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            StudioEventsAdapter mAdapter = new StudioEventsAdapter(landingData.getEventContent().getContent(), this);
            rvEvents.setAdapter(mAdapter);
            String viewAllText = landingData.getEventContent().getViewButton();
            // The "view all events" button shows only when the response supplies its label.
            if (TextUtils.isEmpty(viewAllText)) {
                bAllEvevnts.setVisibility(View.GONE);
            } else {
                bAllEvevnts.setText(viewAllText);
            }
        } else {
            // Without event content only the sticky header is hidden; rvEvents keeps its layout
            // visibility.
            tvStickyHeader.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before the restore step, which calls back through presenter.view.
        presenter.view = this;
        ((BaseActivity) this.activity).onSetupComplete();
        HomeBottomBarController.instance.pulseSearchFab();
        setupToolbarWithMenu(this.toolbar, "STUDIO PEPPERFRY", new int[]{R.id.search, R.id.wishlist, R.id.cart});
        enableHomeAsUp();

        // Scroll flags are applied only to a visible toolbar, letting it scroll away and come back
        // on any reverse scroll.
        if (toolbar.getVisibility() == View.VISIBLE) {
            AppBarLayout.LayoutParams params =
                    (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
        }

        if (getArguments() != null) {
            url = getArguments().getString("url");
        }

        // Starts empty so the list has an adapter before any pincode search.
        pinCodeAdapter = new PinCodeStudioAdapter(getContext(), new ArrayList<>());
        rvStudioList.setAdapter(pinCodeAdapter);
        // Kept hidden until showLandingData fills the sections.
        viewScroll.setVisibility(View.GONE);

        // Restore the cached landing data if present, otherwise load it from the url
        boolean restored;
        // The restore path replays the cached landing data, then the cached nearest studios, then
        // the saved events scroll, all without a network call.
        if (PfApplication.instance.getBundle(TAG) != null) {
            presenter.view.showLandingData(PfApplication.instance.getBundle(TAG).getParcelable("studioLandingData"));
            presenter.view.setNearestStudio((StudioHeaderList) PfApplication.instance.getBundle(TAG).getParcelable("nearestStudioData"));
            presenter.view.scrollToPendingPosition();
            restored = true;
        } else {
            restored = false;
        }

        // A request is sent only when nothing was restored, no request is in flight and the
        // presenter still has a view.
        if (!restored && !presenter.loading && presenter.view != null) {
            presenter.view.onStop2();
            ApiRequest request = new ApiRequest(UrlHelper.buildUrl(url, null), "GET");
            // The endpoint's tag is stored in request.retries, as the pincode request also does.
            request.retries = ApiEndpoint.studio_landing.getTag();
            request.skipCache = false;
            try {
                // The flag is set before execute so a second call during the request is ignored.
                // With a null url no request is dispatched.
                if (url != null) {
                    presenter.loading = true;
                    ApiClient.getInstance().request(request, presenter);
                } else {
                    onStart2();
                }
            } catch (AppException exception) {
                // Resets the flag so a later attempt is not blocked by a request that never
                // started.
                presenter.loading = false;
                presenter.showError(exception);
            }
        }

    }

    @OnClick
    public void onClickViewAllCities() {
        // Opens the city search screen on top of this one, keeping this screen in the back stack.
        NavigationManager.instance.attachFragment(StudioCitySearchFragment.newInstance(true, null), true);
    }

    @Override
    public final void onFailure(String error) {
        showEmptyView(true);
    }

    @Override
    public final void onNetworkError() {
        // Ends the loading state before pushing the generic network error screen, which gets an
        // empty bundle.
        onStart2();
        Bundle bundle = new Bundle();
        NavigationManager.instance.attachFragment(ScreenFragmentFactory.createFragment("network_error", bundle), true);
    }

    @OnClick
    public void onClickAllEvents() {
        NavigationManager.instance.attachFragment(StudioEventsListFragment.newDefaultInstance(), true);
    }

    @OnClick
    public void onClickSubmitPinCode() {
        q.A(getActivity());
        // Only the trimmed length is checked: " 400001 " passes with six characters, while "40001"
        // leads to the ValidationFails state.
        String etPincodeText = etPincode.getText().toString().trim();
        if(etPincodeText.length() == 6)
        {
            // Same guard as the landing request: one request at a time, and only while a view is
            // attached.
            if (!presenter.loading && presenter.view != null && !TextUtils.isEmpty(etPincodeText)) {
                presenter.loading = true;
                presenter.view.onStop2();
                ApiEndpoint getStudios = ApiEndpoint.get_studios;
                // The pincode is put into the get_studios API pattern through String.format.
                String studiosUrl = String.format(getStudios.getApi(), etPincodeText);
                ApiRequest request = new ApiRequest(UrlHelper.buildUrl(studiosUrl, null), "GET");
                request.retries = getStudios.getTag();
                request.skipCache = false;
                try {
                    ApiClient.getInstance().request(request, presenter);
                } catch (AppException exception) {
                    presenter.showError(exception);
                    presenter.loading = false;
                }
            }
            // Runs even when the guard skipped the request. It clears nearestStudio and hides old
            // results until setNearestStudio or showNoResults changes the state.
            setViewState(ViewState.Default);
        }else{
            setViewState(ViewState.ValidationFails);
        }
    }

    @Override
    public final void setNearestStudio(StudioHeaderList studios) {
        // Stored even when null or empty, but the list and view state change only when there is at
        // least one studio.
        this.nearestStudio = studios;
        if (nearestStudio != null && nearestStudio.getStudioList() != null && !nearestStudio.getStudioList().isEmpty()) {
            tvSearchMessage.setText(nearestStudio.getHeader());

            // The adapter normally exists from onViewCreated; the else branch covers a call made
            // before it was created.
            if (pinCodeAdapter != null) {
                pinCodeAdapter.studios = nearestStudio.getStudioList();
                pinCodeAdapter.notifyDataSetChanged();
            }else{
                pinCodeAdapter = new PinCodeStudioAdapter(getContext(), nearestStudio.getStudioList());
                rvStudioList.setAdapter(pinCodeAdapter);
            }
            // WithResults is the only state that keeps nearestStudio, so a later onDestroyView
            // caches it.
            setViewState(ViewState.WithResults);
        }
    }

    @Override
    public final void scrollToPendingPosition() {
        // Smooth-scrolls the events list only when a position was recorded through
        // setScrollPosition.
        if (scrollPosition != -1) {
            rvEvents.smoothScrollToPosition(scrollPosition);
        }
    }

    @Override
    public final void setScrollPosition(int scrollPosition) {
        this.scrollPosition = scrollPosition;
    }

    @Override
    public final void showNoResults(String message) {
        // The state is set first, because it makes tvSearchMessage visible before its text is set.
        setViewState(ViewState.NoResult);
        tvSearchMessage.setText(message);
    }

    /**
     * The four layouts of the pincode search area that setViewState switches between.
     */
    public enum ViewState {
        Default,
        ValidationFails,
        NoResult,
        WithResults
    }

    public final void setViewState(ViewState viewState) {
        // Height of the studio background image in dp for each state
        int height = 0;
        switch (viewState) {

            case ValidationFails:
                // Every state except WithResults drops the previous search result.
                nearestStudio = null;
                tvErrorMsg.setVisibility(View.VISIBLE);
                tvSearchMessage.setVisibility(View.GONE);
                rvStudioList.setVisibility(View.GONE);
                height = 131;
                break;

            case NoResult:
                nearestStudio = null;
                tvErrorMsg.setVisibility(View.GONE);
                tvSearchMessage.setVisibility(View.VISIBLE);
                rvStudioList.setVisibility(View.GONE);
                height = 162;
                break;

            case WithResults:
                tvErrorMsg.setVisibility(View.GONE);
                tvSearchMessage.setVisibility(View.VISIBLE);
                rvStudioList.setVisibility(View.VISIBLE);
                height = 392;
                break;

            case Default:
                nearestStudio = null;
                tvErrorMsg.setVisibility(View.GONE);
                tvSearchMessage.setVisibility(View.GONE);
                rvStudioList.setVisibility(View.GONE);
                height = 108;
                break;
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) bgStudioImage.getLayoutParams();
        // The dp height is converted to pixels for this context before it is applied; for example,
        // NoResult gives 162 dp.
        layoutParams.height = (int) com.facebook.appevents.suggestedevents.ScreenUtils.dpToPx(height, getContext());
        bgStudioImage.setLayoutParams(layoutParams);
    }

    public final void showEmptyView(boolean visible) {
        // A ViewStub can be inflated only once, so this method must run at most once for each
        // created view.
        viewStubNoData.setLayoutResource(R.layout.layout_empty);
        emptyView = (LinearLayout) viewStubNoData.inflate();
        emptyTitle = emptyView.findViewById(R.id.tvEmptyTitle);
        emptyMessage = emptyView.findViewById(R.id.tvEmptyMessage);
        emptyLogo = emptyView.findViewById(R.id.ivEmptyLogo);
        emptyButton = emptyView.findViewById(R.id.tvEmptyButton);
        // Click handling for the button is passed to GstClickListener, with this fragment as its
        // owner.
        emptyButton.setOnClickListener(new GstClickListener(this, 6));

        emptyTitle.setText(R.string.no_data_title);
        emptyMessage.setText(R.string.no_data_content);
        emptyLogo.setImageResource(R.drawable.no_data_icon);
        emptyButton.setText(R.string.go_back);
        emptyView.setVisibility(View.VISIBLE);
        // Hides the landing content so that only the empty state stays visible.
        viewScroll.setVisibility(View.GONE);

    }

}
