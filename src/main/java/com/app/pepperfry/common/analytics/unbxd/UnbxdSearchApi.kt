/*
 * Retrofit GET that takes the full request URL on each call and adds every map entry as a query
 * parameter. The raw response body is returned unparsed.
 */
package com.app.pepperfry.common.analytics.unbxd

import io.reactivex.Single
import java.util.HashMap
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url
import retrofit2.Response

interface UnbxdSearchApi {
    @GET
    fun fetchSearchResults(
        @Url
        url: String,
        @QueryMap
        fields: HashMap<String, String>
    ): Single<Response<ResponseBody>>
}
