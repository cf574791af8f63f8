/*
 * Merges a partial cart response into the summary held in cartLiveData and returns that summary
 * for the next step, or null when none has been loaded. accept forwards stream errors to the view
 * model's handleError.
 */
package com.app.pepperfry.cart.viewmodels.cart_viewmodel;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.data.observables.CartSummary;
import com.app.pepperfry.data.observables.PartialCartMainResponseModel;
import com.app.pepperfry.kbase.KBaseVM;

public final class CartTotalsMapper implements io.reactivex.functions.Function, io.reactivex.functions.Consumer {
    public final CartViewModel viewModel;

    @Override
    public final Object apply(Object partialCartMainResponseModel) {
        CartViewModel viewModel = this.viewModel;
        PartialCartMainResponseModel response = (PartialCartMainResponseModel) partialCartMainResponseModel;
        b.j(viewModel, "this$0");
        b.j(response, "it");
        // The summary is read at the moment apply runs, so a response that arrives before the
        // first load is not merged anywhere.
        CartSummary cartSummary = viewModel.cartLiveData.getValue();
        if (cartSummary != null) {
            viewModel.mergePartialCart(response, cartSummary);
        }
        return cartSummary;
    }

    @Override
    public final void accept(Object th) {
        KBaseVM viewModel = this.viewModel;
        Throwable error = (Throwable) th;
        b.j(viewModel, "this$0");
        b.i(error, "it");
        viewModel.handleError(error);
    }

    public CartTotalsMapper(CartViewModel cartViewModel) {
        this.viewModel = cartViewModel;
    }
}
