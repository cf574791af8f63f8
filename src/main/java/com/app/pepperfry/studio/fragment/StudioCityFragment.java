/*
 * Shows a three-column grid of cities to pick from and requests the list as soon as the view
 * exists. The caller's screen tag in the arguments chooses between the rental city list and the
 * general city list endpoints. The fragment registers itself as its presenter's view, and the
 * presenter is passed to the API client as the request callback. Results come back through
 * showCities, or through showError and showNetworkError. If the request cannot even start, the
 * fragment calls onStart2 and opens the network error screen on the spot.
 */
package com.app.pepperfry.studio.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.pepperfry.R;
import com.app.pepperfry.common.base.ui.BaseFragment;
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
import com.app.pepperfry.common.view.decorators.GridSpacingItemDecoration;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.home.bus.HomeBottomBarController;
import com.app.pepperfry.studio.adapter.CityListAdapter;
import com.app.pepperfry.studio.models.CityListSection;
import com.app.pepperfry.studio.presenter.StudioDetailPresenter;
import com.app.pepperfry.studio.view.CityView;
import com.app.pepperfry.studio.view.StudioView;

public class StudioCityFragment extends BaseFragment implements CityView, StudioView {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.cityRV)
    public RecyclerView recyclerView;
    @BindView(R.id.txtCitiesHeader)
    public PfTextView txtCityHeader;

    /**
     * Created with the fragment; onViewCreated links it to this view before any request, so
     * response callbacks can reach the fragment.
     */
    public StudioDetailPresenter presenter = new StudioDetailPresenter();
    /**
     * Read from the caller_screen_tag argument; only the exact value Rentals selects the rental
     * list, and null or any other value gives the general list.
     */
    public String callerScreenTag;

    @Override
    public final int getLayoutId() {
        return R.layout.layout_city_list;
    }

    @Override
    public final void onPageChanged(int page) {

    }

    @Override
    public final void showNetworkError() {
        // Calls onStart2, the counterpart of the onStop2 call made when the request was sent,
        // before opening the network error screen.
        onStart2();
        NavigationManager.instance.attachFragment(ScreenFragmentFactory.createFragment("network_error", new Bundle()), true);
    }

    @Override
    public final void showCities(Object obj) {
        // The presenter hands over an untyped object; it must be a CityListSection or the cast
        // throws ClassCastException.
        CityListSection section = (CityListSection) obj;
        txtCityHeader.setText(section.getHeader());
        CityListAdapter cityListAdapter = new CityListAdapter(section.getCityList(), false, StudioCityFragment.this);
        recyclerView.setAdapter(cityListAdapter);
    }

    @Override
    public final void onViewCreated(View view,
                                    Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            callerScreenTag = getArguments().getString("caller_screen_tag");
        }

        // Must be set before the branches below, which read presenter.view and send nothing when
        // it is null.
        presenter.view = this;
        // setup toolbar
        setupToolbarWithMenu(toolbar, "SELECT YOUR CITY", new int[]{R.id.search, R.id.wishlist, R.id.cart});
        enableHomeAsUp();
        txtCityHeader.setCustomTypeface(9);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 3));
        // Three spans per row gives the city grid.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        HomeBottomBarController.instance.hideBottomNav();
        // Calling equals on the constant returns false for a null tag, so missing arguments fall
        // through to the general city list.
        if ("Rentals".equals(callerScreenTag)) {
            BasePresenter cityPresenter = presenter;
            MvpPresenterBase cityView = cityPresenter.view;
            if (cityView != null) {
                ((CityView) cityView).onStop2();
                ApiClient apiClient = ApiClient.getInstance();
                ApiEndpoint endpoint = ApiEndpoint.rentalCityList;
                // The endpoint path becomes a full URL with no extra parameters and is requested
                // with GET; the endpoint tag is copied into the retries field.
                ApiRequest request = new ApiRequest(UrlHelper.buildUrl(endpoint.getApi(), null), "GET");
                request.retries = endpoint.getTag();
                try {
                    apiClient.request(request, cityPresenter);
                } catch (AppException e) {
                    if (cityPresenter.isViewAttached()) {
                        ((CityView) cityPresenter.view).onStart2();
                    }
                    Log.i("a", "internet is not available");
                    ((CityView) cityPresenter.view).showNetworkError();
                }
            }
        } else {
            BasePresenter cityPresenter = presenter;
            MvpPresenterBase cityView = cityPresenter.view;
            // Same sequence as the rental branch, differing only in the city_list endpoint.
            if (cityView != null) {
                ((CityView) cityView).onStop2();
                ApiClient apiClient = ApiClient.getInstance();
                ApiEndpoint endpoint = ApiEndpoint.city_list;
                ApiRequest request = new ApiRequest(UrlHelper.buildUrl(endpoint.getApi(), null), "GET");
                request.retries = endpoint.getTag();
                try {
                    apiClient.request(request, cityPresenter);
                } catch (AppException e) {
                    if (cityPresenter.isViewAttached()) {
                        ((CityView) cityPresenter.view).onStart2();
                    }
                    Log.i("a", "internet is not available");
                    ((CityView) cityPresenter.view).showNetworkError();
                }
            }
        }
    }

    @Override
    public final void showError(String error) {
        // The error text appears as a short toast after onStart2; the grid is left unchanged.
        onStart2();
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }
}
