/*
 * Contract for fetching studio lists. One method takes a URL and the other takes a map of query
 * parameters; both return a single asynchronous RemoteResponse.
 */
package com.app.pepperfry.omnichannel.studiolocator;

import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.omnichannel.studiolocator.models.StudioLocatorResponseModel;

import io.reactivex.Single;

import java.util.Map;

public interface StudioRepository {
    Single<RemoteResponse<StudioLocatorResponseModel>> getStudiosByCity(String url);

    Single<RemoteResponse<StudioLocatorResponseModel>> getStudiosByQuery(Map<String, String> queryParams);
}
