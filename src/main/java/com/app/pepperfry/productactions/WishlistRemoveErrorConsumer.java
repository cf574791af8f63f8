/*
 * Handles a failed wishlist removal by posting false to the removal LiveData and then the
 * Throwable to the error LiveData. The shared store is left unchanged, so the product stays
 * recorded after a failure.
 */
package com.app.pepperfry.productactions;

import androidx.lifecycle.MutableLiveData;

import ch.qos.logback.core.net.ssl.b;

public final class WishlistRemoveErrorConsumer implements io.reactivex.functions.Consumer
{
    public final MutableLiveData errorLD;

    public final MutableLiveData removeFromWishlistLD;

    public final ProductActionsViewModel viewModel;


    @Override
    public final void accept(Object result)
    {
        MutableLiveData removeFromWishlistLD = this.removeFromWishlistLD;
        ProductActionsViewModel viewModel = this.viewModel;
        MutableLiveData errorLD = this.errorLD;
        Throwable error = (Throwable)result;
        b.j(removeFromWishlistLD, "$removeFromWishlistLD");
        b.j(viewModel, "this$0");
        b.j(errorLD, "$error");
        // The false result goes out first, so observers can clear a pending state before the error
        // arrives on its own LiveData.
        removeFromWishlistLD.postValue(Boolean.FALSE);
        b.i(error, "it");
        errorLD.postValue(error);
    }

    public WishlistRemoveErrorConsumer(MutableLiveData removeFromWishlistLD,
                                       ProductActionsViewModel viewModel,
                                       MutableLiveData errorLD)
    {
        this.removeFromWishlistLD = removeFromWishlistLD;
        this.viewModel = viewModel;
        this.errorLD = errorLD;
    }
}
