/*
 * Carries only the query and countries, without the session token, location bias and type filter
 * of the SDK's request.
 */
package com.google.android.libraries.places.api.net;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for the Places SDK's autocomplete request: the query and the countries it is limited to. */
public final class FindAutocompletePredictionsRequest {
    private final String query;
    private final List<String> countries;

    private FindAutocompletePredictionsRequest(String query, List<String> countries) {
        this.query = query;
        this.countries = countries;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getQuery() {
        return query;
    }

    public List<String> getCountries() {
        return countries;
    }

    public static final class Builder {
        private String query;
        private final List<String> countries = new ArrayList<>();

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setCountry(String country) {
            countries.clear();
            if (country != null) {
                countries.add(country);
            }
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(query, Collections.unmodifiableList(new ArrayList<>(countries)));
        }
    }
}
