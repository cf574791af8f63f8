/*
 * Declares the Retrofit calls of the sign-in flow. Each call takes the full endpoint url and a
 * request body, posts it, and returns a Single that emits one RemoteResponseV2 wrapping the
 * endpoint's response model.
 */
package com.app.pepperfry.user.login_v2.data.service;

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

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The sign-in service (account/auth/...). LoginRepositoryImpl passes each endpoint's full URL.
 */
public interface LoginApiService {

    @POST
    Single<RemoteResponseV2<SendOtpResponseModelV2>> sendOtp(@Url String url, @Body SendOtpRequestModelV2 request);

    /**
     * Takes the same request and gives the same response type as validateOtp; only the url the
     * caller passes tells them apart.
     */
    @POST
    Single<RemoteResponseV2<ValidateOtpResponseV2>> validateOtpAlternate(@Url String url, @Body ValidateOtpRequestModelV2 request);

    @POST
    Single<RemoteResponseV2<ValidateOtpResponseV2>> validateOtp(@Url String url, @Body ValidateOtpRequestModelV2 request);

    @POST
    Single<RemoteResponseV2<PostDetailsResponseModelV2>> postDetails(@Url String url, @Body PostDetailsRequestModelV2 request);

    /**
     * Answers with the same response model as postDetails.
     */
    @POST
    Single<RemoteResponseV2<PostDetailsResponseModelV2>> linkMobileEmail(@Url String url, @Body LinkMobileEmailRequestModelV2 request);

    /**
     * Google and Facebook sign-in share one response model; only their request bodies differ.
     */
    @POST
    Single<RemoteResponseV2<SocialSignInSignupResponseModelV2>> googleSignIn(@Url String url, @Body GoogleSignInRequestModel request);

    @POST
    Single<RemoteResponseV2<SocialSignInSignupResponseModelV2>> facebookSignIn(@Url String url, @Body FacebookSignInRequestModel request);
}
