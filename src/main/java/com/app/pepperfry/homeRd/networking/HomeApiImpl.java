/*
 * Serves HomeApi by passing each call straight to the HomeService given at construction, adding
 * only fixed arguments: "app" for the header and dynamic-block requests, plus "android" and the
 * tracker's current user id for the dynamic block. No response is transformed, so each Observable
 * is exactly the one the service returns.
 */
package com.app.pepperfry.homeRd.networking;

import com.app.pepperfry.categories.model.CategoriesData;
import com.app.pepperfry.common.analytics.unbxd.UnbxdTracker;
import com.app.pepperfry.homeRd.models.HomeDealBlockModel;
import com.app.pepperfry.homeRd.models.HomeDynamicBlockResponseModel;
import com.app.pepperfry.homeRd.models.HomeMainResponseModel;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;

import ch.qos.logback.core.net.ssl.b;

import io.reactivex.Observable;

import java.util.List;

public final class HomeApiImpl implements HomeApi {
    public final HomeService service;

    public HomeApiImpl(HomeService service) {
        b.j(service, "service");
        this.service = service;
    }

    @Override
    public final Observable<RemoteResponseV2<List<HomeDealBlockModel>>> getHomeSections() {
        return this.service.fetchDealBlocks();
    }

    @Override
    public final Observable<RemoteResponseV2<CategoriesData>> getCategories() {
        return this.service.fetchHeader("app");
    }

    @Override
    public final Observable<RemoteResponseV2<HomeMainResponseModel>> getHomeBanner() {
        return this.service.fetchSectionScreen();
    }

    @Override
    public final Observable<RemoteResponseV2<HomeDynamicBlockResponseModel>> getHomeConfig() {
        // The user id is read from UnbxdTracker each time getHomeConfig runs rather than stored,
        // so a change of user between calls is reflected in the next request.
        return this.service.fetchDynamicBlock("app", "android", UnbxdTracker.INSTANCE.getUserId());
    }
}
