/*
 * Declares the login backend calls; each returns an RxJava Single that emits one RemoteResponseV2
 * wrapping the typed reply body.
 */
package com.app.pepperfry.user.login_v2.data.repo;

import com.app.pepperfry.kbase.networking.RemoteResponseV2;
import com.app.pepperfry.user.login_v2.data.model.remote.request.FacebookSignInRequestModel;
import com.app.pepperfry.user.login_v2.data.model.remote.response.PostDetailsResponseModelV2;
import com.app.pepperfry.user.login_v2.data.model.remote.response.SendOtpResponseModelV2;
import com.app.pepperfry.user.login_v2.data.model.remote.response.SocialSignInSignupResponseModelV2;
import com.app.pepperfry.user.login_v2.data.model.remote.response.ValidateOtpResponseV2;

import io.reactivex.Single;

/**
 * Auth calls for OTP, profile details and social sign-in.
 */
public interface LoginRepository {
    /**
     * Mobile and email sends share one reply type, SendOtpResponseModelV2.
     */
    Single<RemoteResponseV2<SendOtpResponseModelV2>> sendOtp(String mobileNumber);

    Single<RemoteResponseV2<SendOtpResponseModelV2>> sendOtpToEmail(String email);

    /**
     * Both validate calls and addMobile share ValidateOtpResponseV2 as their reply type.
     */
    Single<RemoteResponseV2<ValidateOtpResponseV2>> validateMobileOtp(String otp, String mobileNumber);

    Single<RemoteResponseV2<ValidateOtpResponseV2>> validateEmailOtp(String otp, String email);

    Single<RemoteResponseV2<PostDetailsResponseModelV2>> saveDetails(String firstName, String lastName,String email);

    /**
     * Takes an OTP together with both an email and a mobile number, unlike the single-channel
     * validate calls.
     */
    Single<RemoteResponseV2<ValidateOtpResponseV2>> addMobile( String otp, String email, String mobileNumber);

    Single<RemoteResponseV2<PostDetailsResponseModelV2>> linkMobileAndEmail(String email, String mobileNumber);

    /**
     * Google takes a bare token string while Facebook takes a prebuilt request model; both reply
     * with SocialSignInSignupResponseModelV2.
     */
    Single<RemoteResponseV2<SocialSignInSignupResponseModelV2>> loginWithGoogle(String idToken);
    Single<RemoteResponseV2<SocialSignInSignupResponseModelV2>> loginWithFacebook(FacebookSignInRequestModel facebookSignInRequestModel);


}
