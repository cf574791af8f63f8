/*
 * Handles a cart summary response for the address view model and sets the flag on the opposite
 * outcome from InvertedResponseConsumer. After the loading-state call, a non-200 code stores flag
 * in the shared ProductFilterState and posts the message to errorMessage. A 200 code only posts
 * the CartSummary to statusEvent.
 */
package com.app.pepperfry.checkoutAddress.vm;

import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.data.observables.CartSummary;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.util.ProductFilterState;

public final class ResponseConsumer implements io.reactivex.functions.Consumer {
    public final AddressViewModel viewModel;
    public final boolean flag;

    @Override public final void accept(Object arg0) {
        AddressViewModel viewModel = this.viewModel;
        boolean flag = this.flag;
        RemoteResponse response = (RemoteResponse) arg0;
        androidx.core.content.res.f.n(viewModel.getLoadingState());
        if (response.getCode() != 200) {
            ProductFilterState.getInstance().pincodeCheckFlag = flag;
            viewModel.errorMessage.postValue(response.getMessage());
        } else {
            viewModel.statusEvent.postValue((CartSummary) response.getData());
        }
    }

    public ResponseConsumer(AddressViewModel viewModel, boolean flag) {
        this.viewModel = viewModel;
        this.flag = flag;
    }
}
