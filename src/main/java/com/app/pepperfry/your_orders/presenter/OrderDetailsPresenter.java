/*
 * Loads a user's orders page by page from the order_details endpoint into a LoadableView.
 * loadOrders sends a GET with the pager's page number plus the filter map and passes itself to
 * ApiClient as the callback. isParseable decodes an order_details reply into orderStatus and fixes
 * the page count, then processResponse shows it and advances the pager. Other request types go to
 * OrdersPresenter.
 */
package com.app.pepperfry.your_orders.presenter;

import com.app.pepperfry.checkoutNew.orderstatus.model.OrdersMainModel;
import com.app.pepperfry.common.exceptions.AppException;
import com.app.pepperfry.common.exceptions.PageLimitExceedException;
import com.app.pepperfry.common.mvp.BasePresenter;
import com.app.pepperfry.common.mvp.MvpPresenterBase;
import com.app.pepperfry.common.network.ApiClient;
import com.app.pepperfry.common.network.ApiEndpoint;
import com.app.pepperfry.common.network.ApiRequest;
import com.app.pepperfry.common.network.ApiResponse;
import com.app.pepperfry.common.network.UrlHelper;
import com.app.pepperfry.common.util.JsonUtils;
import com.app.pepperfry.your_orders.base.OrdersPresenter;
import com.app.pepperfry.your_orders.views.LoadableView;
import com.google.gson.JsonParseException;

import java.util.HashMap;
import java.util.Map;

public final class OrderDetailsPresenter extends OrdersPresenter {

    /**
     * Set once ApiClient accepts a request and cleared when its reply or error is handled;
     * loadOrders does nothing while it is true.
     */
    public boolean loading;
    public HashMap<String, String> filters = new HashMap<>();
    /**
     * Written by isParseable and read by processResponse for the same reply.
     */
    public OrdersMainModel orderStatus;
    public BasePresenter.PaginationHandler pagination;

    public OrderDetailsPresenter(LoadableView view) {
        this.view = view;
        pagination = new BasePresenter.PaginationHandler();

        filters.put("status", "all");
    }

    @Override
    public final void attachView(MvpPresenterBase view) {
        // Gives a reattached view a fresh pager and the default status filter; a view that is not
        // a LoadableView fails this cast.
        this.view = (LoadableView) view;
        this.pagination = new BasePresenter.PaginationHandler();
        filters.put("status", "all");
    }

    @Override
    public final void handleServerError(int apiRequestType, Throwable throwable,
                                  int responseCode, String errorMessage) {
        if (view == null) {
            return;
        }
        ((LoadableView) view).hideLoader();
        // Only a message of exactly "Canceled" skips the on-screen feedback; the loader is hidden
        // and loading is cleared either way.
        String error = throwable == null ? "" : throwable.getMessage();
        if (!"Canceled".equals(error)) {
            if (apiRequestType == ApiEndpoint.order_details.getTag()) {
                int page = pagination.page;
                // Only a failed first page shows the error state; failures on later pages leave
                // the loaded orders as they are.
                if (page == 1) ((LoadableView) view).showError();
            } else {
                ((LoadableView) view).showTitle(errorMessage);
            }
        }
        loading = false;
    }

    @Override
    public final boolean isParseable(ApiResponse response) throws JsonParseException {
        try {
            if (response.statusCode == 200) {
                if (response.contentLength == ApiEndpoint.order_details.getTag()) {
                    orderStatus = JsonUtils.fromJson3(response.statusMessage, OrdersMainModel.class);

                    // Ten orders per page; the page count is only taken from the first response.
                    int total = orderStatus.getOrderCount();
                    int pages = total / 10;
                    // Ceiling division at ten per page: 25 orders give 2 remainder 5, so 3 pages;
                    // 30 give 3; 0 give 0.
                    pages = (total % 10 == 0) ? pages : pages + 1;

                    if (pagination.maxLimit == -1) {
                        pagination.maxLimit = pages;
                    }
                } else {
                    super.isParseable(response);
                }
            }
        } catch (Exception e) {
            // Any failure, a null parse result included, reports the reply as not parseable; a
            // non-200 status returns true without parsing.
            return false;
        }
        return true;
    }

    @Override
    public final void processResponse(ApiResponse response) {

        if (view == null) {
            return;
        }
        ((LoadableView) view).hideLoader();
        int apiRequestType = response.contentLength;

        switch (response.statusCode) {
            case 200:
                if (apiRequestType == ApiEndpoint.order_details.getTag()) {

                    if (orderStatus != null &&
                            orderStatus.getOrderData() != null
                            && orderStatus.getOrderData().size() > 0) {
                        ((LoadableView) view).showData(orderStatus);
                        try {
                            // When nextPage throws PageLimitExceedException, the view is told that
                            // loading is complete.
                            pagination.nextPage();
                        } catch (PageLimitExceedException e) {
                            ((LoadableView) view).onLoadComplete();
                        }
                    }else {
                        ((LoadableView) view).showError();
                    }
                } else {
                    super.processResponse(response);
                }
                break;
            // Any non-200 status shows a generic title instead of the server's text.
            default:
                ((LoadableView) this.view).showTitle("Error occurred");
        }

        loading = false;
    }

    public final void loadOrders() {
        if (loading) {
            return;
        }

        if (this.view == null) {
            return;
        }

        // The page count is unknown until the first page has loaded.
        if (pagination.maxLimit == -1) {
            ((LoadableView) this.view).showLoader();
        }
        int page = pagination.page;


        ApiEndpoint apiEndpoint = ApiEndpoint.order_details;
        String url = apiEndpoint.getApi();

        HashMap<String, String> params = new HashMap<>();
        params.put("p", String.valueOf(page));

        if (filters != null) {
            for (Map.Entry<String, String> entry : filters.entrySet()) {
                // Filters go in after p, so a filter named p would replace the page; page 2 with
                // the default filter sends p=2 and status=all.
                params.put(entry.getKey(), entry.getValue());
            }
        }
        url = UrlHelper.buildUrl(url, params);
        ApiRequest apiRequest = new ApiRequest(url, "GET");
        apiRequest.skipCache = false;
        apiRequest.retries = apiEndpoint.getTag();
        try {
            ApiClient.getInstance().request(apiRequest, this);
            // Set only after the request is accepted, so an AppException leaves loading false and
            // a later call can try again.
            loading = true;
        } catch (AppException e) {
            ((LoadableView) this.view).hideLoader();
            showError(e);
        }

    }
}
