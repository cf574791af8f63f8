/*
 * Handles a cart summary response for the address view model. After the loading-state call, a 200
 * code posts the CartSummary to statusEvent and stores flag as the shared pincode check flag. Any
 * other code posts the response message to errorMessage and leaves the flag unchanged.
 */
package com.app.pepperfry.checkoutAddress.vm;

import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.data.observables.CartSummary;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.util.ProductFilterState;

public final class InvertedResponseConsumer implements io.reactivex.functions.Consumer {
    public final AddressViewModel viewModel;
    /**
     * Copied into the shared ProductFilterState only when the code is 200.
     */
    public final boolean flag;

    @Override public final void accept(Object arg0) {
        AddressViewModel viewModel = this.viewModel;
        boolean flag = this.flag;
        RemoteResponse response = (RemoteResponse) arg0;
        androidx.core.content.res.f.n(viewModel.getLoadingState());
        if (response.getCode() == 200) {
            viewModel.statusEvent.postValue((CartSummary) response.getData());
            ProductFilterState.getInstance().pincodeCheckFlag = flag;
        } else {
            viewModel.errorMessage.postValue(response.getMessage());
        }
    }

    public InvertedResponseConsumer(AddressViewModel viewModel, boolean flag) {
        this.viewModel = viewModel;
        this.flag = flag;
    }
}
