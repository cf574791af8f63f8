package com.app.pepperfry.productactions;

import androidx.lifecycle.s;

import ch.qos.logback.core.net.ssl.b;

/**
 * Runs when a wishlist removal fails and reports it through two LiveData fields.
 */
public final class WishlistRemoveErrorConsumer implements io.reactivex.functions.d
{
    public final s errorLD;

    public final s removeFromWishlistLD;

    public final ProductActionsViewModel viewModel;


    @Override
    public final void c(Object result)
    {
        s removeFromWishlistLD = this.removeFromWishlistLD;
        ProductActionsViewModel viewModel = this.viewModel;
        s errorLD = this.errorLD;
        Throwable error = (Throwable)result;
        b.j(removeFromWishlistLD, "$removeFromWishlistLD");
        b.j(viewModel, "this$0");
        b.j(errorLD, "$error");
        // Posts false before the error so that anything watching removeFromWishlistLD has already
        // left its pending state when errorLD fires.
        removeFromWishlistLD.j(Boolean.FALSE);
        b.i(error, "it");
        errorLD.j(error);
    }

    public WishlistRemoveErrorConsumer(s removeFromWishlistLD,
                                       ProductActionsViewModel viewModel,
                                       s errorLD)
    {
        this.removeFromWishlistLD = removeFromWishlistLD;
        this.viewModel = viewModel;
        this.errorLD = errorLD;
    }
}
