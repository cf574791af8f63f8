/*
 * Offers only autocomplete, answered from a fixed in-memory list as an already completed Task, not
 * by the Places service.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the Places SDK's client. {@link OfflinePlacesClient} answers autocomplete from a small gazetteer of
 * places (name, region, country): the places of the request's countries whose name, or a word of it, starts with
 * the query, ignoring case; an empty query finds nothing.
 */
public interface PlacesClient {

    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    final class OfflinePlacesClient implements PlacesClient {
        /** id, name, region, country. */
        private static final String[][] PLACES = {
                {"in-mum", "Mumbai", "Maharashtra, India", "IN"},
                {"in-and", "Andheri West", "Mumbai, Maharashtra, India", "IN"},
                {"in-pow", "Powai", "Mumbai, Maharashtra, India", "IN"},
                {"in-pun", "Pune", "Maharashtra, India", "IN"},
                {"in-blr", "Bengaluru", "Karnataka, India", "IN"},
                {"in-ind", "Indiranagar", "Bengaluru, Karnataka, India", "IN"},
                {"in-jai", "Jaipur", "Rajasthan, India", "IN"},
                {"in-del", "New Delhi", "Delhi, India", "IN"},
                {"in-hyd", "Hyderabad", "Telangana, India", "IN"},
                {"in-che", "Chennai", "Tamil Nadu, India", "IN"},
                {"in-kol", "Kolkata", "West Bengal, India", "IN"},
                {"ae-dxb", "Dubai", "United Arab Emirates", "AE"},
        };

        @Override
        public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
            String query = request.getQuery() == null ? "" : request.getQuery().trim().toLowerCase(Locale.ROOT);
            List<AutocompletePrediction> found = new ArrayList<>();
            if (!query.isEmpty()) {
                for (String[] place : PLACES) {
                    if (!request.getCountries().isEmpty() && !request.getCountries().contains(place[3])) {
                        continue;
                    }
                    String name = place[1].toLowerCase(Locale.ROOT);
                    if (name.startsWith(query) || name.contains(" " + query)) {
                        // Only a match at the name's start is highlighted: "pow" marks three
                        // letters of Powai, while "delhi" finds New Delhi unmarked.
                        found.add(new AutocompletePrediction(place[0], place[1], place[2], name.startsWith(query) ? query.length() : 0));
                    }
                }
            }
            return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(found));
        }
    }
}
