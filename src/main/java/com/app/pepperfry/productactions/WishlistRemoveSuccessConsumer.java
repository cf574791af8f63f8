/*
 * Handles a successful wishlist removal for one product. It drops the product id from the store's
 * string collection, refreshes the stored count, and posts true to the removal LiveData. The
 * incoming result is not read; only the success signal matters.
 */
package com.app.pepperfry.productactions;

import androidx.lifecycle.MutableLiveData;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.util.ProductFilterState;

import kotlin.Unit;

public final class WishlistRemoveSuccessConsumer implements io.reactivex.functions.Consumer
{
    public final String productId;

    public final MutableLiveData removeFromWishlistLD;

    public final ProductActionsViewModel viewModel;


    @Override
    public final void accept(Object result)
    {
        ProductActionsViewModel viewModel = this.viewModel;
        String productId = this.productId;
        MutableLiveData removeFromWishlistLD = this.removeFromWishlistLD;
        b.j(viewModel, "this$0");
        b.j(removeFromWishlistLD, "$removeFromWishlistLD");
        ProductFilterState store = viewModel.cartStore;
        // The product id was captured when this consumer was built, so it always refers to the
        // product of that one request.
        store.strings.remove(productId);
        // The count field does not follow the collection on its own, so every change to strings
        // must be followed by this update.
        store.stringCount = store.strings.size();
        removeFromWishlistLD.postValue(Boolean.TRUE);
    }

    public WishlistRemoveSuccessConsumer(ProductActionsViewModel viewModel,
                                         String productId,
                                         MutableLiveData removeFromWishlistLD)
    {
        this.viewModel = viewModel;
        this.productId = productId;
        this.removeFromWishlistLD = removeFromWishlistLD;
    }
}
