/*
 * Wraps the fused location provider to get one high-accuracy fix, reverse-geocode it to a single
 * Address and report either that address or an error string through Callback. The constructor
 * builds the request and the client. requestLocation registers a fresh LocationCallback that
 * removes itself after the first result, and stopLocationUpdates releases both the callback and
 * the client. checkLocationSettings separately asks the settings client whether the device
 * satisfies the same request and hands the outcome to two listener objects. The location callback
 * runs on the main looper, so geocoding and the Callback methods run on the main thread.
 */
package com.app.pepperfry.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Looper;
import android.util.Log;

import com.app.pepperfry.R;
import com.app.pepperfry.buy_on_phone.vm.BopSendOtpOnError;
import com.app.pepperfry.buy_on_phone.vm.SwitchedCallback;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Requests the device location and reverse-geocodes it to an address,
 * reporting the result or an error message to the callback.
 */

public final class LocationHelper {

    /**
     * Replaced on each requestLocation and cleared by stopLocationUpdates; the callback reads it
     * to unregister itself.
     */
    public com.google.android.gms.location.LocationCallback locationCallback;

    public final Context context;
    /**
     * May be null; every report below checks it before calling.
     */
    public final Callback callback;

    public LocationRequest locationRequest;
    public com.google.android.gms.location.FusedLocationProviderClient fusedClient;

    public LocationHelper(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;

        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Updates are requested every 10 s and accepted as often as every 2 s, but only the first
        // result is used.
        locationRequest.setInterval(10000L);
        locationRequest.setFastestInterval(2000L);


        fusedClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(context);
    }

    @SuppressLint("MissingPermission")
    public final void requestLocation() {
        // Unregistering the previous callback first keeps repeated calls from leaving an older
        // callback registered alongside the new one.
        if (locationCallback != null && fusedClient != null) {
            fusedClient.removeLocationUpdates(locationCallback);
        }
        locationCallback = new com.google.android.gms.location.LocationCallback() {

            @Override
            public final void onLocationResult(LocationResult locationResult) {
                LocationHelper helper = LocationHelper.this;
                Location lastlocation = locationResult.getLastLocation();
                // a single fix is enough, stop further updates
                if (helper.locationCallback != null) {
                    com.google.android.gms.location.FusedLocationProviderClient client = helper.fusedClient;
                    if (client != null) {
                        client.removeLocationUpdates(helper.locationCallback);
                    }
                }

                String errorMessage = null;
                if (lastlocation == null) {
                    if (helper.callback != null) {
                        errorMessage = "No location detected. Make sure location is enabled on device";
                        helper.callback.onError(errorMessage);
                    }
                } else {
                    Geocoder geocoder = new Geocoder(helper.context, Locale.getDefault());
                    List<Address> addresses = null;

                    try {
                        // At most one address is requested, so element 0 below is the only
                        // candidate.
                        addresses = geocoder.getFromLocation(lastlocation.getLatitude(), lastlocation.getLongitude(), 1);

                    } catch (IOException ioException) {
                        // IOException covers a network or other I/O failure in the geocoder;
                        // reporting stops after this error.
                        if (helper.callback != null) {
                            errorMessage = "Sorry, the service not available";
                            helper.callback.onError(errorMessage);
                        }
                        return;
                    } catch (IllegalArgumentException illegalArgumentException) {
                        if (helper.callback != null) {
                            errorMessage = "Invalid latitude & longitude used";
                            helper.callback.onError(errorMessage);
                        }
                        return;
                    }

                    if (!KBaseExtensions.isNotEmptyList(addresses)) {
                        if (helper.callback != null) {
                            errorMessage = "Sorry, no address found";
                            helper.callback.onError(errorMessage);
                        }
                    } else {
                        // The try also wraps onAddressFound, so an exception thrown by the
                        // callback itself is logged and turned into a something_went_wrong error.
                        try {
                            Address address = addresses.get(0);
                            if (helper.callback != null) {
                                helper.callback.onAddressFound(address);
                            }
                        } catch (Exception e) {
                            Log.e("LocationHelper", "getAddress ex -> " + e);

                            if (helper.callback != null) {
                                helper.callback.onError(ViewExtensionsKt.getStringText(helper.context, R.string.something_went_wrong));
                            }
                        }
                    }
                }

            }

        };


        com.google.android.gms.location.FusedLocationProviderClient client = fusedClient;
        if (client != null) {
            // Does nothing once stopLocationUpdates has nulled fusedClient, since only the
            // constructor assigns it in this class; the new callback is then created but never
            // registered.
            client.requestLocationUpdates(this.locationRequest, this.locationCallback, Looper.getMainLooper());
        }

    }

    public final void stopLocationUpdates() {
        try {
            if (this.locationCallback != null) {
                com.google.android.gms.location.FusedLocationProviderClient client = this.fusedClient;
                if (client != null) {
                    client.removeLocationUpdates(this.locationCallback);
                }
            }

            // Nulling both fields makes later stop calls no-ops and leaves requestLocation unable
            // to register.
            this.fusedClient = null;
            this.locationCallback = null;
        } catch (Exception ex) {
        }

    }

    public final void checkLocationSettings() {
        ArrayList<LocationRequest> locationRequests = new ArrayList<>();
        // Only a non-null request is added; with none, the settings check runs on an empty request
        // list.
        LocationRequest locChecking = this.locationRequest;
        if (locChecking != null) {
            locationRequests.add(locChecking);
        }

        Context viewContext = this.context;
        com.google.android.gms.common.api.Api<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> locationApi = com.google.android.gms.location.LocationServices.API;

        com.google.android.gms.tasks.Task client = com.google.android.gms.location.LocationServices.getSettingsClient(viewContext)
                .checkLocationSettings(new com.google.android.gms.location.LocationSettingsRequest.Builder()
                        .addAllLocationRequests(locationRequests).setAlwaysShow(true).setNeedBle(false).build());

        // Success and failure of the check are delivered to these two listeners, each constructed
        // with this helper.
        client.addOnSuccessListener(new SwitchedCallback(this, 7));
        client.addOnFailureListener(new BopSendOtpOnError(this, 5));
    }

    /**
     * requestLocation uses only onError and onAddressFound; each location result produces one of
     * them, followed by an onError if onAddressFound throws.
     */
    public interface Callback {
         void onResolutionRequired(ResolvableApiException throwable);
         void onError(String error);
         void onAddressFound(Address address);
    }

}
