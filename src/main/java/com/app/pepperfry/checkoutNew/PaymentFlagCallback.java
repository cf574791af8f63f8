/*
 * Rx consumer on a CheckoutViewModel for the cart call. Kind 0 sends the Throwable to handleError;
 * any other kind posts TRUE to isLoading once a PartialCartMainResponseModel arrives.
 */
package com.app.pepperfry.checkoutNew;

import com.app.pepperfry.data.observables.PartialCartMainResponseModel;
import com.app.pepperfry.kbase.KBaseVM;

import io.reactivex.functions.Consumer;

public final class PaymentFlagCallback implements Consumer {

    public final int kind;

    public final CheckoutViewModel owner;

    public PaymentFlagCallback(CheckoutViewModel checkoutViewModel, int kind) {
        this.kind = kind;
        this.owner = checkoutViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Only 0 is the error kind; 1 or any other value takes the success branch, so an instance
        // used as an error consumer must be built with 0.
        switch (this.kind) {
            case 0:
                KBaseVM checkoutViewModel = this.owner;
                Throwable error = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(checkoutViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(error, "it");
                checkoutViewModel.handleError(error);
                return;
            default:
                CheckoutViewModel viewModel = this.owner;
                PartialCartMainResponseModel cartResponse = (PartialCartMainResponseModel) obj;
                ch.qos.logback.core.net.ssl.b.j(viewModel, "this$0");
                // The cart response is not inspected, so any value that arrives here posts TRUE,
                // which pays with the selected option.
                viewModel.isLoading.postValue(Boolean.TRUE);
                return;
        }
    }
}
