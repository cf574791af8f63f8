package com.app.pepperfry.checkoutNew;

import com.app.pepperfry.emi.model.EmiBreakupDataModel;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.networking.RemoteResponse;

import io.reactivex.functions.Consumer;

/**
 * Kind 0 is the error path and sends the Throwable to handleError. Any other kind is the success
 * path and expects the EMI plans' answer, whose data is an EmiBreakupDataModel.
 */
public final class EmiResultHandler implements Consumer {

    public final int kind;

    public final CheckoutViewModel owner;

    public EmiResultHandler(CheckoutViewModel checkoutViewModel, int kind) {
        this.kind = kind;
        this.owner = checkoutViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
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
                EmiBreakupDataModel emiBreakup = ((RemoteResponse<EmiBreakupDataModel>) obj).getData();
                ch.qos.logback.core.net.ssl.b.j(viewModel, "this$0");
                viewModel.emiOptions.postValue(emiBreakup);
                return;
        }
    }
}
