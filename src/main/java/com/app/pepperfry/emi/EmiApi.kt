/*
 * Declares the Retrofit GET endpoint for an EMI breakup at a given price, returned as an RxJava
 * Single.
 */
package com.app.pepperfry.emi

import com.app.pepperfry.emi.model.EmiBreakupDataModel
import com.app.pepperfry.kbase.networking.RemoteResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface EmiApi {

    /**
     * Retrofit leaves page and buy_now out of the query when they are null.
     */
    @GET("emi-breakup/{price}")
    fun fetchEmiBreakup(
        @Path("price") price: Int,
        @Query("skip_nocost_emi") skipNoCostEmi: Int,
        @Query("page") page: String?,
        @Query("buy_now") buyNow: Int?
    ): Single<RemoteResponse<EmiBreakupDataModel>>
}
