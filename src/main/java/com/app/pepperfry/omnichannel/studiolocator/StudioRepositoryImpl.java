/*
 * Implements StudioRepository as a thin pass-through to OmnichannelApi, with one endpoint per
 * method. Threading, errors and parsing all come from the Single that the API returns.
 */
package com.app.pepperfry.omnichannel.studiolocator;

import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.omnichannel.OmnichannelApi;
import com.app.pepperfry.omnichannel.studiolocator.models.StudioLocatorResponseModel;

import io.reactivex.Single;

import java.util.Map;

public final class StudioRepositoryImpl implements StudioRepository {
    public final OmnichannelApi service;

    public StudioRepositoryImpl(OmnichannelApi omnichannelApi) {
        this.service = omnichannelApi;
    }

    @Override // com.app.pepperfry.omnichannel.studiolocator.StudioRepository
    public Single<RemoteResponse<StudioLocatorResponseModel>> getStudiosByCity(String str) {
        // The URL is passed to fetchStudiosByUrl unchanged.
        return this.service.fetchStudiosByUrl(str);
    }

    @Override // com.app.pepperfry.omnichannel.studiolocator.StudioRepository
    public Single<RemoteResponse<StudioLocatorResponseModel>> getStudiosByQuery(Map<String, String> map) {
        // The caller's map is passed on as it is; StudioLocatorViewModel sends its shared
        // queryParams here.
        return this.service.locateStudios(map);
    }
}
