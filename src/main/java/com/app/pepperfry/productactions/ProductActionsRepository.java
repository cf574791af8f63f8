/*
 * Declares the network operations for cart and wishlist actions. Each returns a Single that emits
 * one wrapped response or an error. Callers subscribe and choose their own schedulers. The only
 * implementation shown forwards each call straight to the API service.
 */
package com.app.pepperfry.productactions;

import com.app.pepperfry.cart.models.cart_models.DeleteCartRequestModel;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;
import com.app.pepperfry.productactions.models.AddToCartResponse;
import com.app.pepperfry.productactions.models.CartActionRequest;
import com.app.pepperfry.productactions.models.CartItemRequest;
import com.app.pepperfry.productactions.models.CartResponse;
import com.app.pepperfry.productactions.models.ProductIdsRequest;
import com.app.pepperfry.vip.models.requestModel.WishlistRequestModel;
import com.app.pepperfry.vip.models.wishlist.WishlistModel;

import io.reactivex.Single;

import kotlin.Unit;

public interface ProductActionsRepository
{
    Single<RemoteResponse<CartResponse>> addToCart(String str, DeleteCartRequestModel deleteCartRequestModel);

    /**
     * The body carries no data, so callers learn only whether the call succeeded or failed.
     */
    Single<RemoteResponse<Unit>> deleteProduct(String str);

    Single<RemoteResponse<CartResponse>> moveProductsToCart(ProductIdsRequest productIdsRequest);

    Single<RemoteResponse<CartResponse>> updateCart(CartActionRequest cartActionRequest);

    Single<RemoteResponse<AddToCartResponse>> addItemsToCart(CartItemRequest cartItemRequest);

    /**
     * Unlike the other methods, this result uses the RemoteResponseV2 wrapper.
     */
    Single<RemoteResponseV2<WishlistModel>> addToWishlist(WishlistRequestModel wishlistRequestModel);
}
