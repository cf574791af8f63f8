/*
 * Implements MobileVerificationRepository by forwarding each call unchanged to the VerificationApi
 * held in service. It adds no threading, caching or mapping, so callers choose schedulers and
 * handle errors.
 */
package com.app.pepperfry.omnichannel.forms.mobileverification;

import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.omnichannel.forms.mobileverification.models.MobileVerificationRequest;
import com.app.pepperfry.omnichannel.forms.mobileverification.models.OtpVerificationRequest;
import com.app.pepperfry.user.login.SignInResponseModel;
import com.app.pepperfry.user.models.AccountStatus;
import com.app.pepperfry.user.models.SignInWithOtpRequest;

import io.reactivex.Single;

import kotlin.Unit;

public final class MobileVerificationRepositoryImpl implements MobileVerificationRepository {
  public final VerificationApi service;

  public MobileVerificationRepositoryImpl(VerificationApi service) {
    this.service = service;
  }

  @Override
  public final Single<RemoteResponse<AccountStatus>> getUserDetails(com.app.pepperfry.user.models.MobileVerificationRequest mobile) {
    return service.verifyMobile(mobile);
  }

  @Override
  public final Single<RemoteResponse<SignInResponseModel>> verifyOtp(OtpVerificationRequest request) {
    // verifyOtp forwards to the API's verifyTwoStep, not to its verifyOtp.
    return service.verifyTwoStep(request);
  }

  @Override
  public final Single<RemoteResponse<Unit>> sendOtp(OtpVerificationRequest request) {
    // sendOtp forwards to the API's verifyOtp, so method names on the two sides do not line up;
    // check this mapping before renaming either side.
    return service.verifyOtp(request);
  }

  @Override
  public final Single<RemoteResponse<Unit>> requestOtpAt(String url,MobileVerificationRequest mobileRequest) {
    // The URL passes straight through to the API's sendOtp, so the endpoint path is decided by the
    // caller.
    return service.sendOtp(url,mobileRequest);
  }

  @Override
  public final Single<RemoteResponse<SignInResponseModel>> loginWithCredentials(SignInWithOtpRequest mobile, String token) {
    // The token is forwarded as given, with no checks here.
    return service.loginCustomer(mobile, token);
  }
}
