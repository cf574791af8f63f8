/*
 * Contract for the mobile verification network calls, each returning a Single of RemoteResponse.
 * It covers account status lookup for a mobile number, sending and verifying OTPs, requesting an
 * OTP at a URL the caller supplies, and login with a request plus a token.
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

public interface MobileVerificationRepository {
  /**
   * The parameter is the MobileVerificationRequest from the user.models package, not the one
   * imported from this feature's models package.
   */
  Single<RemoteResponse<AccountStatus>> getUserDetails(com.app.pepperfry.user.models.MobileVerificationRequest mobile);

  Single<RemoteResponse<SignInResponseModel>> verifyOtp(OtpVerificationRequest request);

  Single<RemoteResponse<Unit>> sendOtp(OtpVerificationRequest request);

  /**
   * The URL is supplied by the caller, so the same method serves more than one endpoint.
   */
  Single<RemoteResponse<Unit>> requestOtpAt(String url,MobileVerificationRequest mobileRequest);

  Single<RemoteResponse<SignInResponseModel>> loginWithCredentials(SignInWithOtpRequest mobile, String token);
}
