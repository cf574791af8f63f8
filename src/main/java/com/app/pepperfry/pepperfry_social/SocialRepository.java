/*
 * Declares the data source for the social sign-up screen: a pincode lookup, saving the sign-up
 * profile and loading the community page content, each as an RxJava Single that emits one
 * RemoteResponse.
 */
package com.app.pepperfry.pepperfry_social;

import com.app.pepperfry.checkoutAddress.model.PincodeRequestBody;
import com.app.pepperfry.checkoutAddress.model.PincodeResponseBody;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.pepperfry_social.model.PfSocialModel;
import com.app.pepperfry.pepperfry_social.model.PfSocialSignupRequestModel;

import io.reactivex.Single;

public interface SocialRepository {
    Single<RemoteResponse<PincodeResponseBody>> fetchAddress(PincodeRequestBody body);

    Single<RemoteResponse<Object>> saveSocialProfile(PfSocialSignupRequestModel requestModel);

    Single<RemoteResponse<PfSocialModel>> fetchCommunity();
}
