/*
 * Implements LoginApi by forwarding each call, with its arguments unchanged, to the UserAccountApi
 * service passed to the constructor, and returning that service's Single as is. It adds no
 * caching, retries or mapping. Several methods forward to service calls with different names, so
 * the service method, not the interface name, decides what each call does.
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

public final class LoginRepository implements LoginApi {
    /**
     * Assigned only in the constructor; every method reads it and nothing replaces it.
     */
    public final UserAccountApi service;

    @Override
    public final Single<RemoteResponse<WhatsappSuccessResponse>> updatePassword(OtpVerificationRequest request) {
        // Forwards the OTP request to verifyWhatsAppOtp and returns its Single untouched.
        return this.service.verifyWhatsAppOtp(request);
    }

    @Override
    public final Single<RemoteResponse<Unit>> postUrl(String url, MobileVerificationRequest request) {
        ch.qos.logback.core.net.ssl.b.j(url, "url");
        // Both the caller's url and request go on to postToUrl unchanged.
        return this.service.postToUrl(url, request);
    }

    @Override
    public final Single<RemoteResponse<Unit>> verifyMobile(MobileVerificationRequest request) {
        return this.service.sendOtp(request);
    }

    @Override
    public final Single<RemoteResponse<SignInResponseModel>> loginWithPassword(DeleteAccountRequest request) {
        // loginWithPassword sends no password of its own: it forwards the DeleteAccountRequest to
        // verifyLoginOtp.
        return this.service.verifyLoginOtp(request);
    }

    @Override
    public final Single<RemoteResponse<DeleteAccountVerifyOtp>> verifyOtp(DeleteAccountRequest request) {
        return this.service.verifyAccountOtp(request);
    }

    @Override
    public final Single<RemoteResponse<DeleteAccountResponseModel>> getAccountDetails() {
        // getAccountDetails forwards to the service's deleteAccount, whose
        // DeleteAccountResponseModel is the payload type StatusConsumer reads.
        return this.service.deleteAccount();
    }

    @Override
    public final Single<RemoteResponse<UserUpdateResponseModel>> updateUser(UserOtpRequest request) {
        return this.service.updateCustomer(request);
    }

    @Override
    public final Single<Response<RemoteResponse<Unit>>> logout() {
        // Keeps the Retrofit Response wrapper from the service, so status and headers reach the
        // caller.
        return this.service.logout();
    }

    @Override
    public final Single<RemoteResponse<MyAccountModel>> getProfile() {
        return this.service.getAccount();
    }

    @Override
    public final Single<RemoteResponse<Unit>> changePassword(ChangePasswordRequest request) {
        return this.service.updatePassword(request);
    }

    @Override
    public final Single<RemoteResponse<TwoStepVerificationModel>> getAccountStatus() {
        // getAccountStatus forwards to disableTwoStepVerification, and getSettings below forwards
        // to enableTwoStepVerification; both yield a TwoStepVerificationModel.
        return this.service.disableTwoStepVerification();
    }

    @Override
    public final Single<RemoteResponse<Unit>> updateAddress(ResetPasswordRequest request) {
        // updateAddress forwards a ResetPasswordRequest to resetPassword.
        return this.service.resetPassword(request);
    }

    @Override
    public final Single<RemoteResponse<Unit>> removeProfileImage() {
        return this.service.removeProfileImage();
    }

    @Override
    public final Single<RemoteResponse<TwoStepVerificationModel>> getSettings() {
        return this.service.enableTwoStepVerification();
    }

    @Override
    public final Single<RemoteResponse<TwoStepVerificationHomeModel>> getLinkedAccounts() {
        // getLinkedAccounts forwards to getTwoStepVerificationHome, which yields the
        // TwoStepVerificationHomeModel type that UpdateConsumer kind 0 posts to the profile live
        // data.
        return this.service.getTwoStepVerificationHome();
    }

    @Override
    public final Single<RemoteResponse<ProfileUploadResponse>> uploadAvatar(MultipartBody.Part imagePart) {
        return this.service.uploadProfileImage(imagePart);
    }

    /**
     * The only place service is set, so a repository always has the same service for its lifetime.
     */
    public LoginRepository(UserAccountApi service) {
        ch.qos.logback.core.net.ssl.b.j(service, "service");
        this.service = service;
    }
}
