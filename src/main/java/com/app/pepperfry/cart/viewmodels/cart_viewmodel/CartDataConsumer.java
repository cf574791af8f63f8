/*
 * Turns a CartViewModel into an RxJava Consumer fixed by type: type 0 posts each CartSummary to
 * cartLiveData, and any other type hands each Throwable to handleError.
 */
package com.app.pepperfry.cart.viewmodels.cart_viewmodel;

import com.app.pepperfry.data.observables.CartSummary;
import com.app.pepperfry.kbase.KBaseVM;

public final class CartDataConsumer implements io.reactivex.functions.Consumer {
    // selects which consumer body runs for the shared view model
    public final int type;
    public final CartViewModel target;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Type 0 is the success path; every other value treats obj as a Throwable, so the type
        // must match the stream the consumer is attached to or the cast fails.
        switch (this.type) {
            case 0:
                CartViewModel cartViewModel = this.target;
                CartSummary summary = (CartSummary) obj;
                ch.qos.logback.core.net.ssl.b.j(cartViewModel, "this$0");
                cartViewModel.cartLiveData.postValue(summary);
                break;
            default:
                KBaseVM viewModel = this.target;
                Throwable error = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(viewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(error, "it");
                viewModel.handleError(error);
                break;
        }
    }

    public CartDataConsumer(CartViewModel cartViewModel, int type) {
        this.type = type;
        this.target = cartViewModel;
    }
}
