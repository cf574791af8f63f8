/*
 * Presenter for invoice requests, built on the shared orders presenter. isParseable stores the url
 * value of a successful request_invoice reply in invoice and passes every other 200 reply to the
 * superclass. processResponse then gives that value to a TrackOrderItemView through showTitle;
 * replies for other tags, and replies to views that are not TrackOrderItemView, go to the
 * superclass.
 */
package com.app.pepperfry.your_orders.presenter;

import com.app.pepperfry.R;
import com.app.pepperfry.common.network.ApiEndpoint;
import com.app.pepperfry.common.network.ApiResponse;
import com.app.pepperfry.your_orders.base.OrdersPresenter;
import com.app.pepperfry.your_orders.base.OrdersView;
import com.app.pepperfry.your_orders.views.TrackOrderItemView;
import com.google.gson.JsonParseException;

public final class InvoicePresenter extends OrdersPresenter<OrdersView> {

    public String invoice;

    public InvoicePresenter(OrdersView view) {
        this.view = view;
    }

    @Override
    public void handleServerError(int tag, Throwable e, int statusCode, String error) {

        if (this.view == null) {
            return;
        }
        view.onStart2();
        this.view.showTitle(error);
    }

    @Override
    public boolean isParseable(ApiResponse response) throws JsonParseException {
        // Any exception from the superclass parse becomes false; non-200 replies are not parsed
        // and still report true.
        try {

            if (response.statusCode == 200) {
                if (response.contentLength == ApiEndpoint.request_invoice.getTag()) {
                    invoice = response.url;
                } else {
                    super.isParseable(response);
                }
            }
        } catch (Exception ex) {
            return false;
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

        if (response.statusCode != 200) {
            // Non-200 replies show the error string only on a TrackOrderItemView; other views get
            // only onStart2.
            if (this.view instanceof TrackOrderItemView) {
                this.view.showProgress(R.string.error_occured);
            }
        } else {
            if (tag == ApiEndpoint.request_invoice.getTag()
                    && this.view instanceof TrackOrderItemView) {
                this.view.showTitle(invoice);
                return;
            }
            super.processResponse(response);
        }
    }
}
