/*
 * Implements SearchRepository on top of SearchApi. Each method passes a fixed endpoint address to
 * one SearchApi call and returns that call's Single as is.
 */
package com.app.pepperfry.search.networking;

import com.app.pepperfry.kbase.networking.RemoteResponseV2;
import com.app.pepperfry.search.models.AutoSuggestResponse;

import io.reactivex.Single;

import java.util.ArrayList;

public final class SearchRepositoryImpl implements SearchRepository {

    public final SearchApi service;

    public SearchRepositoryImpl(SearchApi service) {
        ch.qos.logback.core.net.ssl.b.j(service, "service");
        this.service = service;
    }

    @Override
    public final Single<RemoteResponseV2<ArrayList<String>>> fetchTrendingSearches() {
        // The trending request goes through SearchApi.getSuggestions, while fetchAutoSuggest below
        // uses searchProducts with the typed text as its second argument.
        return this.service.getSuggestions("https://api.store.example/product-api/search/trending");
    }

    @Override
    public final Single<RemoteResponseV2<AutoSuggestResponse>> fetchAutoSuggest(String searchText) {
        ch.qos.logback.core.net.ssl.b.j(searchText, "searchText");
        return this.service.searchProducts("https://api.store.example/product-api/search/v1/autoSuggest", searchText);
    }
}
