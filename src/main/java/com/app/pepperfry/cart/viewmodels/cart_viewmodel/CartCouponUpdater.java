/*
 * Folds a partial cart response into the cart summary that the CartViewModel already holds, then
 * republishes it. apply reads cartLiveData, merges the response into that summary through
 * mergePartialCart and returns the summary. accept then posts what it receives back to
 * cartLiveData. If no summary is held, apply skips the merge and returns null.
 */
package com.app.pepperfry.cart.viewmodels.cart_viewmodel;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.data.observables.CartSummary;
import com.app.pepperfry.data.observables.PartialCartMainResponseModel;

public final class CartCouponUpdater implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    public final CartViewModel viewModel;

    @Override
    public final Object apply(Object partialCartMainResponseModel) {
        CartViewModel viewModel = this.viewModel;
        PartialCartMainResponseModel response = (PartialCartMainResponseModel) partialCartMainResponseModel;
        b.j(viewModel, "this$0");
        b.j(response, "it");
        // The returned object is the same instance that cartLiveData held, not a copy.
        CartSummary cartSummary = viewModel.cartLiveData.getValue();
        if (cartSummary != null) {
            viewModel.mergePartialCart(response, cartSummary);
        }
        return cartSummary;
    }

    @Override
    public final void accept(Object cartSummary) {
        CartViewModel viewModel = this.viewModel;
        CartSummary summary = (CartSummary) cartSummary;
        b.j(viewModel, "this$0");
        // summary is null when none was loaded, and it is set as is.
        viewModel.cartLiveData.postValue(summary);
    }

    public CartCouponUpdater(CartViewModel cartViewModel) {
        this.viewModel = cartViewModel;
    }
}
