/*
 * Implements LandingRepository by passing the URL straight to the injected OmnichannelApi. The
 * request, its threading and its errors are whatever fetchLandingByUrl returns, because no caching
 * or mapping happens here.
 */
package com.app.pepperfry.omnichannel.landing.repovm;

import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.omnichannel.OmnichannelApi;
import com.app.pepperfry.omnichannel.landing.models.LandingSectionModel;

import io.reactivex.Single;

public final class LandingRepositoryImpl implements LandingRepository {
    public final OmnichannelApi service;

    public LandingRepositoryImpl(OmnichannelApi omnichannelApi) {
        this.service = omnichannelApi;
    }

    @Override // com.app.pepperfry.omnichannel.landing.repovm.LandingRepository
    public Single<RemoteResponse<LandingSectionModel>> getLandingData(String str) {
        return this.service.fetchLandingByUrl(str);
    }
}
