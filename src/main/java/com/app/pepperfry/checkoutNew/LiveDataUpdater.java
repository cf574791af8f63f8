/*
 * Rx consumer for three view models, selected by kind, with target and payload read as different
 * types in each branch. Kind 0 finishes a card verification on a CheckoutViewModel. Kind 1 signals
 * a completed mobile verification by posting TRUE. Every other kind posts the Throwable into the
 * payload MutableLiveData. If target and payload do not match the kind, the casts throw
 * ClassCastException.
 */
package com.app.pepperfry.checkoutNew;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.checkoutNew.model.CardResponseModel;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.omnichannel.forms.mobileverification.MobileVerificationViewModel;
import com.app.pepperfry.productactions.ProductActionsViewModel;

import io.reactivex.functions.Consumer;
import kotlin.Pair;

public final class LiveDataUpdater implements Consumer {

    public final int kind;

    public final ViewModel target;

    /**
     * For kind 0 this is a Pair whose first slot is a PaymentOptionType; for the other kinds it is
     * the MutableLiveData to post into.
     */
    public final Object payload;

    public LiveDataUpdater(ViewModel livedata, Object result, int kind) {
        this.kind = kind;
        this.target = livedata;
        this.payload = result;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                CheckoutViewModel viewModel = (CheckoutViewModel) this.target;
                Pair pair = (Pair) this.payload;
                CardResponseModel cardResponse = (CardResponseModel) obj;
                ch.qos.logback.core.net.ssl.b.j(viewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.j(pair, "$pair");
                androidx.core.content.res.f.n(viewModel.getLoadingState());
                // Keeps pair.getFirst() and replaces the second slot with the card response just received.
                viewModel.paymentOptionSelection.postValue(new Pair<>((PaymentOptionType) pair.getFirst(), cardResponse));
                return;
            case 1:
                MobileVerificationViewModel mobileVerificationViewModel = (MobileVerificationViewModel) this.target;
                MutableLiveData result = (MutableLiveData) this.payload;
                // The response's content is not read, so any successful response posts TRUE.
                RemoteResponse response = (RemoteResponse) obj;
                ch.qos.logback.core.net.ssl.b.j(mobileVerificationViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.j(result, "$result");
                androidx.core.content.res.f.n(mobileVerificationViewModel.getLoadingState());
                result.postValue(Boolean.TRUE);
                return;
            default:
                ProductActionsViewModel actionsVm = (ProductActionsViewModel) this.target;
                MutableLiveData error = (MutableLiveData) this.payload;
                Throwable t = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(actionsVm, "this$0");
                ch.qos.logback.core.net.ssl.b.j(error, "$error");
                ch.qos.logback.core.net.ssl.b.i(t, "it");
                // The throwable is posted as received, so observers of the payload get it
                // unchanged.
                error.postValue(t);
                return;
        }
    }
}
