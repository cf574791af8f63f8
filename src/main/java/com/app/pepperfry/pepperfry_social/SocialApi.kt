/*
 * Declares the Retrofit endpoints for the social signup flow: fetching the form, checking a
 * pincode and submitting a signup. Each call returns an RxJava Single around a RemoteResponse, so
 * no request is sent until it is subscribed.
 */
package com.app.pepperfry.pepperfry_social

import com.app.pepperfry.checkoutAddress.model.PincodeRequestBody
import com.app.pepperfry.checkoutAddress.model.PincodeResponseBody
import com.app.pepperfry.kbase.networking.RemoteResponse
import com.app.pepperfry.pepperfry_social.model.PfSocialModel
import com.app.pepperfry.pepperfry_social.model.PfSocialSignupRequestModel
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SocialApi {
    @GET("social_form")
    fun fetchSocialForm(): Single<RemoteResponse<PfSocialModel>>

    @POST("address/pincode")
    fun checkPincode(@Body pincodeRequestBody: PincodeRequestBody): Single<RemoteResponse<PincodeResponseBody>>

    /**
     * The response body type is Any, so a successful add gives callers no typed payload.
     */
    @POST("social/add")
    fun addSocial(@Body pfSocialRequestBody: PfSocialSignupRequestModel): Single<RemoteResponse<Any>>
}
