/*
 * Handles a successful cart action for one product: it records the product id in the view model's
 * shared store, then posts the CartResponse to the LiveData the caller supplied.
 */
package com.app.pepperfry.productactions;

import androidx.lifecycle.MutableLiveData;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.productactions.models.CartResponse;

public final class ProductActionSuccessConsumer implements io.reactivex.functions.Consumer
{
    public final String productId;

    public final MutableLiveData productActionLD;

    public final ProductActionsViewModel viewModel;


    @Override
    public final void accept(Object result)
    {
        ProductActionsViewModel viewModel = this.viewModel;
        String productId = this.productId;
        MutableLiveData productActionLD = this.productActionLD;
        CartResponse response = (CartResponse)result;
        b.j(viewModel, "this$0");
        b.j(productActionLD, "$productActionLD");
        // The store is updated before posting, so observers reacting to the response already see
        // the new id in the store.
        viewModel.cartStore.addString(productId);
        // postValue may be called from a background thread; the value is delivered to observers on
        // the main thread.
        productActionLD.postValue(response);
    }

    public ProductActionSuccessConsumer(ProductActionsViewModel viewModel,
                                        String productId,
                                        MutableLiveData productActionLD)
    {
        this.viewModel = viewModel;
        this.productId = productId;
        this.productActionLD = productActionLD;
    }
}
