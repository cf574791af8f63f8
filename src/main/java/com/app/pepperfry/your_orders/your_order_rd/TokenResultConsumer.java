/*
 * Rx consumer for OrdersViewModel with the roles the other way round from its sibling consumers:
 * kind 0 takes a RemoteResponse, applies f.n to the loading state and posts its message, while any
 * other kind passes a Throwable to handleError.
 */
package com.app.pepperfry.your_orders.your_order_rd;

import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.networking.RemoteResponse;

import io.reactivex.functions.Consumer;

public final class TokenResultConsumer implements Consumer {
    public final OrdersViewModel owner;
    public final int kind;

    public TokenResultConsumer(OrdersViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object p0) {
        switch (kind) {
            case 0:
                     {
                        final OrdersViewModel viewModel = this.owner;
                        RemoteResponse response = (RemoteResponse) p0;
                        androidx.core.content.res.f.n(viewModel.getLoadingState());
                        String message = response.getMessage();
                        // A null message posts nothing, so observers get no new message; an empty
                        // string is still posted.
                        if (message != null) {
                            viewModel.messageState.postValue(message);
                        }
                        break;
                    }

            default:
                     {
                        final KBaseVM viewModel = this.owner;
                        final Throwable error = (Throwable) p0;
                        viewModel.handleError(error);
                        break;
                    }
        }
    }
}
