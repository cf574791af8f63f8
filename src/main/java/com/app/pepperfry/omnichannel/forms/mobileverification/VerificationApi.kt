/*
 * Declares the Retrofit endpoints for mobile, OTP and two-step verification, for sending an OTP
 * and for customer login, each returning an RxJava Single of a RemoteResponse. OTP and two-step
 * verification take the same request type but yield different payloads.
 */
package com.app.pepperfry.omnichannel.forms.mobileverification

import com.app.pepperfry.kbase.networking.RemoteResponse
import com.app.pepperfry.omnichannel.forms.mobileverification.models.OtpVerificationRequest
import com.app.pepperfry.user.login.SignInResponseModel
import com.app.pepperfry.user.models.AccountStatus
import com.app.pepperfry.user.models.MobileVerificationRequest
import com.app.pepperfry.user.models.SignInWithOtpRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface VerificationApi {

    @POST("mobile/verification")
    fun verifyMobile(
        @Body requestModel: MobileVerificationRequest
    ): Single<RemoteResponse<AccountStatus>>

    @POST("otp/verify")
    fun verifyOtp(
        @Body requestModel: OtpVerificationRequest
    ): Single<RemoteResponse<Unit>>

    @POST("two-step-verification/verify")
    fun verifyTwoStep(
        @Body requestModel: OtpVerificationRequest
    ): Single<RemoteResponse<SignInResponseModel>>

    /**
     * The annotation has no path, so the caller supplies the endpoint through url; the body is the
     * models-package MobileVerificationRequest, not the one verifyMobile takes.
     */
    @POST
    fun sendOtp(
        @Url url: String,
        @Body sendOtpRequestModel: com.app.pepperfry.omnichannel.forms.mobileverification.models.MobileVerificationRequest
    ): Single<RemoteResponse<Unit>>

    /**
     * sensorData travels as the X-acf-sensor-data header alongside the body.
     */
    @POST("customers/account/login")
    fun loginCustomer(
        @Body requestModel: SignInWithOtpRequest,
        @Header("X-acf-sensor-data") sensorData: String
    ): Single<RemoteResponse<SignInResponseModel>>
}
