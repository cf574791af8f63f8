/*
 * Sends an RxJava emission to one of three handlers chosen by kind, with target and arg cast
 * separately in each branch. Kind 0 refetches addresses for the captured type, and kind 1
 * publishes a retry-order response. Any other kind resets the write-to-us query state to the
 * entered order id.
 */
package com.app.pepperfry.checkoutAddress.vm;

import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.checkoutNew.orderstatus.model.RetryOrderResponseModel;
import com.app.pepperfry.checkoutNew.orderstatus.vm.OrderStatusViewModel;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.writetous.query.WriteToUsQueryViewModel;
import com.app.pepperfry.writetous.query.models.QueryReasonScreenState;


public final class SwitchingConsumer implements io.reactivex.functions.Consumer {
    public final int kind;
    public final Object target;
    public final Object arg;

    @Override public final void accept(Object arg0) {
        switch (kind) {
      case 0: {
        AddressViewModel viewModel = (AddressViewModel) target;
        String type = (String) arg;
        androidx.core.content.res.f.n(viewModel.getLoadingState());
        viewModel.fetchAddressByFlow(viewModel.flow, type);
        return;
      }
      case 1: {
        // In this branch target is the LiveData and arg the view model, the reverse of the other
        // branches.
        MutableLiveData reOrderLD = (MutableLiveData) target;
        KBaseVM viewModel = (OrderStatusViewModel) arg;
        // The emitted value must be a RemoteResponse whose data is a RetryOrderResponseModel, or
        // null, which is posted as it is.
        RetryOrderResponseModel response = (RetryOrderResponseModel) ((com.app.pepperfry.kbase.networking.RemoteResponse) arg0).getData();
        reOrderLD.postValue(response);
        androidx.core.content.res.f.n(viewModel.getLoadingState());
        return;
      }
      default: {
        WriteToUsQueryViewModel viewModel = (WriteToUsQueryViewModel) target;
        String orderId = (String) arg;
        QueryReasonScreenState state = viewModel.getScreenState().getValue();
        // On failure the state is reset to the entered order id with no selection
        if (state != null) {
            state.orderId = orderId;
            state.isOrderIdVerified = false;
            state.selectedProductSKUID = "";
            state.selectedProduct = "";
            state.products = kotlin.collections.CollectionsKt.emptyList();
            state.showProduct = false;
        }
        viewModel.messageState.postValue(new kotlin.Pair<>(null, Boolean.TRUE));
        return;
      }
    }
    }

    public SwitchingConsumer(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }
}
