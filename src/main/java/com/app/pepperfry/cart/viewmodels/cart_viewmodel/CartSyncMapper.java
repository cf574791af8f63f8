/*
 * Mirrors a partial cart response into the ProductFilterState singleton and then notifies the view
 * model. apply removes the response's removed ids from the singleton and either refreshes it with
 * the cart items under flag 2 or clears it. It then records each removed id in pfStore and returns
 * the response unchanged. accept posts the response to partialResponseLiveData and schedules a
 * follow-up task.
 */
package com.app.pepperfry.cart.viewmodels.cart_viewmodel;

import android.os.Handler;
import android.os.Looper;

import androidx.room.g0;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.data.observables.CartItem;
import com.app.pepperfry.data.observables.PartialCartMainResponseModel;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.util.ProductFilterState;

import java.util.ArrayList;
import java.util.List;

public final class CartSyncMapper implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    public final CartViewModel viewModel;

    @Override
    public final Object apply(Object s) {
        CartViewModel viewModel = this.viewModel;
        PartialCartMainResponseModel response = (PartialCartMainResponseModel) s;
        b.j(viewModel, "this$0");
        b.j(response, "it");
        ArrayList<String> removedItems = response.getRemovedItems();
        List<CartItem> cartItems = response.getCartItems();
        ProductFilterState.getInstance().removeObservables(removedItems);
        if (KBaseExtensions.isNotEmptyList(cartItems)) {
            ProductFilterState.getInstance().updateObservables(cartItems, 2);
        } else {
            ProductFilterState.getInstance().clearObservables();
        }

        // The singleton call above receives the list even when it is null, but this loop needs it,
        // so a null removed list skips recording.
        if (removedItems != null) {
            for (String str : removedItems) {
                viewModel.pfStore.addString(str);
            }
        }

        return (PartialCartMainResponseModel) s;
    }

    @Override
    public final void accept(Object partialCartMainResponseModel) {
        CartViewModel viewModel = this.viewModel;
        PartialCartMainResponseModel response = (PartialCartMainResponseModel) partialCartMainResponseModel;
        b.j(viewModel, "this$0");
        viewModel.partialResponseLiveData.postValue(response);
        // The task goes to the main looper whatever thread accept ran on, and it runs at least 200
        // ms after the response was posted.
        new Handler(Looper.getMainLooper()).postDelayed(new g0(viewModel, 1), 200L);
    }

    public CartSyncMapper(CartViewModel cartViewModel) {
        this.viewModel = cartViewModel;
    }
}
