/*
 * Declares the single Retrofit POST that sends GST details for checking. Unlike the cart APIs, it
 * returns RemoteResponseV2 with an untyped Any payload.
 */
package com.app.pepperfry.cart.services

import com.app.pepperfry.cart.models.gst.AddGstDetailsRequestModel
import com.app.pepperfry.kbase.networking.RemoteResponse
import com.app.pepperfry.kbase.networking.RemoteResponseV2
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface GstCheckApi {
    @POST("gst-check")
    fun checkGst(
        @Body reqModel: AddGstDetailsRequestModel
    ): Single<RemoteResponseV2<Any>>
}
