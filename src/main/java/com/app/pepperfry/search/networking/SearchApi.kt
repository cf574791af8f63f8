/*
 * Declares the Retrofit search calls. Each takes a full request address through @Url,
 * searchProducts adds the typed text as the key query parameter, and both answer once as an Rx
 * Single.
 */
package com.app.pepperfry.search.networking

import com.app.pepperfry.kbase.networking.RemoteResponseV2
import com.app.pepperfry.search.models.AutoSuggestResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface SearchApi {
    @GET
    fun searchProducts(
        @Url apiUrl: String,
        @Query("key") searchText: String
    ): Single<RemoteResponseV2<AutoSuggestResponse>>

    @GET
    fun getSuggestions(
        @Url apiUrl: String
    ): Single<RemoteResponseV2<ArrayList<String>>>

}
