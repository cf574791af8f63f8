/*
 * Declares the Retrofit endpoints for the buy-on-phone flow: fetching the form, requesting an OTP
 * and submitting the form, each returning one RemoteResponseV2 result as an RxJava Single.
 */
package com.app.pepperfry.buy_on_phone.networking

import com.app.pepperfry.buy_on_phone.model.GetPinCodeModel
import com.app.pepperfry.buy_on_phone.model.OtpRequestModel
import com.app.pepperfry.buy_on_phone.model.SubmitRequestModel
import com.app.pepperfry.buy_on_phone.model.SubmitResponseModel
import com.app.pepperfry.kbase.networking.RemoteResponseV2
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

internal interface BopApiService {

    @GET
    fun fetchForm(
        @Url url: String,
        @QueryMap(encoded = true) map: HashMap<String, String>
    ): Single<RemoteResponseV2<GetPinCodeModel>>

    @POST
    fun requestOtp(
        @Url url: String,
        @Body otpRequestModel: OtpRequestModel
    ): Single<RemoteResponseV2<Any>>

    @POST
    fun submitForm(
        @Url url: String,
        @Body submitRequestModel: SubmitRequestModel
    ): Single<RemoteResponseV2<SubmitResponseModel>>
}
