/*
 * Contract for fetching autocomplete predictions, in which the caller supplies the query, the
 * PlacesClient to use and the listeners that receive the response or the error.
 */
package com.app.pepperfry.omnichannel.studiolocator.placesuggest;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

public interface PlacesSearchService {
    void findPredictions(String query, PlacesClient placesClient, OnSuccessListener<FindAutocompletePredictionsResponse> successListener, OnFailureListener failureListener);
}
