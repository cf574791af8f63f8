/*
 * Implements LoginRepository by turning each call into a request model and passing it, with a
 * fixed absolute endpoint URL, to LoginApiService, returning the service's Single without further
 * processing. Any SendOtpRequestModelV2 or ValidateOtpRequestModelV2 that carries a mobile number
 * also carries the country code "+91". Email-only requests leave the mobile number and country
 * code null, so one request type serves both channels. The class keeps no state beyond the service
 * given at construction.
 */
package com.app.pepperfry.user.login_v2.data.repo;

import com.app.pepperfry.kbase.networking.RemoteResponseV2;
import com.app.pepperfry.user.login_v2.data.model.remote.request.FacebookSignInRequestModel;
import com.app.pepperfry.user.login_v2.data.model.remote.request.GoogleSignInRequestModel;
import com.app.pepperfry.user.login_v2.data.model.remote.request.LinkMobileEmailRequestModelV2;
import com.app.pepperfry.user.login_v2.data.model.remote.request.PostDetailsRequestModelV2;
import com.app.pepperfry.user.login_v2.data.model.remote.request.SendOtpRequestModelV2;
import com.app.pepperfry.user.login_v2.data.model.remote.request.ValidateOtpRequestModelV2;
import com.app.pepperfry.user.login_v2.data.model.remote.response.PostDetailsResponseModelV2;
import com.app.pepperfry.user.login_v2.data.model.remote.response.SendOtpResponseModelV2;
import com.app.pepperfry.user.login_v2.data.model.remote.response.SocialSignInSignupResponseModelV2;
import com.app.pepperfry.user.login_v2.data.model.remote.response.ValidateOtpResponseV2;
import com.app.pepperfry.user.login_v2.data.service.LoginApiService;

import io.reactivex.Single;

public final class LoginRepositoryImpl implements LoginRepository {

    /**
     * Set once in the constructor; every method delegates to it.
     */
    public final LoginApiService service;

    public LoginRepositoryImpl(LoginApiService loginApiService) {
        service = loginApiService;
    }

    @Override
    public final Single<RemoteResponseV2<SendOtpResponseModelV2>> sendOtp(String mobileNumber) {
        // Shares its endpoint and request type with sendOtpToEmail; only the mobile number and
        // country code are filled here, and email is null.
        return service.sendOtp("https://appapi.shop.example/api/account/auth/sentOtp", new SendOtpRequestModelV2(mobileNumber, "+91", null));

    }

    @Override
    public final Single<RemoteResponseV2<SendOtpResponseModelV2>> sendOtpToEmail(String email) {
        return service.sendOtp("https://appapi.shop.example/api/account/auth/sentOtp", new SendOtpRequestModelV2(null, null, email));
    }

    @Override
    public final Single<RemoteResponseV2<ValidateOtpResponseV2>> validateMobileOtp(String otp, String mobileNumber) {
        // Validation goes through validateOtpAlternate, while addMobile uses validateOtp with the
        // same request type.
        return service.validateOtpAlternate("https://appapi.shop.example/api/account/auth/validateOtpV1", new ValidateOtpRequestModelV2(otp, null, mobileNumber, "+91"));
    }

    @Override
    public final Single<RemoteResponseV2<ValidateOtpResponseV2>> validateEmailOtp(String otp, String email) {
        return service.validateOtpAlternate("https://appapi.shop.example/api/account/auth/validateOtpV1", new ValidateOtpRequestModelV2(otp, email, null, null));
    }

    @Override
    public final Single<RemoteResponseV2<PostDetailsResponseModelV2>> saveDetails(String firstName, String lastName, String email) {
        // Arguments go to PostDetailsRequestModelV2 as lastName, email, firstName, an order that
        // differs from this method's parameters; keep that order when editing.
        return service.postDetails("https://appapi.shop.example/api/account/auth/enterDetails", new PostDetailsRequestModelV2(lastName, email, firstName));
    }

    @Override
    public final Single<RemoteResponseV2<ValidateOtpResponseV2>> addMobile( String otp, String email, String mobileNumber) {
       // Fills the otp, email, mobile number and country code together, unlike the two validate
       // calls, which each leave one channel null.
       return  service.validateOtp("https://appapi.shop.example/api/account/auth/addMobile",new ValidateOtpRequestModelV2(otp, email, mobileNumber, "+91"));

    }
    @Override
    public final Single<RemoteResponseV2<PostDetailsResponseModelV2>> linkMobileAndEmail(String email, String mobileNumber) {
        return  service.linkMobileEmail("https://appapi.shop.example/api/account/auth/linkMobileEmail", new LinkMobileEmailRequestModelV2(email,mobileNumber));
    }

    @Override
    public final Single<RemoteResponseV2<SocialSignInSignupResponseModelV2>> loginWithGoogle(String idToken) {
        // Wraps the bare token in GoogleSignInRequestModel, whereas the Facebook call forwards the
        // caller's model as is.
        return  service.googleSignIn("https://appapi.shop.example/api/account/auth/login/google", new GoogleSignInRequestModel(idToken));
    }

    @Override
    public final Single<RemoteResponseV2<SocialSignInSignupResponseModelV2>> loginWithFacebook(FacebookSignInRequestModel facebookSignInRequestModel) {
        return  service.facebookSignIn("https://appapi.shop.example/api/account/auth/login/facebook",facebookSignInRequestModel);
    }
}
