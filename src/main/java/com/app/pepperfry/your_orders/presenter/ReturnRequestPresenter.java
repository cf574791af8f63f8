/*
 * Loads return reasons and submits return requests. Every message goes through a cast of the view
 * to OrderListView, so the attached view must implement that interface. isParseable parses a
 * return_reason_list reply into returnReasons; processResponse then shows that list, or for
 * submit_return_request passes the reply's url value to showError. Non-200 replies get no view
 * call beyond onStart2.
 */
package com.app.pepperfry.your_orders.presenter;

import com.app.pepperfry.common.mvp.BasePresenter;
import com.app.pepperfry.common.mvp.MvpPresenterBase;
import com.app.pepperfry.common.network.ApiEndpoint;
import com.app.pepperfry.common.network.ApiResponse;
import com.app.pepperfry.common.util.JsonUtils;
import com.app.pepperfry.your_orders.models.ReturnReasonItem;
import com.app.pepperfry.your_orders.views.OrderListView;
import com.google.gson.JsonParseException;

import java.util.ArrayList;

public final class ReturnRequestPresenter extends BasePresenter<MvpPresenterBase> {

    public ArrayList<ReturnReasonItem> returnReasons;

    public ReturnRequestPresenter(MvpPresenterBase view) {
        this.view = view;
    }

    @Override
    public void handleServerError(int tag, Throwable e, int statusCode, String error) {

        if (this.view == null) {
            return;
        }
        view.onStart2();

        // For both tags, only statuses 201, 401 and 429 show the server's error text; any other
        // status gets only onStart2.
        if (tag == ApiEndpoint.return_reason_list.getTag()) {
            switch (statusCode) {
                case 201:
                case 401:
                case 429:
                    ((OrderListView) this.view).showMessage(error);
                    break;
            }
        } else if (tag == ApiEndpoint.submit_return_request.getTag()) {
            switch (statusCode) {
                case 201:
                case 401:
                case 429:
                    ((OrderListView) this.view).showMessage(error);
                    break;
            }
        }
    }

    @Override
    public boolean isParseable(ApiResponse response) throws JsonParseException {
        // Parses whenever the tag matches, whatever the status; for other tags returnReasons keeps
        // its previous value.
        if (response.contentLength == ApiEndpoint.return_reason_list.getTag()) {
            returnReasons = JsonUtils.fromJson2(response.statusMessage, new ReturnReasonListType());
        }

        return true;
    }

    @Override
    public void processResponse(ApiResponse response) {
        if (this.view == null) {
            return;
        }
        view.onStart2();
        int tag = response.contentLength;

        if (response.statusCode == 200) {
            if (tag == ApiEndpoint.return_reason_list.getTag()) {

                // A null parse result shows a fixed message in place of the list.
                if (returnReasons != null) {
                    ((OrderListView) this.view).showData(returnReasons);
                } else {
                    ((OrderListView) this.view).showMessage("Response null");
                }

            } else if (tag == ApiEndpoint.submit_return_request.getTag()) {

                if (response.url != null) {
                    ((OrderListView) this.view).showError(response.url);
                } else {
                    ((OrderListView) this.view).showMessage("Response null");
                }
            }
        }
    }
}
