/*
 * Implements OrderService as a thin adapter over OrdersApi: each method passes its arguments
 * straight to one OrdersApi call and returns that call's Single unchanged, with no caching, retry
 * or error mapping here. Only getOrderDetails adds a value of its own, a fixed "myorder" argument.
 * The pairing goes by the code, not by the names, so a change to either interface must keep the
 * mapping below.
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

public final class OrderServiceClient implements OrderService {

    /**
     * Supplied by the constructor; every call goes through it, so a null service fails on the
     * first call.
     */
    public final OrdersApi service;

    public OrderServiceClient(OrdersApi service) {
        this.service = service;
    }

    @Override
    public Single<RemoteResponse<AddedItems>> getOrderPayment(String trackingNo) {
        return service.reorder(trackingNo);
    }

    @Override
    public Single<RemoteResponse<CancelOrderSuccessModel>> submitOrderRequest(CancelItemWithModeRequest request) {
        return service.cancelItem(request);
    }

    @Override
    public Single<RemoteResponse<kotlin.Unit>> getOrderAddress(String status) {
        return service.fetchStatus(status);
    }

    @Override
    public Single<RemoteResponse<MyOrderMainModel>> getOrderSummary(String url) {
        // The caller passes the full URL; nothing here builds or checks it.
        return service.fetchOrders(url);
    }

    @Override
    public Single<RemoteResponse<ReturnSubmitResponse>> getOrderListPaged(List<MultipartBody.Part> images, HashMap<String, RequestBody> map) {
        // The image parts and the map go through unchanged; an empty image list is passed on as
        // is.
        return service.uploadReturnImages(images, map);
    }

    @Override
    public Single<RemoteResponse<TOMilestoneResponseModel>> getOrderInvoice(String data) {
        return service.fetchInvoice(data);
    }

    @Override
    public Single<RemoteResponse<MyOrderMainModel>> submitGuestForm(GuestFormRequestModel guestFormRequestModel) {
        return service.trackItem(guestFormRequestModel);
    }

    @Override
    public Single<RemoteResponse<CancelPendingOrder>> getOrderDetails(String orderId) {
        // The only method that adds an argument: the order id is sent along with "myorder".
        return service.cancelOrder(orderId, "myorder");
    }

    @Override
    public Single<RemoteResponse<ArrayList<ReturnReasonData>>> getOrderItems(String formId) {
        return service.fetchOrderList(formId);
    }

    @Override
    public Single<RemoteResponse<TrackOrderModel>> getTrackingInfo(String requestId) {
        return service.fetchOrderPage(requestId);
    }

    @Override
    public Single<RemoteResponse<ItemCancelModel>> getOrderCancellation(String requestId) {
        // getOrderCancellation is served by fetchOrderTracking and getTrackingInfo by
        // fetchOrderPage; keep these pairings when editing.
        return service.fetchOrderTracking(requestId);
    }
}
