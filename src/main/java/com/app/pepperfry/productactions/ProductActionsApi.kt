/*
 * Retrofit interface for cart and wishlist changes. Each method is a POST returning an RxJava
 * Single that makes the call when subscribed and emits one wrapped response. Product ids travel
 * either in the path or in a request body.
 */
package com.app.pepperfry.productactions

import com.app.pepperfry.cart.models.cart_models.DeleteCartRequestModel
import com.app.pepperfry.kbase.networking.RemoteResponse
import com.app.pepperfry.kbase.networking.RemoteResponseV2
import com.app.pepperfry.productactions.models.AddToCartResponse
import com.app.pepperfry.productactions.models.CartActionRequest
import com.app.pepperfry.productactions.models.CartItemRequest
import com.app.pepperfry.productactions.models.CartResponse
import com.app.pepperfry.productactions.models.ProductIdsRequest
import com.app.pepperfry.vip.models.requestModel.WishlistRequestModel
import com.app.pepperfry.vip.models.wishlist.WishlistModel
import io.reactivex.Single
import kotlin.Unit
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface ProductActionsApi {
    @POST("cart/add")
    fun addToCart(@Body model: CartItemRequest): Single<RemoteResponse<AddToCartResponse>>

    @POST("wishlist/items/add")
    fun addToWishlist(@Body model: CartActionRequest): Single<RemoteResponse<CartResponse>>

    @POST("cart/multi-remove")
    fun multiRemoveFromCart(@Body model: ProductIdsRequest): Single<RemoteResponse<CartResponse>>

    /**
     * productId is substituted into the path and URL-encoded by Retrofit; the reply carries no
     * payload, hence Unit inside RemoteResponse.
     */
    @POST("wishlist/items/remove/{productId}")
    fun removeFromWishlist(@Path("productId") productId: String): Single<RemoteResponse<Unit>>

    /**
     * Removal sends the id in the path and DeleteCartRequestModel as the body.
     */
    @POST("cart/remove/{productId}")
    fun removeFromCart(
        @Path("productId") productId: String,
        @Body deleteCartRequestModel: DeleteCartRequestModel,
    ): Single<RemoteResponse<CartResponse>>


    @POST
    fun fetchWishlistByUrl(
        @Url url: String,
        @Body reqModel: WishlistRequestModel?
    ): Single<RemoteResponseV2<WishlistModel>>
}
