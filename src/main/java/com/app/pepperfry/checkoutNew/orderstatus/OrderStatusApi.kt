/*
 * Declares the Retrofit endpoints used around order status: posting payment gateway and checkout
 * payment results, reordering, cancelling, WhatsApp opt-in, and fetching recently viewed products,
 * recommendations and wishlist pages. Paths are relative, so each one resolves against the base
 * URL of the Retrofit instance that creates this interface. One-shot actions return Single, while
 * the three listing fetches return Observable, and every response arrives wrapped in
 * RemoteResponse.
 */
package com.app.pepperfry.checkoutNew.orderstatus

import com.app.pepperfry.checkout.models.BuyNowRequest
import com.app.pepperfry.checkout.models.ItemStatusResponse
import com.app.pepperfry.checkout.models.OrderIdRequest
import com.app.pepperfry.checkoutNew.model.WhatsappRequestModel
import com.app.pepperfry.checkoutNew.orderstatus.model.PostPaymentCheckoutModel
import com.app.pepperfry.checkoutNew.orderstatus.model.RetryOrderResponseModel
import com.app.pepperfry.kbase.networking.RemoteResponse
import com.app.pepperfry.recentlyviewed.model.RecentlyViewedResponseModel
import com.app.pepperfry.vip.models.recommanded.RecommendationsRequestModel
import com.app.pepperfry.vip.models.recommanded.RecommendationsResponseModel
import com.app.pepperfry.wishlist.model.WishlistResponseModel
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface OrderStatusApi {

    /**
     * The body goes out as a prebuilt RequestBody and skips the converter, so the caller sets its
     * content and media type. submitPaymentResponse instead lets the converter serialize
     * OrderIdRequest.
     */
    @POST("payment/gateway/response")
    fun submitGatewayResponse(@Body orderIdRequest: RequestBody): Single<RemoteResponse<PostPaymentCheckoutModel>>

    @POST("checkout/payment/response")
    fun submitPaymentResponse(@Body orderIdRequest: OrderIdRequest): Single<RemoteResponse<PostPaymentCheckoutModel>>

    @POST("orders/{orderId}/reorder")
    fun reorderOrder(@Path("orderId") orderId: String, @Body buyNowRequest: BuyNowRequest): Single<RemoteResponse<RetryOrderResponseModel>>

    @POST(value = "orders/{orderID}/cancel")
    fun cancelOrder(@Path("orderID") orderId: String, @Query("from_page") fromPage: String): Single<RemoteResponse<PostPaymentCheckoutModel>>

    @POST(value = "whatsaapp/optin")
    fun sendWhatsappOptIn(@Body model: WhatsappRequestModel): Single<RemoteResponse<ItemStatusResponse>>

    //Fetch Recently viewed products data
    @GET(value = "products/viewed")
    fun getRecentlyViewed(@Query("from_page") fromPage: String): Observable<RemoteResponse<RecentlyViewedResponseModel>>

    @POST(value = "recommendation")
    fun getRecommendations(
        @Body reqModel: RecommendationsRequestModel
    ): Observable<RemoteResponse<RecommendationsResponseModel>>

    @GET(value = "wishlist/items")
    fun getWishlistItems(
        @Query("p") pageNo: Int
    ): Observable<RemoteResponse<WishlistResponseModel>>
}
