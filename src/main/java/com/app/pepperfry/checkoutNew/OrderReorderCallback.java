/*
 * Holds two captured values and acts as one of two Rx callbacks. apply runs checkout processing
 * for a CheckoutViewModel and a payment option, and accept reports mobile verification for a
 * MobileVerificationViewModel and a result LiveData. Each instance works only through the method
 * that matches what it captured, since both methods cast first and second.
 */
package com.app.pepperfry.checkoutNew;

import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.checkoutNew.model.CheckoutMainModel;
import com.app.pepperfry.checkoutNew.model.PaymentOptionModel;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.omnichannel.forms.mobileverification.MobileVerificationViewModel;

public final class OrderReorderCallback implements io.reactivex.functions.Function, io.reactivex.functions.Consumer {
    public final Object first;
    public final Object second;

    public OrderReorderCallback(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Hands the emitted checkout model and the captured payment option to processCheckout, then
     * re-emits the same object so the chain goes on with it.
     */
    @Override // io.reactivex.functions.Consumer
    public final Object apply(Object obj) {
        CheckoutViewModel checkoutViewModel = (CheckoutViewModel) this.first;
        PaymentOptionModel paymentOptionModel = (PaymentOptionModel) this.second;
        CheckoutMainModel checkoutModel = (CheckoutMainModel) obj;
        ch.qos.logback.core.net.ssl.b.j(checkoutViewModel, "this$0");
        ch.qos.logback.core.net.ssl.b.j(checkoutModel, "it");
        checkoutViewModel.processCheckout(checkoutModel, paymentOptionModel);
        return checkoutModel;
    }

    /**
     * The response's content is never read: any response that reaches this consumer posts TRUE to
     * the result LiveData.
     */
    @Override // io.reactivex.functions.Function
    public final void accept(Object obj) {
        MobileVerificationViewModel mobileVerificationViewModel = (MobileVerificationViewModel) this.first;
        MutableLiveData resultLiveData = (MutableLiveData) this.second;
        RemoteResponse response = (RemoteResponse) obj;
        ch.qos.logback.core.net.ssl.b.j(mobileVerificationViewModel, "this$0");
        ch.qos.logback.core.net.ssl.b.j(resultLiveData, "$result");
        androidx.core.content.res.f.n(mobileVerificationViewModel.getLoadingState());
        resultLiveData.postValue(Boolean.TRUE);
    }
}
