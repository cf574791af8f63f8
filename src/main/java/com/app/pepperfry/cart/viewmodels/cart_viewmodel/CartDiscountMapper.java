/*
 * Updates the shared cart store from a partial cart response and passes the response on unchanged;
 * accept routes stream errors to the view model's handleError. apply calls
 * pfStore.updateObservables only when isNotEmptyList accepts the response's item list, and it
 * passes flag 1 where the item mappers in this package pass 2.
 */
package com.app.pepperfry.cart.viewmodels.cart_viewmodel;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.data.observables.PartialCartMainResponseModel;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;

public final class CartDiscountMapper implements io.reactivex.functions.Function, io.reactivex.functions.Consumer {
    public final CartViewModel viewModel;

    @Override
    public final Object apply(Object partialCartMainResponseModel) {
        CartViewModel viewModel = this.viewModel;
        PartialCartMainResponseModel response = (PartialCartMainResponseModel) partialCartMainResponseModel;
        b.j(viewModel, "this$0");
        b.j(response, "it");
        if (KBaseExtensions.isNotEmptyList(response.getCartItems())) {
            viewModel.pfStore.updateObservables(response.getCartItems(), 1);
        }

        // The same response object is returned, so later steps see it as received.
        return (PartialCartMainResponseModel) partialCartMainResponseModel;
    }

    @Override
    public final void accept(Object th) {
        KBaseVM viewModel = this.viewModel;
        Throwable error = (Throwable) th;
        b.j(viewModel, "this$0");
        b.i(error, "it");
        viewModel.handleError(error);
    }

    public CartDiscountMapper(CartViewModel cartViewModel) {
        this.viewModel = cartViewModel;
    }
}
