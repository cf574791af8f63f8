/*
 * Contract for the orders network calls, each returning an Rx Single of a RemoteResponse that
 * wraps its model. OrderServiceClient implements it by handing every call to one OrdersApi method,
 * and the comments below note which one.
 */
package com.app.pepperfry.your_orders.your_order_rd;

import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.trackyourorder.guestform.models.GuestFormRequestModel;
import com.app.pepperfry.your_orders.models.AddedItems;
import com.app.pepperfry.your_orders.models.CancelItemWithModeRequest;
import com.app.pepperfry.your_orders.models.CancelOrderSuccessModel;
import com.app.pepperfry.your_orders.models.CancelPendingOrder;
import com.app.pepperfry.your_orders.models.ItemCancelModel;
import com.app.pepperfry.your_orders.models.MyOrderMainModel;
import com.app.pepperfry.your_orders.models.ReturnReasonData;
import com.app.pepperfry.your_orders.models.ReturnSubmitResponse;
import com.app.pepperfry.your_orders.models.TOMilestoneResponseModel;
import com.app.pepperfry.your_orders.models.TrackOrderModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Single;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface OrderService {
    Single<RemoteResponse<MyOrderMainModel>> submitGuestForm(GuestFormRequestModel guestFormRequestModel);

    Single<RemoteResponse<ArrayList<ReturnReasonData>>> getOrderItems(String formId);

    /**
     * Backed by OrdersApi.cancelOrder with the fixed second argument "myorder".
     */
    Single<RemoteResponse<CancelPendingOrder>> getOrderDetails(String orderId);

    Single<RemoteResponse<TrackOrderModel>> getTrackingInfo(String requestId);

    Single<RemoteResponse<TOMilestoneResponseModel>> getOrderInvoice(String data);

    Single<RemoteResponse<ItemCancelModel>> getOrderCancellation(String requestId);

    /**
     * Backed by OrdersApi.reorder.
     */
    Single<RemoteResponse<AddedItems>> getOrderPayment(String trackingNo);

    Single<RemoteResponse<MyOrderMainModel>> getOrderSummary(String url);

    Single<RemoteResponse<CancelOrderSuccessModel>> submitOrderRequest(CancelItemWithModeRequest request);

    /**
     * Backed by OrdersApi.fetchStatus; the payload type is kotlin.Unit, so only the wrapper
     * carries content.
     */
    Single<RemoteResponse<kotlin.Unit>> getOrderAddress(String status);

    /**
     * Backed by OrdersApi.uploadReturnImages: image parts plus a map of named request bodies.
     */
    Single<RemoteResponse<ReturnSubmitResponse>> getOrderListPaged(List<MultipartBody.Part> images, HashMap<String, RequestBody> map);
}
