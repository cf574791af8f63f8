/*
 * Contract for loading one landing section from a URL, returned as a single asynchronous
 * RemoteResponse of LandingSectionModel.
 */
package com.app.pepperfry.omnichannel.landing.repovm;

import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.omnichannel.landing.models.LandingSectionModel;

import io.reactivex.Single;

public interface LandingRepository {
    Single<RemoteResponse<LandingSectionModel>> getLandingData(String url);
}
