package com.app.pepperfry.search.networking;

import io.reactivex.Single;

/**
 * Search endpoints. Trending takes no input; autoSuggest sends the typed query.
 */
public interface SearchRepository {

    k fetchTrendingSearches();

    k fetchAutoSuggest(String query);
}
