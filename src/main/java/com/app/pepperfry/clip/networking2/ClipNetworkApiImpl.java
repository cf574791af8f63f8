/*
 * Adapts ClpApi to ClipNetworkApi by handing each call straight to the held service, with no
 * caching or mapping; the interface's fetchCategories and fetchClp then narrow these Observables
 * to Singles.
 */
package com.app.pepperfry.clip.networking2;

import com.app.pepperfry.categories.model.CategoriesData;
import com.app.pepperfry.clip.models.DealBlocksModel;
import com.app.pepperfry.homeRd.models.HomeMainResponseModel;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;

import io.reactivex.Observable;

import java.util.List;

public final class ClipNetworkApiImpl implements ClipNetworkApi {
    public final ClpApi service;

    public ClipNetworkApiImpl(ClpApi clpApi) {
        ch.qos.logback.core.net.ssl.b.j(clpApi, "service");
        this.service = clpApi;
    }

    @Override
    public final Observable<RemoteResponseV2<List<DealBlocksModel>>> getClips() {
        return this.service.fetchRecentlyViewed();
    }

    @Override
    public final Observable<RemoteResponseV2<CategoriesData>> getCategories() {
        // The header request is always made with the fixed "app" argument.
        return this.service.fetchHeader("app");
    }

    @Override
    public final Observable<RemoteResponseV2<HomeMainResponseModel>> getHomeDetails(String str) {
        // The landing path is forwarded unchanged as the request argument.
        return this.service.postNewClip(str);
    }
}
