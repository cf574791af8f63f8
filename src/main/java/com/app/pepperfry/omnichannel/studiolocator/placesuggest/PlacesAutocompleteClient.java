/*
 * Sends a Places autocomplete request for a typed query, limited to the country code "IN", and
 * hands the response or failure to the caller's listeners. One request builder is made at
 * construction and reused, so each call only swaps in the new query before building.
 */
package com.app.pepperfry.omnichannel.studiolocator.placesuggest;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

public final class PlacesAutocompleteClient implements PlacesSearchService {

    /**
     * Holds the country setting for every request; its query is overwritten on each
     * findPredictions call.
     */
    public final FindAutocompletePredictionsRequest.Builder requestBuilder;

    public PlacesAutocompleteClient() {
        FindAutocompletePredictionsRequest.Builder reqBuilder = FindAutocompletePredictionsRequest.builder()
                .setCountry("IN");
        ch.qos.logback.core.net.ssl.b.i(reqBuilder, "builder()\n      .setCountry(\"IN\")");
        this.requestBuilder = reqBuilder;
    }

    @Override
    public void findPredictions(
            String query,
            PlacesClient placesClient,
            OnSuccessListener<FindAutocompletePredictionsResponse> successListener,
            OnFailureListener failureListener
    ) {
        ch.qos.logback.core.net.ssl.b.j(query, "query");
        ch.qos.logback.core.net.ssl.b.j(successListener, "successListener");
        ch.qos.logback.core.net.ssl.b.j(failureListener, "failureListener");

        requestBuilder.setQuery(query);
        // The call returns at once; results arrive later through the listeners attached to the
        // returned task.
        placesClient.findAutocompletePredictions(requestBuilder.build())
                .addOnSuccessListener(successListener)
                .addOnFailureListener(failureListener);
    }
}
