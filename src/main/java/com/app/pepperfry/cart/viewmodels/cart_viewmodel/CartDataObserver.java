/*
 * Bridges a LiveData change back into the cart view model: when an observed value arrives, it asks
 * the view model to merge its sources into the mediator that this observer was created with.
 */
package com.app.pepperfry.cart.viewmodels.cart_viewmodel;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;
import ch.qos.logback.core.net.ssl.b;
import com.app.pepperfry.data.observables.CartSummary;

public final class CartDataObserver implements Observer {
    public final CartViewModel viewModel;
    public final MediatorLiveData liveData;

    @Override
    public final void onChanged(Object obj) {
        CartViewModel cartViewModel = this.viewModel;
        MediatorLiveData source = this.liveData;
        // The cast summary is never read. Only the fact that a change arrived matters.
        CartSummary cartSummary = (CartSummary) obj;
        b.j(cartViewModel, "this$0");
        b.j(source, "$this_apply");
        CartViewModel.mergeCartSources(cartViewModel, source);
    }

    public CartDataObserver(CartViewModel viewModel, MediatorLiveData liveData) {
        this.viewModel = viewModel;
        this.liveData = liveData;
    }
}
