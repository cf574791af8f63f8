package com.app.pepperfry.search.networking;

import com.app.pepperfry.kbase.networking.RemoteResponseV2;
import com.app.pepperfry.search.models.AutoSuggestResponse;

import io.reactivex.Single;

import java.util.ArrayList;

/**
 * Search endpoints. Trending takes no input; autoSuggest sends the typed query.
 */
public interface SearchRepository {

    Single<RemoteResponseV2<ArrayList<String>>> fetchTrendingSearches();

    Single<RemoteResponseV2<AutoSuggestResponse>> fetchAutoSuggest(String query);

    /** The typed query's suggestions, under the name the search screen's query callback asks for them. */
    default Single<RemoteResponseV2<AutoSuggestResponse>> getSuggestions(String query) {
        return fetchAutoSuggest(query);
    }
}
