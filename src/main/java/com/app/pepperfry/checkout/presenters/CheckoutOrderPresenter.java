/*
 * Drives the order-status screen after payment. Requests go through ApiClient with this presenter
 * as the callback. isParseable decodes the body according to the endpoint tag in
 * response.contentLength and stores it in orderStatus or orderDetails. processResponse then picks
 * a view method from those stored fields, so the parse must run first. handleServerError turns two
 * server codes into screen states instead of the generic error path. reorderCurrent chooses an
 * order id and passes it to reorder.
 */
package com.app.pepperfry.checkout.presenters;

import com.app.pepperfry.R;
import com.app.pepperfry.checkout.views.CheckoutOrderStatusView;
import com.app.pepperfry.checkoutNew.orderstatus.model.OrdersMainModel;
import com.app.pepperfry.checkoutNew.orderstatus.model.PostPaymentCheckoutModel;
import com.app.pepperfry.common.exceptions.AppException;
import com.app.pepperfry.common.mvp.BasePresenter;
import com.app.pepperfry.common.network.ApiClient;
import com.app.pepperfry.common.network.ApiEndpoint;
import com.app.pepperfry.common.network.ApiRequest;
import com.app.pepperfry.common.network.ApiResponse;
import com.app.pepperfry.common.network.UrlHelper;
import com.app.pepperfry.common.util.JsonUtils;
import com.app.pepperfry.common.util.StringUtils;
import com.app.pepperfry.checkout.models.BuyNowRequest;
import com.app.pepperfry.home.hamburger.redesign.HamburgerModule;
import com.app.pepperfry.home.hamburger.redesign.HamburgerViewModel;
import com.app.pepperfry.lms.LmsTracker;
import com.app.pepperfry.lms.models.impressionsource.CartImpressionSource;
import com.app.pepperfry.util.ProductFilterState;
import com.google.gson.JsonParseException;

import java.io.IOException;

public final class CheckoutOrderPresenter extends BasePresenter<CheckoutOrderStatusView> {
    public static final int NONE = 0;
    public OrdersMainModel orderDetails;
    public PostPaymentCheckoutModel orderStatus;
    /**
     * Fetched once at construction; processResponse asks it to refresh the hamburger menu for
     * orders that are not confirmed.
     */
    public HamburgerViewModel tracker = HamburgerModule.getViewModel();
    public String orderId;

    public CheckoutOrderPresenter(CheckoutOrderStatusView checkoutOrderStatusView) {
        this.view = checkoutOrderStatusView;
    }

    @Override
    public void handleServerError(int i, Throwable th, int code, String statusMsg) {
        // statusMsg is only read when code is 432, because of short-circuiting. A 432 saying the
        // order is already cancelled (in any case) shows the items from the last parsed
        // orderStatus. A 429 puts the message in the title, and every other error goes to the base
        // handler.
        if (code != 432 || !statusMsg.equalsIgnoreCase("Order already cancelled")) {
            if (code == 429) {
                this.view.showTitle(statusMsg);
            } else {
                super.handleServerError(i, th, code, statusMsg);
            }
        } else {
            this.view.showOrderItems(this.orderStatus);
        }
        // Runs after every branch, so the loader is hidden however the error was shown, as long as
        // the view is still attached.
        if (isViewAttached()) {
            this.view.hideProgress();
        }
    }

    @Override
    public boolean isParseable(ApiResponse response) throws JsonParseException {
        int endpointTag = response.contentLength;
        // Order info, cancel and UPI processing bodies are all parsed as PostPaymentCheckoutModel
        // into orderStatus, which processResponse reads.
        if (endpointTag == ApiEndpoint.getOrderInfo.getTag() || endpointTag == ApiEndpoint.cancelOrder.getTag() || endpointTag == ApiEndpoint.processUPIOrder.getTag()) {
            try {
                this.orderStatus = JsonUtils.fromJson3(response.statusMessage, PostPaymentCheckoutModel.class);
                // Clear the shared product filter state
                ProductFilterState instance = ProductFilterState.getInstance();
                // Only reached after a successful parse. A failed parse returns false and leaves
                // both orderStatus and the filter state unchanged.
                instance.clearObservables();
                instance.resetSelection();
                instance.selectedIndex = -1;
                return true;
            } catch (Exception e) {
                return false;
            }
        } else if (endpointTag == ApiEndpoint.reorder.getTag()) {
            // Reorder responses are accepted without parsing any body.
            return true;
        } else {
            if (response.contentLength == ApiEndpoint.order_details.getTag()) {
                try {
                    this.orderDetails = JsonUtils.fromJson3(response.statusMessage, OrdersMainModel.class);
                    return true;
                } catch (Exception e2) {
                    return false;
                }
            } else {
                // Any other tag is reported as not parseable.
                return false;
            }
        }
    }

    @Override
    public void processResponse(ApiResponse apiResponse) throws IOException {
        if (isViewAttached()) {
            this.view.hideProgress();
            int endpointTag = apiResponse.contentLength;
            if (endpointTag == ApiEndpoint.getOrderInfo.getTag() || endpointTag == ApiEndpoint.cancelOrder.getTag() || endpointTag == ApiEndpoint.processUPIOrder.getTag()) {
                PostPaymentCheckoutModel postPaymentCheckoutModel = this.orderStatus;
                // A null orderStatus shows nothing beyond hiding the loader.
                if (postPaymentCheckoutModel != null) {
                    // Matching ignores case. A null status or any other value, such as
                    // "cancelled", falls through to showOrderItems, because equalsIgnoreCase
                    // returns false for null.
                    if ("confirmed".equalsIgnoreCase(postPaymentCheckoutModel.getOrderStatus())) {
                        this.view.showOrderDetails(this.orderStatus);
                    } else if ("pending".equalsIgnoreCase(this.orderStatus.getOrderStatus())) {
                        this.view.showError();
                        this.tracker.fetchHamburger();

                    } else {
                        this.view.showOrderItems(this.orderStatus);
                        this.tracker.fetchHamburger();
                    }
                }
            } else if (endpointTag == ApiEndpoint.reorder.getTag()) {
                this.view.hideProgress();
            } else if (endpointTag == ApiEndpoint.order_details.getTag()) {
                this.view.showTrackingInfo(this.orderDetails);
            }
        }
    }

    public void reorder(String orderId2, boolean isBuyNowFlow) {
        this.view.showProgress();
        ApiClient instance = ApiClient.getInstance();
        ApiEndpoint apiEndpoint = ApiEndpoint.reorder;
        // The URL from buildUrl is used as a format string, and the order id is substituted into
        // it.
        ApiRequest apiRequest = new ApiRequest(String.format(UrlHelper.buildUrl(apiEndpoint.getApi(), null), orderId2), "POST");
        apiRequest.retries = apiEndpoint.getTag();
        apiRequest.skipCache = false;
        try {
            // The body is a BuyNowRequest with the buy-now flag and LMS data for the "payment
            // failure screen" and a cart impression source, serialized to JSON.
            apiRequest.method = JsonUtils.toJson2(new BuyNowRequest(isBuyNowFlow, LmsTracker.fetchLmsData("payment failure screen", new CartImpressionSource())));
            instance.request(apiRequest, this);
        } catch (AppException e) {
            // Building the body can fail before any request is sent; in that case the loader is
            // hidden and the error string is shown.
            this.view.hideProgress();
            this.view.showMessage(R.string.something_went_wrong);
        }
    }

    public void reorderCurrent(boolean isBuyNowFlow) {
        PostPaymentCheckoutModel postPaymentCheckoutModel = this.orderStatus;
        // Prefers the id from the last parsed order status and falls back to the orderId field.
        // When both are empty, nothing is sent and no loader is shown.
        if (postPaymentCheckoutModel != null && StringUtils.isNotEmpty(postPaymentCheckoutModel.getOrderId())) {
            reorder(this.orderStatus.getOrderId(), isBuyNowFlow);
        } else if (StringUtils.isNotEmpty(this.orderId)) {
            reorder(this.orderId, isBuyNowFlow);
        }
    }
}
