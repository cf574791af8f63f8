/*
 * Sends the cancel-widget, cancel-item and reorder requests for an OrdersView and routes their
 * replies back to the view. Each request carries its endpoint tag. isParseable matches
 * response.contentLength against those tags and stores the parsed body in a field, and
 * processResponse reads that field for the same tag and calls the view. selectedOrder and
 * selectedItem must be set before cancelItem, before a cancel_item reply is parsed, and before
 * showCancellationDialog, because all three dereference them.
 */
package com.app.pepperfry.your_orders.base;

import com.app.pepperfry.checkoutNew.orderstatus.model.OrderDataModel;
import com.app.pepperfry.checkoutNew.orderstatus.model.OrderItemModel;
import com.app.pepperfry.common.exceptions.AppException;
import com.app.pepperfry.common.network.ApiClient;
import com.app.pepperfry.common.network.ApiEndpoint;
import com.app.pepperfry.common.network.ApiRequest;
import com.app.pepperfry.common.network.ApiResponse;
import com.app.pepperfry.common.network.UrlHelper;
import com.app.pepperfry.common.util.JsonUtils;
import com.app.pepperfry.common.util.StringUtils;
import com.app.pepperfry.lms.LmsTracker;
import com.app.pepperfry.lms.models.impressionsource.MyOrdersImpressionSource;
import com.app.pepperfry.util.LmsRequests;
import com.app.pepperfry.your_orders.models.AddedItems;
import com.app.pepperfry.your_orders.models.cancellation.CancellationDialog;
import com.app.pepperfry.your_orders.models.cancellation.CancellationResponse;
import com.app.pepperfry.your_orders.models.cancellation.CancellationResult;
import com.app.pepperfry.your_orders.models.cancellation.RefundChoices;
import com.google.gson.JsonParseException;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class OrdersPresenter<T extends OrdersView> extends BaseOrdersPresenter<T> {

    /**
     * The result of the latest cancel_item reply, passed to view.showCancellationSuccess.
     */
    public CancellationResult cancelItemResponse;

    /**
     * Cached widget config. While it holds a dialog, the fragment reuses it instead of fetching
     * again.
     */
    public CancellationResponse cancelItemWidgetResponse;

    public AddedItems reorderResponse;

    public OrderItemModel selectedItem;

    /**
     * Optional. When null, no reason_id is sent.
     */
    public CancellationDialog.CancellationReason cancellationReason;

    public OrderDataModel selectedOrder;

    public final void cancelItem(final RefundChoices.RefundOption option) {
        if (!isViewAttached()) {
            return;
        }
        // Paired with onStart2 in both catch blocks. Only the AppException path also reports the
        // error.
        this.view.onStop2();
        final JSONObject json = new JSONObject();
        try {
            json.put("entity_id", this.selectedOrder.getEntityId());
            json.put("increment_id", this.selectedOrder.getOrderId());
            json.put("item_id", this.selectedItem.getItemId());
            // Optional keys are added only when present. For example, a null option produces a
            // body with entity_id, increment_id, item_id and possibly reason_id, but no
            // refund_choice.
            if (this.cancellationReason != null) {
                json.put("reason_id", this.cancellationReason.getId());
            }
            if (option != null) {
                json.put("refund_choice", option.getId());
            }
            final ApiClient apiClient = ApiClient.getInstance();
            final ApiEndpoint endpoint = ApiEndpoint.cancel_item;
            final String url = UrlHelper.buildUrl(endpoint.getApi(), null);
            final ApiRequest request = new ApiRequest(url, "POST");
            // The JSON body goes into the request's method field. The HTTP verb is the "POST"
            // passed to the constructor.
            request.method = json.toString();
            request.retries = endpoint.getTag();
            apiClient.request(request, this);
        } catch (JSONException e) {
            this.view.onStart2();
        } catch (AppException e) {
            this.view.onStart2();
            showError(e);
        }
    }

    @Override
    public boolean isParseable(ApiResponse response) throws JsonParseException {
        final int requestId = response.contentLength;
        if (requestId == ApiEndpoint.cancel_item.getTag()) {
            this.cancelItemResponse = JsonUtils.fromJson3(response.statusMessage,
                    CancellationResult.class);
            // On a cancel_item reply, every item in selectedOrder whose id equals the selected
            // item's id is marked for pre-shipment cancellation. This happens during parsing,
            // before the view is updated.
            for (final OrderItemModel item : selectedOrder.getItems()) {
                if (item.getItemId().equals(selectedItem.getItemId())) {
                    item.requestPreShipmentCancellation();
                }
            }
            return true;

        } else if (requestId == ApiEndpoint.cancel_item_widget.getTag()) {
            this.cancelItemWidgetResponse = JsonUtils.fromJson3(response.statusMessage,
                    CancellationResponse.class);

            return true;
        } else if (requestId == ApiEndpoint.reorder.getTag()) {
            this.reorderResponse = JsonUtils.fromJson3(response.statusMessage, AddedItems.class);
            return true;
        }
        // Replies whose tag matches none of the three endpoints are not parsed here.
        return false;
    }

    @Override
    public void processResponse(ApiResponse apiResponse) {
        // If the view has detached, the parsed fields stay set but nothing is shown.
        if (!isViewAttached()) {
            return;
        }
        final int requestId = apiResponse.contentLength;
        if (requestId == ApiEndpoint.cancel_item.getTag()) {
            if (this.cancelItemResponse != null) {
                this.view.showCancellationSuccess(this.cancelItemResponse);
            }
        } else if (requestId == ApiEndpoint.cancel_item_widget.getTag()) {
            if (this.cancelItemWidgetResponse != null) {
                this.showCancellationDialog(this.cancelItemWidgetResponse.getCancellationDialog());
            }
        } else if (requestId == ApiEndpoint.reorder.getTag()) {
            // Only the reorder branch calls onStart2 here, and it does so even when the parsed
            // result is null.
            this.view.onStart2();
            if (this.reorderResponse != null) {
                this.view.showReorderResult(this.reorderResponse);
            }
        }
    }

    public final void reorder(final String orderId) {
        if (!isViewAttached()) {
            return;
        }
        this.view.onStop2();
        try {
            final ApiClient apiClient = ApiClient.getInstance();
            final ApiEndpoint endpoint = ApiEndpoint.reorder;
            final String template = UrlHelper.buildUrl(endpoint.getApi(), null);
            // The built URL is a format template, and String.format inserts orderId into it.
            final String url = String.format(template, orderId);
            final ApiRequest request = new ApiRequest(url, "POST");
            request.retries = endpoint.getTag();
            request.skipCache = false;
            // The body is LMS tracking data for the "order again" source from the My Orders
            // impression source, serialized to JSON.
            request.method = JsonUtils.toJson2(new LmsRequests.LmsDataWrapper(LmsRequests.fetchLmsResponse("order again", new MyOrdersImpressionSource())));
            apiClient.request(request, this);
        } catch (AppException e) {
            this.view.onStart2();
            showError(e);
        }
    }

    public final void showCancellationDialog(final CancellationDialog model) {
        // agreed is true only when the order skips refund choices and the dialog carries a
        // non-empty wallet consent. For example, skipping refund choices with an empty consent
        // gives false.
        model.agreed = selectedOrder.isSkipRefundChoices() && StringUtils.isNotEmpty(model.getWalletConsent());
        this.view.showCancellationDialog(model);
    }
}
