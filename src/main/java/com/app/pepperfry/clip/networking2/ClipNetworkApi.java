package com.app.pepperfry.clip.networking2;

import com.app.pepperfry.categories.model.CategoriesData;
import com.app.pepperfry.clip.models.DealBlocksModel;
import com.app.pepperfry.homeRd.models.HomeMainResponseModel;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * Source of clip, category and home-detail responses, each wrapped in RemoteResponseV2.
 */
public interface ClipNetworkApi {

    Observable<RemoteResponseV2<List<DealBlocksModel>>> getClips();

    Observable<RemoteResponseV2<CategoriesData>> getCategories();

    Observable<RemoteResponseV2<HomeMainResponseModel>> getHomeDetails(String str);

    /** The categories, as one answer (the landing page zips it with the page). */
    default Single<RemoteResponseV2<CategoriesData>> fetchCategories() {
        return getCategories().singleOrError();
    }

    /** A landing page's sections at its path, as one answer. */
    default Single<RemoteResponseV2<HomeMainResponseModel>> fetchClp(String path) {
        return getHomeDetails(path).singleOrError();
    }
}
