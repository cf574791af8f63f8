/*
 * Declares the Retrofit endpoints for the cart. They cover fetching the cart, removing items or a
 * coupon, adding or moving items to the wishlist, checking a pincode and updating the cart. Every
 * call is a POST that returns an RxJava Single wrapping RemoteResponse, so no request is sent
 * until the Single is subscribed to. Paths are relative to the base URL of the Retrofit instance
 * that creates this interface.
 */
package com.app.pepperfry.cart.services

import com.app.pepperfry.cart.models.cart_models.CartDetailsRequestModel
import com.app.pepperfry.cart.models.cart_models.CheckPincodeRequestModel
import com.app.pepperfry.cart.models.cart_models.DeleteCartRequestModel
import com.app.pepperfry.cart.models.cart_models.MoveToWishListFromCartModel
import com.app.pepperfry.cart.models.cart_models.PincodeResponseModel
import com.app.pepperfry.data.models.request.CartRequestModel
import com.app.pepperfry.data.observables.CartSummary
import com.app.pepperfry.data.observables.PartialCartMainResponseModel
import com.app.pepperfry.kbase.networking.RemoteResponse
import com.app.pepperfry.productactions.models.CartActionRequest
import com.app.pepperfry.productactions.models.ProductIdsRequest
import com.app.pepperfry.vip.models.notifyme.NotifyMeReqModel
import com.app.pepperfry.vip.models.notifyme.NotifyMeResponseModel
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface CartApi {

    /**
     * Returns the full CartSummary, while the other cart calls return a
     * PartialCartMainResponseModel.
     */
    @POST("cart")
    fun postCart(
        @Body cartRequestModel: CartDetailsRequestModel
    ): Single<RemoteResponse<CartSummary>>

    /**
     * The coupon argument fills the {coupon} segment. Retrofit rejects a null path value with
     * IllegalArgumentException when the call is made.
     */
    @POST("checkout/coupon/{coupon}/remove")
    fun removeCoupon(@Path("coupon") coupon: String?, @Body cartRequestModel: CartDetailsRequestModel): Single<RemoteResponse<PartialCartMainResponseModel>>

    @POST("cart/multi-remove")
    fun multiRemove(
        @Body model: ProductIdsRequest
    ): Single<RemoteResponse<PartialCartMainResponseModel>>

    /**
     * The email model travels as the body. A null body is rejected by Retrofit when the call is
     * built.
     */
    @POST("products/{prodId}/notify-stock")
    fun notifyStock(
        @Path("prodId") itemId: String?,
        @Body email: NotifyMeReqModel?
    ): Single<RemoteResponse<NotifyMeResponseModel>>

    @POST("cart/pincode-check")
    fun checkPincode(
        @Body pincodeRequestModel: CheckPincodeRequestModel?
    ): Single<RemoteResponse<PincodeResponseModel>>

    @POST("wishlist/items/add")
    fun moveToWishlist(
        @Body moveToWishlistRequestModel: MoveToWishListFromCartModel?
    ): Single<RemoteResponse<PartialCartMainResponseModel>>

    /**
     * Posts to the same path as moveToWishlist. The two differ only in the request model sent and
     * whether it may be null.
     */
    @POST("wishlist/items/add")
    fun addToWishlist(
        @Body addToWishlistRequestModel: CartActionRequest
    ): Single<RemoteResponse<PartialCartMainResponseModel>>

    /**
     * prodId fills the path segment and must not be null at call time, even though the type allows
     * it.
     */
    @POST("cart/remove/{prodId}")
    fun removeFromCart(
        @Path("prodId") prodId: String?,
        @Body deleteCartRequestModel: DeleteCartRequestModel?
    ): Single<RemoteResponse<PartialCartMainResponseModel>>

    @POST("cart/update")
    fun updateCart(
        @Body cartRequestModel: CartRequestModel?
    ): Single<RemoteResponse<PartialCartMainResponseModel>>

}
