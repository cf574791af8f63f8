/*
 * Declares the Retrofit endpoints the checkout flow calls for payment verification, totals, order
 * placement and order changes. Retrofit generates the implementation from these annotations, so
 * the paths, query keys and body types here fix the wire format. Every result arrives wrapped in
 * RemoteResponse, and the two @Url methods take a caller-supplied address instead of a fixed path.
 */
package com.app.pepperfry.checkoutNew

import com.app.pepperfry.checkout.models.BuyNowRequest
import com.app.pepperfry.checkout.models.CheckoutRequest
import com.app.pepperfry.cart.models.cart_models.CartDetailsRequestModel
import com.app.pepperfry.checkoutNew.model.CardResponseModel
import com.app.pepperfry.checkoutNew.model.CheckoutMainModel
import com.app.pepperfry.checkoutNew.model.GenerateOrderRequest
import com.app.pepperfry.checkoutNew.model.GiftCardRequest
import com.app.pepperfry.checkoutNew.model.VPAResponseModel
import com.app.pepperfry.checkoutNew.orderstatus.model.PostPaymentCheckoutModel
import com.app.pepperfry.checkoutNew.orderstatus.model.RetryOrderResponseModel
import com.app.pepperfry.data.models.parse.OrderPaymentResponse
import com.app.pepperfry.data.observables.PartialCartMainResponseModel
import com.app.pepperfry.emi.model.EmiBreakupDataModel
import com.app.pepperfry.giftcard.model.GiftCardsResponse
import com.app.pepperfry.kbase.networking.RemoteResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url
import java.util.HashMap

/**
 * Each call returns a cold Single, so no request is sent until something subscribes.
 */
interface CheckoutService {

    @POST("verify/card")
    fun verifyCard(@Body requestModel: GiftCardRequest): Single<RemoteResponse<CardResponseModel>>

    @POST("verify/vpa")
    fun verifyVpa(@Body requestModel: GiftCardRequest): Single<RemoteResponse<VPAResponseModel>>

    /**
     * grandTotal is URL-encoded into the path. When the call is built, Retrofit rejects a null
     * path value, or any null value in the query map, with IllegalArgumentException.
     */
    @GET("emi-breakup/{grandTotal}")
    fun fetchEmiBreakup(
        @Path("grandTotal") grandTotal: String?,
        @QueryMap emiBreakUp: HashMap<String, String?>
    ): Single<RemoteResponse<EmiBreakupDataModel>>

    @POST("checkout")
    fun checkout(@Body paymentRequestModel: CheckoutRequest): Single<RemoteResponse<CheckoutMainModel>>

    /**
     * The coupon code becomes a URL-encoded path segment, and the cart body is sent along with it.
     */
    @POST("checkout/coupon/{coupon}/remove")
    fun removeCoupon(
        @Path("coupon") couponCode: String,
        @Body cartRequestModel: CartDetailsRequestModel
    ): Single<RemoteResponse<PartialCartMainResponseModel>>

    /**
     * There is no fixed path, so the first argument is the request address. A relative value
     * resolves against the base URL and an absolute one replaces it. otpMap entries become query
     * parameters and must not hold nulls.
     */
    @GET
    fun retryCheckout(
        @Url uploadImageTo: String,
        @QueryMap otpMap: HashMap<String, String?>
    ): Single<RemoteResponse<CheckoutMainModel>>

    /**
     * Apply, remove and form-apply all post the same GiftCardRequest type and get back the updated
     * gift-card state.
     */
    @POST("giftcard/apply")
    fun applyGiftCard(@Body giftCardRequest: GiftCardRequest): Single<RemoteResponse<GiftCardsResponse>>

    @POST("giftcard/remove")
    fun removeGiftCard(@Body giftCardRequest: GiftCardRequest): Single<RemoteResponse<GiftCardsResponse>>

    @POST("giftcard/apply/form")
    fun applyGiftCardForm(@Body giftCardRequest: GiftCardRequest): Single<RemoteResponse<GiftCardsResponse>>

    /**
     * The response type allows a null payload inside RemoteResponse.
     */
    @POST("orders/{orderId}/reorder")
    fun reorderOrder(
        @Path("orderId") orderId: String,
        @Body requestModel: BuyNowRequest
    ): Single<RemoteResponse<RetryOrderResponseModel?>>

    @POST
    fun postToUrl(
        @Url url: String,
        @Body requestModel: GenerateOrderRequest
    ): Single<RemoteResponse<OrderPaymentResponse>>

    /**
     * orderID fills the path, from_page travels as a query parameter, and the request has no body.
     */
    @POST("orders/{orderID}/cancel")
    fun cancelOrder(
        @Path("orderID") orderID: String,
        @Query("from_page") callingPage: String,
    ): Single<RemoteResponse<PostPaymentCheckoutModel>>
}
