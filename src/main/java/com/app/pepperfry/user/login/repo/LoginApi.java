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

import io.reactivex.k;

import kotlin.p;

import okhttp3.y;

import retrofit2.z;

/**
 * Implemented by LoginRepository, which forwards each method to one UserAccountApi call; the
 * method name here does not always match the call it reaches.
 */
public interface LoginApi {

   k<RemoteResponse<WhatsappSuccessResponse>> updatePassword(OtpVerificationRequest request);

   /**
    * url picks the request target per call; the body is a MobileVerificationRequest.
    */
   k<RemoteResponse<p>> postUrl(String url, MobileVerificationRequest request);

   k<RemoteResponse<p>> verifyMobile(MobileVerificationRequest request);

   /**
    * Takes the same DeleteAccountRequest type that verifyOtp does.
    */
   k<RemoteResponse<SignInResponseModel>> loginWithPassword(DeleteAccountRequest request);

   k<RemoteResponse<DeleteAccountVerifyOtp>> verifyOtp(DeleteAccountRequest request);

   k<RemoteResponse<DeleteAccountResponseModel>> getAccountDetails();

   k<RemoteResponse<UserUpdateResponseModel>> updateUser(UserOtpRequest request);

   /**
    * Only logout's result is wrapped in z around the RemoteResponse, so callers unwrap twice.
    */
   k<z<RemoteResponse<p>>> logout();

   k<RemoteResponse<MyAccountModel>> getProfile();

   k<RemoteResponse<p>> changePassword(ChangePasswordRequest request);

   k<RemoteResponse<TwoStepVerificationModel>> getAccountStatus();

   k<RemoteResponse<p>> updateAddress(ResetPasswordRequest request);

   k<RemoteResponse<p>> removeProfileImage();

   k<RemoteResponse<TwoStepVerificationModel>> getSettings();

   k<RemoteResponse<TwoStepVerificationHomeModel>> getLinkedAccounts();

   k<RemoteResponse<ProfileUploadResponse>> uploadAvatar(y.c imagePart);
}
