/*
 * Rx consumer for OrdersViewModel with two result roles picked by kind: 0 takes a cancellation
 * result, sets loading to false and posts it to cancelState; any other kind takes a list of
 * orders, applies f.n to the loading state and posts the list to ordersList.
 */
package com.app.pepperfry.your_orders.your_order_rd;

import java.util.ArrayList;

import com.app.pepperfry.your_orders.models.CancelOrderSuccessModel;

import io.reactivex.functions.Consumer;

public final class OrderItemsConsumer implements Consumer {
    public final OrdersViewModel owner;
    public final int kind;

    public OrderItemsConsumer(OrdersViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object p0) {
        // Neither branch casts to Throwable; both expect a result value and post it.
        switch (kind) {
            case 0:
                     {
                        final OrdersViewModel viewModel = this.owner;
                        final CancelOrderSuccessModel cancelResult = (CancelOrderSuccessModel) p0;
                        viewModel.getLoadingState().postValue(Boolean.FALSE);
                        viewModel.cancelState.postValue(cancelResult);
                        break;
                    }

            default:
                     {
                        final OrdersViewModel viewModel = this.owner;
                        final ArrayList orders = (ArrayList) p0;
                        androidx.core.content.res.f.n(viewModel.getLoadingState());
                        viewModel.ordersList.postValue(orders);
                    }
        }
    }
}
