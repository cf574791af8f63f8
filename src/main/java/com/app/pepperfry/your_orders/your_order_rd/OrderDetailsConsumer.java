/*
 * Rx consumer for OrdersViewModel whose kind picks its role: 0 passes a Throwable to handleError,
 * while any other value takes a MyOrderMainModel, applies f.n to the loading state and posts the
 * model to trackState.
 */
package com.app.pepperfry.your_orders.your_order_rd;

import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.your_orders.models.MyOrderMainModel;

import io.reactivex.functions.Consumer;

public final class OrderDetailsConsumer implements Consumer {
    public final OrdersViewModel owner;
    public final int kind;

    public OrderDetailsConsumer(OrdersViewModel owner, int kind) {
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
                        // A value that is not a MyOrderMainModel throws ClassCastException here,
                        // before the loading state is touched.
                        final OrdersViewModel viewModel = this.owner;
                        final MyOrderMainModel orderDetails = (MyOrderMainModel) p0;
                        androidx.core.content.res.f.n(viewModel.getLoadingState());
                        viewModel.trackState.postValue(orderDetails);
                    }
        }
    }
}
