/*
 * Declares the Retrofit endpoints for account, password, profile-image, OTP and
 * two-step-verification calls. Each returns an RxJava Single that emits one response or an error.
 * Relative paths resolve against the base URL of the Retrofit instance that builds this interface,
 * while getFromUrl and postToUrl take their URL at call time. Request bodies are serialised by the
 * converter configured on that instance.
 */
package com.app.pepperfry.user.login.repo

import com.app.pepperfry.kbase.networking.RemoteResponse
import com.app.pepperfry.omnichannel.forms.mobileverification.models.DeleteAccountRequest
import com.app.pepperfry.omnichannel.forms.mobileverification.models.MobileVerificationRequest
import com.app.pepperfry.omnichannel.forms.mobileverification.models.OtpVerificationRequest
import com.app.pepperfry.user.account.model.DeleteAccountResponseModel
import com.app.pepperfry.user.account.model.DeleteAccountVerifyOtp
import com.app.pepperfry.user.account.model.MyAccountModel
import com.app.pepperfry.user.account.model.TwoStepVerificationHomeModel
import com.app.pepperfry.user.account.model.TwoStepVerificationModel
import com.app.pepperfry.user.account.model.UserUpdateResponseModel
import com.app.pepperfry.user.login.SignInResponseModel
import com.app.pepperfry.user.login.WhatsappSuccessResponse
import com.app.pepperfry.user.models.AccountStatus
import com.app.pepperfry.user.models.ProfileUploadResponse
import com.app.pepperfry.user.models.ResetPasswordRequest
import com.app.pepperfry.user.models.ChangePasswordRequest
import com.app.pepperfry.user.models.UserOtpRequest
import com.app.pepperfry.user.models.VerifyLinkRequest

import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface UserAccountApi {
    /**
     * Only logout wraps its result in retrofit2.Response. The caller therefore sees the HTTP
     * status and headers, and non-2xx codes arrive as a value rather than as an error.
     */
    @GET("customers/account/logout")
    fun logout(): Single<Response<RemoteResponse<Unit>>>
    @GET
    fun getFromUrl(@Url url: String): Single<RemoteResponse<AccountStatus>>
    @POST
    fun postToUrl(@Url url: String, @Body sendOtpRequestModel: MobileVerificationRequest): Single<RemoteResponse<Unit>>
    @GET("customers/account")
    fun getAccount(): Single<RemoteResponse<MyAccountModel>>
    @POST("customers/update")
    fun updateCustomer(@Body requestModel: UserOtpRequest): Single<RemoteResponse<UserUpdateResponseModel>>
    @GET("customers/delete")
    fun deleteAccount(): Single<RemoteResponse<DeleteAccountResponseModel>>
    @Multipart
    @POST("customers/image/upload")
    fun uploadProfileImage(@Part image: MultipartBody.Part): Single<RemoteResponse<ProfileUploadResponse>>
    @GET("customers/image/remove")
    fun removeProfileImage(): Single<RemoteResponse<Unit>>
    @GET("two-step-verification/home")
    fun getTwoStepVerificationHome(): Single<RemoteResponse<TwoStepVerificationHomeModel>>
    @POST("account/verification/link")
    fun sendVerificationLink(@Body verifyLinkRequestModel:VerifyLinkRequest): Single<RemoteResponse<Unit>>
    /**
     * Three methods post to the same otp/verify path. They differ only in the body type and in the
     * model the reply is parsed into, so the caller picks the one that fits its flow.
     */
    @POST("otp/verify")
    fun verifyLoginOtp( @Body requestModel: DeleteAccountRequest): Single<RemoteResponse<SignInResponseModel>>
    @POST("otp/verify")
    fun verifyAccountOtp(@Body requestModel: DeleteAccountRequest): Single<RemoteResponse<DeleteAccountVerifyOtp>>
    @POST("otp/verify")
    fun verifyWhatsAppOtp(@Body requestModel:OtpVerificationRequest): Single<RemoteResponse<WhatsappSuccessResponse>>
    /**
     * Enable and disable are plain GETs with no body, and both return TwoStepVerificationModel.
     */
    @GET("two-step-verification/enable")
    fun enableTwoStepVerification(): Single<RemoteResponse<TwoStepVerificationModel>>
    @GET("two-step-verification/disable")
    fun disableTwoStepVerification(): Single<RemoteResponse<TwoStepVerificationModel>>
    @POST("otp/get")
    fun sendOtp(@Body sendOtpRequestModel: MobileVerificationRequest): Single<RemoteResponse<Unit>>
    @POST("customers/account/update-password")
    fun updatePassword(@Body requestModel: ChangePasswordRequest): Single<RemoteResponse<Unit>>
    @POST("customers/account/reset-password")
    fun resetPassword(@Body requestModel: ResetPasswordRequest): Single<RemoteResponse<Unit>>

}
