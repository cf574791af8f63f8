/*
 * Declares the Retrofit service behind the orders screens. Every method maps to one HTTP call and
 * returns an RxJava Single of RemoteResponse, which wraps the parsed model. Methods with a bare
 * @GET take their whole target through @Url, so callers build the address and query string
 * themselves. The other methods use paths relative to the Retrofit base URL and fill the order id
 * into the path. Request data goes in through the path, a query, a JSON body or multipart parts.
 */
package com.app.pepperfry.your_orders.your_order_rd

import com.app.pepperfry.kbase.networking.RemoteResponse
import com.app.pepperfry.trackyourorder.guestform.models.GuestFormRequestModel
import com.app.pepperfry.your_orders.models.AddedItems
import com.app.pepperfry.your_orders.models.CancelItemWithModeRequest
import com.app.pepperfry.your_orders.models.CancelOrderSuccessModel
import com.app.pepperfry.your_orders.models.CancelPendingOrder
import com.app.pepperfry.your_orders.models.ItemCancelModel
import com.app.pepperfry.your_orders.models.MyOrderMainModel
import com.app.pepperfry.your_orders.models.ReturnReasonData
import com.app.pepperfry.your_orders.models.ReturnSubmitResponse
import com.app.pepperfry.your_orders.models.TOMilestoneResponseModel
import com.app.pepperfry.your_orders.models.TrackOrderModel
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface OrdersApi {

    @GET
    fun fetchOrders(@Url url: String): Single<RemoteResponse<MyOrderMainModel>>


    @GET
    fun fetchOrderPage(@Url url: String): Single<RemoteResponse<TrackOrderModel>>



    @POST("orders/{orderId}/reorder")
    fun reorder(@Path("orderId") orderId: String): Single<RemoteResponse<AddedItems>>

    @POST("orders/{orderID}/cancel")
    fun cancelOrder(
        @Path("orderID") orderID: String,
        @Query("from_page") fromPage: String?
    ): Single<RemoteResponse<CancelPendingOrder>>


    @GET
    fun fetchOrderList(@Url url: String): Single<RemoteResponse<ArrayList<ReturnReasonData>>>

    /**
     * The guest form model is serialized as the JSON request body.
     */
    @POST("orders/items/track")
    fun trackItem(@Body guestTyoReqModel: GuestFormRequestModel): Single<RemoteResponse<MyOrderMainModel>>


    @GET
    fun fetchStatus(@Url url: String): Single<RemoteResponse<Unit>>

    @GET
    fun fetchInvoice(@Url url: String): Single<RemoteResponse<TOMilestoneResponseModel>>

    @GET
    fun fetchOrderTracking(@Url url: String): Single<RemoteResponse<ItemCancelModel>>

    @POST("orders/cancel-item")
    fun cancelItem(@Body cancelItemRequest: CancelItemWithModeRequest): Single<RemoteResponse<CancelOrderSuccessModel>>


    @Multipart
    @POST("returns/product")
    fun uploadReturnImages(
        @Part images: List<MultipartBody.Part>,
        @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>
    ): Single<RemoteResponse<ReturnSubmitResponse>>
}
