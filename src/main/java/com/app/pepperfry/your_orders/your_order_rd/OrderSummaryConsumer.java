/*
 * Rx consumer for OrdersViewModel whose kind picks its role: 0 passes a Throwable to handleError,
 * while any other value takes a ReturnSubmitResponse, sets the loading state to false and posts
 * the response to detailsState.
 */
package com.app.pepperfry.your_orders.your_order_rd;

import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.your_orders.models.ReturnSubmitResponse;

import io.reactivex.functions.Consumer;

public final class OrderSummaryConsumer implements Consumer {
    public final OrdersViewModel owner;
    public final int kind;

    public OrderSummaryConsumer(OrdersViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object p0) {
        switch (kind) {
            case 0:
                     {
                        final KBaseVM viewModel = this.owner;
                        final Throwable error = (Throwable) p0;
                        viewModel.handleError(error);
                        break;
                    }

            default:
                     {
                        final OrdersViewModel viewModel = this.owner;
                        final ReturnSubmitResponse submitResponse = (ReturnSubmitResponse) p0;
                        // A value that is not a ReturnSubmitResponse throws ClassCastException
                        // before the loading state changes.
                        viewModel.getLoadingState().postValue(Boolean.FALSE);
                        viewModel.detailsState.postValue(submitResponse);
                    }
        }
    }
}
