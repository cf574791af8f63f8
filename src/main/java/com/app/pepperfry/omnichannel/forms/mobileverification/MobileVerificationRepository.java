package com.app.pepperfry.omnichannel.forms.mobileverification;

import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.omnichannel.forms.mobileverification.models.MobileVerificationRequest;
import com.app.pepperfry.omnichannel.forms.mobileverification.models.OtpVerificationRequest;
import com.app.pepperfry.user.login.SignInResponseModel;
import com.app.pepperfry.user.models.AccountStatus;
import com.app.pepperfry.user.models.AccountStatusRequest;
import com.app.pepperfry.user.models.SignInWithOtpRequest;

import io.reactivex.k;

import kotlin.p;

/**
 * Network calls for mobile number and OTP verification, each wrapping the server reply in a
 * RemoteResponse.
 */
public interface MobileVerificationRepository {
  k<RemoteResponse<AccountStatus>> getUserDetails(AccountStatusRequest mobile);

  k<RemoteResponse<SignInResponseModel>> verifyOtp(OtpVerificationRequest request);

  k<RemoteResponse<p>> sendOtp(OtpVerificationRequest request);

  /**
   * url is the endpoint path, so one method serves the separate get and resend OTP paths.
   */
  k<RemoteResponse<p>> requestOtpAt(String url,MobileVerificationRequest mobileRequest);

  k<RemoteResponse<SignInResponseModel>> loginWithCredentials(SignInWithOtpRequest mobile, String token);
}
