/*
 * Supplies recently viewed data as an RxJava Single emitting one RemoteResponse around a
 * RecentlyViewedResponseModel.
 */
package com.app.pepperfry.recentlyviewed.contract;

import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.recentlyviewed.model.RecentlyViewedResponseModel;

import io.reactivex.Single;

public interface RecentlyViewedRepository {
    Single<RemoteResponse<RecentlyViewedResponseModel>> fetchRecentlyViewed();
}
