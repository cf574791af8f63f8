/*
 * Pairs a merge step with a publish step for partial cart responses. apply merges the response
 * into the summary held in cartLiveData and returns that summary, or null when none is held.
 * accept takes a partial response, not a summary, and posts it to partialResponseLiveData, so
 * apply's output cannot serve as accept's input.
 */
package com.app.pepperfry.cart.viewmodels.cart_viewmodel;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.data.observables.CartSummary;
import com.app.pepperfry.data.observables.PartialCartMainResponseModel;

public final class CartSummaryMapper implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    public final CartViewModel viewModel;

    @Override
    public final Object apply(Object partialCartMainResponseModel) {
        CartViewModel viewModel = this.viewModel;
        PartialCartMainResponseModel response = (PartialCartMainResponseModel) partialCartMainResponseModel;
        b.j(viewModel, "this$0");
        b.j(response, "it");
        CartSummary cartSummary = viewModel.cartLiveData.getValue();
        if (cartSummary != null) {
            viewModel.mergePartialCart(response, cartSummary);
        }
        return cartSummary;
    }

    @Override
    public final void accept(Object partialCartMainResponseModel) {
        CartViewModel viewModel = this.viewModel;
        PartialCartMainResponseModel response = (PartialCartMainResponseModel) partialCartMainResponseModel;
        b.j(viewModel, "this$0");
        viewModel.partialResponseLiveData.postValue(response);
    }

    public CartSummaryMapper(CartViewModel cartViewModel) {
        this.viewModel = cartViewModel;
    }
}
