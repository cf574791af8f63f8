/*
 * Implements SocialRepository by handing each call straight to the injected SocialApi, with one
 * API method per repository method. It does no caching or mapping, and applies no scheduler to the
 * returned Single.
 */
package com.app.pepperfry.pepperfry_social;

import com.app.pepperfry.checkoutAddress.model.PincodeRequestBody;
import com.app.pepperfry.checkoutAddress.model.PincodeResponseBody;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.pepperfry_social.model.PfSocialModel;
import com.app.pepperfry.pepperfry_social.model.PfSocialSignupRequestModel;

import ch.qos.logback.core.net.ssl.b;

import io.reactivex.Single;

public final class SocialRepositoryImpl implements SocialRepository {

    public final SocialApi service;

    public SocialRepositoryImpl(SocialApi service) {
        b.j(service, "service");
        this.service = service;
    }

    @Override
    public final Single<RemoteResponse<PincodeResponseBody>> fetchAddress(PincodeRequestBody body) {
        // The method names differ from the API's: fetchAddress calls checkPincode and
        // fetchCommunity calls fetchSocialForm, and the request body is passed on unchanged.
        return this.service.checkPincode(body);
    }

    @Override
    public final Single<RemoteResponse<Object>> saveSocialProfile(
            PfSocialSignupRequestModel requestModel) {
        return this.service.addSocial(requestModel);
    }

    @Override
    public final Single<RemoteResponse<PfSocialModel>> fetchCommunity() {
        return this.service.fetchSocialForm();
    }
}
