package com.app.pepperfry.common.analytics.unbxd

import io.reactivex.k
import java.util.HashMap
import okhttp3.g0
import retrofit2.http.f
import retrofit2.http.u
import retrofit2.http.y
import retrofit2.z

/**
 * The target address comes as a string on each call, together with a map of fields.
 */
interface UnbxdSearchApi {
    @f
    fun fetchSearchResults(
        @y
        url: String,
        @u
        fields: HashMap<String, String>
    ): k<z<g0>>
}
