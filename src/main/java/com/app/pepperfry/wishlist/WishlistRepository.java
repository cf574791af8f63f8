/*
 * Wishlist data source contract: fetches one page of wishlist items by page number as a Single.
 */
package com.app.pepperfry.wishlist;

import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.wishlist.model.WishlistResponseModel;

import io.reactivex.Single;

public interface WishlistRepository {
    Single<RemoteResponse<WishlistResponseModel>> fetchWishlist(int page);
}
