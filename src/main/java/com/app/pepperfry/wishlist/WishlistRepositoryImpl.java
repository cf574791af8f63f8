/*
 * Implements the wishlist data source by passing the page number unchanged to the injected
 * WishlistApi; no caching, paging state or error handling happens here.
 */
package com.app.pepperfry.wishlist;

import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.wishlist.model.WishlistResponseModel;

import io.reactivex.Single;

public final class WishlistRepositoryImpl implements WishlistRepository {
    public final WishlistApi service;

    public WishlistRepositoryImpl(WishlistApi wishlistApi) {
        this.service = wishlistApi;
    }

    @Override // com.app.pepperfry.wishlist.WishlistRepository
    public Single<RemoteResponse<WishlistResponseModel>> fetchWishlist(int page) {
        return this.service.getWishlistItems(page);
    }
}
