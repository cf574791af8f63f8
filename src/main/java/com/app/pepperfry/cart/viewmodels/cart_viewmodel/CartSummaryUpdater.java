/*
 * Applies a freshly loaded cart summary to the view model before the summary flows on. apply
 * passes the summary's items to pfStore.replaceObservables unless the view model is in buy-now
 * mode. It then copies the cart id into pfStore, hands the summary to updateCartState and returns
 * the same summary. accept passes stream errors to handleError.
 */
package com.app.pepperfry.cart.viewmodels.cart_viewmodel;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.data.observables.CartSummary;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;

import java.util.Objects;

public final class CartSummaryUpdater implements io.reactivex.functions.Function, io.reactivex.functions.Consumer {
    public final CartViewModel viewModel;

    @Override
    public final Object apply(Object s) {
        CartViewModel viewModel = this.viewModel;
        CartSummary summary = (CartSummary) s;
        b.j(viewModel, "this$0");
        b.j(summary, "it");
        // A buy-now cart leaves the held items alone; only the item replacement is guarded. The
        // cart id and cart state are still updated on every summary.
        if (!viewModel.isBuyNow) {
            viewModel.pfStore.replaceObservables(summary.getCartItems());
        }

        String debitBucketsAmount = summary.getDebitBucketsAmount();
        if (debitBucketsAmount != null && KBaseExtensions.hasText(debitBucketsAmount)) {
            Objects.requireNonNull(viewModel.pfStore);
        }

        // The cart id is written before updateCartState runs, so anything that reads
        // pfStore.cartId during that update sees the new id.
        viewModel.pfStore.cartId = summary.getCartId();
        viewModel.updateCartState(summary);
        return (CartSummary) s;
    }

    @Override
    public final void accept(Object th) {
        KBaseVM viewModel = this.viewModel;
        Throwable error = (Throwable) th;
        b.j(viewModel, "this$0");
        b.i(error, "it");
        viewModel.handleError(error);
    }

    public CartSummaryUpdater(CartViewModel cartViewModel) {
        this.viewModel = cartViewModel;
    }
}
