/*
 * Handles a partial cart response in a reactive chain. apply pushes the response's cart items into
 * the view model's store and passes the response on unchanged, while accept hands a throwable to
 * the view model's error handling.
 */
package com.app.pepperfry.cart.viewmodels.cart_viewmodel;

import ch.qos.logback.core.net.ssl.b;
import com.app.pepperfry.data.observables.CartItem;
import com.app.pepperfry.data.observables.PartialCartMainResponseModel;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import java.util.List;

public final class CartPartialModelMapper implements Function, Consumer {
    public final CartViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        CartViewModel cartViewModel = this.viewModel;
        PartialCartMainResponseModel partialCartMainResponseModel = (PartialCartMainResponseModel) obj;
        b.j(cartViewModel, "this$0");
        b.j(partialCartMainResponseModel, "partialModel");
        List<CartItem> items = partialCartMainResponseModel.getCartItems();
        if (items != null) {
            // toMutableList gives the store a mutable copy of the items, and the constant 2 is
            // passed as given. A null item list skips the store update, but the response is still
            // returned.
            cartViewModel.pfStore.updateObservables(kotlin.collections.CollectionsKt.toMutableList(items), 2);
        }
        return partialCartMainResponseModel;
    }

    @Override
    public final void accept(Object obj) {
        CartViewModel cartViewModel = this.viewModel;
        Throwable th = (Throwable) obj;
        b.j(cartViewModel, "this$0");
        b.i(th, "it");
        cartViewModel.handleError(th);
    }

    public CartPartialModelMapper(CartViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
