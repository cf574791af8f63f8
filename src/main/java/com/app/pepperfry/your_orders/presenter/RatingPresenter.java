/*
 * Handles the reply to sending a rating. Only a 200 reply tagged send_rating counts as parseable;
 * a handled reply hides the view's empty state and a server error shows it. Both paths call
 * onStart2 on the view first.
 */
package com.app.pepperfry.your_orders.presenter;

import com.app.pepperfry.common.mvp.BasePresenter;
import com.app.pepperfry.common.network.ApiEndpoint;
import com.app.pepperfry.common.network.ApiResponse;
import com.app.pepperfry.your_orders.views.OrderActionsView;
import com.google.gson.JsonParseException;

/**
 * Presenter class which controls the flow of data from
 * models to views for rating sent.
 */
public final class RatingPresenter extends BasePresenter<OrderActionsView> {


    public RatingPresenter(OrderActionsView view) {
        this.view = view;
    }

    @Override
    public boolean isParseable(ApiResponse response) throws JsonParseException {
        // Any other status or tag reports false.
        return response.statusCode == 200 && response.contentLength == ApiEndpoint.send_rating.getTag();
    }

    @Override
    public void processResponse(ApiResponse response) {
        view.onStart2();
        view.hideEmptyState();
    }

    @Override
    public void handleServerError(int tag, Throwable e, int statusCode, String error) {

        if (this.view == null) {
            return;
        }
        view.onStart2();
        this.view.showEmptyState();
    }
}
