/*
 * Rx consumer that hands a Throwable to its owner view model's handleError.
 */
package com.app.pepperfry.your_orders.your_order_rd;

import com.app.pepperfry.kbase.KBaseVM;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public final OrdersViewModel owner;
    /**
     * Selects a branch in accept; any value other than 0 takes the default branch.
     */
    public final int kind;

    public ErrorConsumer(OrdersViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object p0) {
        // Both branches do the same, so kind does not change the outcome; a value that is not a
        // Throwable throws ClassCastException.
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
                        final KBaseVM viewModel = this.owner;
                        final Throwable error = (Throwable) p0;
                        viewModel.handleError(error);
                    }
        }
    }
}
