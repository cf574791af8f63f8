/*
 * Declares the account and login calls as RxJava Singles, each emitting a RemoteResponse whose
 * payload type is what the call yields; LoginRepository implements every one by handing it to a
 * UserAccountApi service. Callers subscribe to get the result or the error.
 */
package com.app.pepperfry.user.login.repo;

import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.omnichannel.forms.mobileverification.models.DeleteAccountRequest;
import com.app.pepperfry.omnichannel.forms.mobileverification.models.MobileVerificationRequest;
import com.app.pepperfry.omnichannel.forms.mobileverification.models.OtpVerificationRequest;
import com.app.pepperfry.user.account.model.DeleteAccountResponseModel;
import com.app.pepperfry.user.account.model.DeleteAccountVerifyOtp;
import com.app.pepperfry.user.account.model.MyAccountModel;
import com.app.pepperfry.user.account.model.TwoStepVerificationHomeModel;
import com.app.pepperfry.user.account.model.TwoStepVerificationModel;
import com.app.pepperfry.user.account.model.UserUpdateResponseModel;
import com.app.pepperfry.user.login.WhatsappSuccessResponse;
import com.app.pepperfry.user.login.SignInResponseModel;
import com.app.pepperfry.user.models.ChangePasswordRequest;
import com.app.pepperfry.user.models.ProfileUploadResponse;
import com.app.pepperfry.user.models.ResetPasswordRequest;
import com.app.pepperfry.user.models.UserOtpRequest;

import io.reactivex.Single;

import kotlin.Unit;

import okhttp3.MultipartBody;

import retrofit2.Response;

public interface LoginApi {

   /**
    * Takes an OTP verification request and yields a WhatsappSuccessResponse; the repository routes
    * it to the service's verifyWhatsAppOtp.
    */
   Single<RemoteResponse<WhatsappSuccessResponse>> updatePassword(OtpVerificationRequest request);

   /**
    * Sends a mobile verification request to a url chosen by the caller rather than a fixed one;
    * the payload is Unit, so callers can only read the response's code or message.
    */
   Single<RemoteResponse<Unit>> postUrl(String url, MobileVerificationRequest request);

   Single<RemoteResponse<Unit>> verifyMobile(MobileVerificationRequest request);

   Single<RemoteResponse<SignInResponseModel>> loginWithPassword(DeleteAccountRequest request);

   Single<RemoteResponse<DeleteAccountVerifyOtp>> verifyOtp(DeleteAccountRequest request);

   Single<RemoteResponse<DeleteAccountResponseModel>> getAccountDetails();

   Single<RemoteResponse<UserUpdateResponseModel>> updateUser(UserOtpRequest request);

   /**
    * Unlike every other call here, logout wraps its RemoteResponse in a Retrofit Response, so the
    * caller also sees the HTTP status and headers of the reply.
    */
   Single<Response<RemoteResponse<Unit>>> logout();

   Single<RemoteResponse<MyAccountModel>> getProfile();

   Single<RemoteResponse<Unit>> changePassword(ChangePasswordRequest request);

   Single<RemoteResponse<TwoStepVerificationModel>> getAccountStatus();

   Single<RemoteResponse<Unit>> updateAddress(ResetPasswordRequest request);

   Single<RemoteResponse<Unit>> removeProfileImage();

   Single<RemoteResponse<TwoStepVerificationModel>> getSettings();

   Single<RemoteResponse<TwoStepVerificationHomeModel>> getLinkedAccounts();

   Single<RemoteResponse<ProfileUploadResponse>> uploadAvatar(MultipartBody.Part imagePart);
}
