/*
 * Drives the paged order list. loadOrders builds a GET request for the current page of
 * order_details; isParseable parses the reply into orderDetails and fixes the page limit;
 * processResponse shows the orders and advances the paginator. The loading flag stops a second
 * page request from starting while one is outstanding, and processResponse or handleServerError
 * clears it. attachView, and loadOrders with fromStart, replace the paginator with a new one, so
 * the next reply sets the page limit again.
 */
package com.app.pepperfry.your_orders.presenter;

import com.app.pepperfry.R;
import com.app.pepperfry.application.PfApplication;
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
import com.app.pepperfry.your_orders.views.PagedView;
import com.google.gson.JsonParseException;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter class which controls the flow of data from models to views for order list.
 */
public final class OrdersPresenter extends com.app.pepperfry.your_orders.base.OrdersPresenter {

    public OrdersMainModel orderDetails;
    public BasePresenter.PaginationHandler paginator;
    /**
     * loading stays true from a successful dispatch until the reply or error is handled;
     * emptyPending, when a caller sets it, makes the next empty reply show null data instead of
     * the no-orders dialog.
     */
    public boolean loading, emptyPending;

    public OrdersPresenter(PagedView view) {
        this.view = view;
        this.paginator = new BasePresenter.PaginationHandler();
    }

    @Override
    public void attachView(MvpPresenterBase mvpView) {
        // Creates a new paginator as well, so reattaching a view restarts paging from the starting
        // state of a fresh PaginationHandler.
        this.view = (PagedView) mvpView;
        this.paginator = new BasePresenter.PaginationHandler();
    }

    @Override
    public boolean isParseable(ApiResponse response) throws JsonParseException {
        try {
            if (response.statusCode == 200) {
                if (response.contentLength == ApiEndpoint.order_details.getTag()) {

                    int orderCount;

                    // If the parse returns null, the next call throws, and the catch below turns
                    // that into false.
                    orderDetails = JsonUtils.fromJson3(response.statusMessage, OrdersMainModel.class);
                    orderCount = orderDetails.getOrderCount();

                    int pageCount;
                    // Pages hold ten orders, so this is the ceiling of orderCount / 10: 25 orders
                    // give 3 pages, 20 give 2 and 0 give 0.
                    if (orderCount % 10 == 0) {
                        pageCount = orderCount / 10;
                    } else {
                        pageCount = (orderCount / 10) + 1;
                    }

                    // the page limit is only taken from the first response
                    int maxLimit = paginator.maxLimit;
                    paginator.maxLimit = maxLimit == -1 ? pageCount : maxLimit;
                    return true;
                }
                // The base orders presenter parses other 200 replies; non-200 replies fall through
                // to false.
                return super.isParseable(response);
            }
        } catch (Exception ex) {
            // a failed parse is reported as unparseable
        }
        return false;
    }

    @Override
    public void processResponse(ApiResponse response) {
        if (this.view == null) {
            return;
        }
        ((PagedView) view).onStart2();
        int tag = response.contentLength;

        if (response.statusCode != 200) {
            ((PagedView) view).showTitle(PfApplication.instance.getString(R.string.something_went_wrong));
        } else {

            if (tag == ApiEndpoint.order_details.getTag()) {

                // A missing or empty list shows the no-orders dialog, unless emptyPending is set;
                // in that case the flag is cleared once and the view gets null data instead.
                if (orderDetails == null || orderDetails.getOrderData() == null || orderDetails.getOrderData().isEmpty()) {

                    if (emptyPending) {
                        emptyPending = false;
                        ((PagedView) view).showData(null);
                    } else {
                        ((PagedView) view).showNoOrdersDialog();
                    }

                } else {
                    ((PagedView) view).showData(orderDetails);
                    try {
                        // The paginator advances only after a non-empty page; when nextPage
                        // reports that the page limit is exceeded, the view reloads the orders
                        // instead.
                        paginator.nextPage();
                    } catch (PageLimitExceedException e) {
                        ((PagedView) view).reloadOrders();
                    }
                }

            } else {
                super.processResponse(response);
            }
        }

        loading = false;
    }

    @Override
    public void handleServerError(int tag, Throwable e, int statusCode, String error) {

        if (this.view == null) {
            return;
        }
        ((PagedView) view).onStart2();

        // A failure whose message is Canceled gets nothing beyond onStart2; a null throwable
        // counts as not canceled.
        if (!"Canceled".equals(e == null ? "" : e.getMessage())) {

            if (tag == ApiEndpoint.order_details.getTag()) {

                int page = paginator.page;

                // A failed order_details request shows the no-orders dialog only after the first
                // page; a failure on page 1 shows nothing.
                if (page > 1) {
                    ((PagedView) view).showNoOrdersDialog();
                }

            } else {
                ((PagedView) view).showTitle(error);
            }
        }
        loading = false;
    }

    /**
     * Loads fresh order list from start or loads next page if available.
     */
    public void loadOrders(boolean fromStart, HashMap<String, String> requestParams) {

        if (this.view == null) {
            return;
        }

        // The reset runs before the loading check, so a fromStart call while a request is
        // outstanding still replaces the paginator, even though no new request is sent.
        if (fromStart) {
            this.paginator = new BasePresenter.PaginationHandler();
        }

        if (loading) {
            return;
        }

        int limit = paginator.maxLimit;
        // onStop2 is called only while no page limit is known, as before the first reply after a
        // reset.
        if (limit == -1) {
            ((PagedView) view).onStop2();
        }

        int page = paginator.page;
        String endpoint = ApiEndpoint.order_details.getApi();

        HashMap<String, String> queryParams = new HashMap<>();
        // The page number goes in under p; entries from requestParams are copied afterwards, so
        // one with the same key overrides it.
        queryParams.put("p", String.valueOf(page));
        if (requestParams != null) {
            for (Map.Entry<String, String> entry : requestParams.entrySet()) {
                queryParams.put(entry.getKey(), entry.getValue());
            }
        }
        String url = UrlHelper.buildUrl(endpoint, queryParams);

        ApiRequest request = new ApiRequest(url, "GET");
        request.skipCache = false;
        request.retries = ApiEndpoint.order_details.getTag();

        try {
            ApiClient.getInstance().request(request, this);
            // Set only after the client accepts the request; if request throws AppException,
            // loading stays false and the error is shown instead.
            this.loading = true;
        } catch (AppException e) {
            ((PagedView) view).onStart2();
            showError(e);
        }
    }
}
