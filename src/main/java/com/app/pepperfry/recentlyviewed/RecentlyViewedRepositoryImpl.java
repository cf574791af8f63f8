/*
 * Serves the recently viewed list by returning the wishlist service's viewed-products Single as it
 * is. Subscription, threading and error handling are left to the caller, as
 * RecentlyViewedViewModel does by choosing its own schedulers.
 */
package com.app.pepperfry.recentlyviewed;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.recentlyviewed.contract.RecentlyViewedRepository;
import com.app.pepperfry.recentlyviewed.model.RecentlyViewedResponseModel;
import com.app.pepperfry.wishlist.WishlistApi;

import io.reactivex.Single;

public final class RecentlyViewedRepositoryImpl implements RecentlyViewedRepository {
	public final WishlistApi wishlistService;
	public RecentlyViewedRepositoryImpl(WishlistApi service) {
		b.j(service, "service");
		this.wishlistService = service;

	}

	@Override
	public final Single<RemoteResponse<RecentlyViewedResponseModel>> fetchRecentlyViewed() {
		return wishlistService.getViewedProducts();
	}
}
