/*
 * Syncs the shared cart store with a partial cart response on every emission, without first
 * checking for removals. apply removes the listed ids, then refreshes the store with the cart
 * items under flag 2, or clears it when isNotEmptyList rejects them. It returns the response as
 * received, and accept forwards errors to handleError.
 */
package com.app.pepperfry.cart.viewmodels.cart_viewmodel;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.data.observables.PartialCartMainResponseModel;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;

public final class CartItemsUpdater implements io.reactivex.functions.Function, io.reactivex.functions.Consumer {
    public final CartViewModel viewModel;

    @Override
    public final Object apply(Object partialCartMainResponseModel) {
        CartViewModel viewModel = this.viewModel;
        PartialCartMainResponseModel response = (PartialCartMainResponseModel) partialCartMainResponseModel;
        b.j(viewModel, "this$0");
        b.j(response, "it");
        // The null check keeps toMutableList off a missing list; in that case removeObservables
        // itself receives null.
        viewModel.pfStore.removeObservables(response.getRemovedItems() == null ? null : kotlin.collections.CollectionsKt.toMutableList(response.getRemovedItems()));
        if (KBaseExtensions.isNotEmptyList(response.getCartItems())) {
            viewModel.pfStore.updateObservables(response.getCartItems(), 2);
        } else {
            viewModel.pfStore.clearObservables();
        }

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

    public CartItemsUpdater(CartViewModel cartViewModel) {
        this.viewModel = cartViewModel;
    }
}
