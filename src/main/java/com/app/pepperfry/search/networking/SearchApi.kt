package com.app.pepperfry.search.networking

import com.app.pepperfry.kbase.networking.RemoteResponseV2
import com.app.pepperfry.search.models.AutoSuggestResponse
import io.reactivex.k
import retrofit2.http.f
import retrofit2.http.t
import retrofit2.http.y

/**
 * Each call takes its target as apiUrl from the caller; results come wrapped in RemoteResponseV2.
 */
interface SearchApi {
    @f
    fun searchProducts(
        @y apiUrl: String,
        @t("key") searchText: String
    ): k<RemoteResponseV2<AutoSuggestResponse>>

    @f
    fun getSuggestions(
        @y apiUrl: String
    ): k<RemoteResponseV2<ArrayList<String>>>

}
