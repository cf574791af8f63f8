/*
 * Finds studios either by city id or by the device's position, and feeds the response to the
 * studio locator screen. Each search clears and refills the single queryParams map, so a request
 * carries exactly one of city_id or latlng. subscribeStudios then runs the repository call.
 * userLatLng records the position from the last location search, and a city search clears it.
 * Results pass through handlers built with this view model, and result is the same LiveData as
 * mutableResult.
 */
package com.app.pepperfry.omnichannel.studiolocator;

import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.application.CallbackDispatcher;
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.MultiCallbackHandler;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.omnichannel.landing.models.StudioDetailsModel;
import com.app.pepperfry.omnichannel.studiolocator.models.StudioLocatorResponseModel;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class StudioLocatorViewModel extends KBaseVM {
    public final String cityIdParam = "city_id";
    public final String latLngParam = "latlng";
    /**
     * Null until a location search runs, and reset to null by each city search.
     */
    public LatLng userLatLng;
    public final String placeIdParam = "place_id";
    /**
     * Reused for every request. LinkedHashMap keeps insertion order, though each search in this
     * class leaves exactly one key in it.
     */
    public final LinkedHashMap<String, String> queryParams = new LinkedHashMap<>();
    public final MutableLiveData<StudioLocatorResponseModel> mutableResult = new MutableLiveData<>();
    public final SchedulerProvider scheduler;
    public final ArrayList<StudioDetailsModel.StudioCityDetailsModel.StudioCityItemModel> studioList = new ArrayList<>();
    public final StudioRepository repo;
    public final MutableLiveData result;

    public StudioLocatorViewModel(StudioRepository studioRepository, SchedulerProvider schedulerProvider) {
        this.repo = studioRepository;
        this.scheduler = schedulerProvider;
        this.result = mutableResult;
    }

    public final void subscribeStudios(Single<RemoteResponse<StudioLocatorResponseModel>> observable) {
        androidx.core.content.res.f.A(getLoadingState());
        // The request runs on the io scheduler; the data unwrapping, the mapping handler and the
        // subscribers run on the main thread.
        Single<RemoteResponse<StudioLocatorResponseModel>> subscribedOnIo = observable.subscribeOn(this.scheduler.io());
        com.google.android.material.shape.e.j(subscribedOnIo.observeOn(this.scheduler.mainThread()).map(RemoteResponse::getData).map(new MultiCallbackHandler(this, 8)).subscribe(new CallbackDispatcher(this, 11), new com.app.pepperfry.categories.CallbackDispatcher(this, 10)), getDisposables());
    }

    public final void searchByCity(String str) {
        // A null or empty city id is ignored and leaves the previous params and result untouched.
        if (!(str == null || str.length() == 0)) {
            this.userLatLng = null;
            this.queryParams.clear();
            this.queryParams.put(this.cityIdParam, str);
            subscribeStudios(this.repo.getStudiosByQuery(this.queryParams));
        }
    }

    /**
     * The studios near the device: its last known position is searched by location; without one,
     * nothing is searched.
     */
    @android.annotation.SuppressLint("MissingPermission")
    public final void detectLocation(android.content.Context context) {
        // searchByLocation runs only on success with a non-null position, and no failure listener
        // is attached, so a failed task triggers nothing. Because the permission lint check is
        // suppressed, the caller must already hold location permission.
        com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(context).getLastLocation()
                .addOnSuccessListener(location -> {
                    if (location != null) {
                        searchByLocation(location.getLatitude(), location.getLongitude());
                    }
                });
    }

    public final void searchByLocation(double latitude, double longitude) {
        this.userLatLng = new LatLng(latitude, longitude);
        this.queryParams.clear();
        // Example: 19.07 and 72.87 give the latlng value "19.07,72.87", using Java's default
        // double-to-text conversion.
        this.queryParams.put(this.latLngParam, latitude + "," + longitude);
        subscribeStudios(this.repo.getStudiosByQuery(this.queryParams));
    }
}
