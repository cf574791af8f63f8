/*
 * Declares the order-status network operations, each returning an RxJava Single or Observable of
 * the server reply, most of them wrapped in RemoteResponse. OrderStatusRepository is the
 * implementation shown here; it forwards each method to a single OrderStatusApi call.
 */
package com.app.pepperfry.checkoutNew.orderstatus;

import com.app.pepperfry.checkout.models.BuyNowRequest;
import com.app.pepperfry.checkout.models.ItemStatusResponse;
import com.app.pepperfry.checkout.models.OrderIdRequest;
import com.app.pepperfry.checkoutNew.model.WhatsappRequestModel;
import com.app.pepperfry.checkoutNew.orderstatus.model.PostPaymentCheckoutModel;
import com.app.pepperfry.checkoutNew.orderstatus.model.RetryOrderResponseModel;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.vip.models.recommanded.RecommendationsRequestModel;
import com.app.pepperfry.vip.models.recommanded.RecommendationsResponseModel;

import io.reactivex.Observable;
import io.reactivex.Single;

import okhttp3.RequestBody;

public interface OrderStatusService {
    Single<RemoteResponse<RetryOrderResponseModel>> getOrderStatus(
            String orderID, BuyNowRequest buyNowRequest
    );

    Single<RemoteResponse<PostPaymentCheckoutModel>> getOrderPayment(String orderID);

    Single<RemoteResponse<PostPaymentCheckoutModel>> placeOrder(OrderIdRequest orderId);

    Single<RemoteResponse<ItemStatusResponse>> getCheckoutSummary(WhatsappRequestModel whatsappOptIn);

    /**
     * Raw Observable: the element type is not fixed here, so subscribers must cast what they
     * receive; getOrderCount is the same.
     */
    Observable getVipOrders();

    /**
     * Takes a prebuilt OkHttp RequestBody, so the caller chooses the encoding and media type.
     */
    Single<RemoteResponse<PostPaymentCheckoutModel>> uploadOrderFile(RequestBody body);

    Observable<RemoteResponse<RecommendationsResponseModel>> getRecommendedProducts(RecommendationsRequestModel body);

    Observable getOrderCount();
}
