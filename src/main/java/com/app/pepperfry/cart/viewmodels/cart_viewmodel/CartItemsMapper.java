/*
 * Applies item removals from a partial cart response to the shared cart store and passes the
 * response on. apply does nothing unless the removed-item list is non-empty. In that case it
 * removes those entries, refreshes the store from the remaining cart items under flag 2 or clears
 * it when there are none, and then records each removed id through addString. accept sends stream
 * errors to handleError.
 */
package com.app.pepperfry.cart.viewmodels.cart_viewmodel;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.data.observables.PartialCartMainResponseModel;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;

import java.util.Iterator;

public final class CartItemsMapper implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    public final CartViewModel viewModel;

    @Override
    public final Object apply(Object s) {
        CartViewModel viewModel = this.viewModel;
        PartialCartMainResponseModel response = (PartialCartMainResponseModel) s;
        b.j(viewModel, "this$0");
        b.j(response, "it");
        if (KBaseExtensions.isNotEmptyList(response.getRemovedItems())) {
            // toMutableList gives removeObservables its own list, so the loop below still walks
            // the response's original removed items.
            viewModel.pfStore.removeObservables(kotlin.collections.CollectionsKt.toMutableList(response.getRemovedItems()));
            if (KBaseExtensions.isNotEmptyList(response.getCartItems())) {
                viewModel.pfStore.updateObservables(response.getCartItems(), 2);
            } else {
                viewModel.pfStore.clearObservables();
            }

            Iterator iterator = response.getRemovedItems().iterator();
            while (iterator.hasNext()) {
                viewModel.pfStore.addString((String) iterator.next());
            }
        }

        return (PartialCartMainResponseModel) s;
    }

    @Override
    public final void accept(Object th) {
        KBaseVM viewModel = this.viewModel;
        Throwable error = (Throwable) th;
        b.j(viewModel, "this$0");
        b.i(error, "it");
        viewModel.handleError(error);
    }

    public CartItemsMapper(CartViewModel cartViewModel) {
        this.viewModel = cartViewModel;
    }
}
