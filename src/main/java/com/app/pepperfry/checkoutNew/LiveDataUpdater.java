package com.app.pepperfry.checkoutNew;

import androidx.lifecycle.a0;
import androidx.lifecycle.s;

import com.app.pepperfry.checkoutNew.model.CardResponseModel;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.omnichannel.forms.mobileverification.MobileVerificationViewModel;
import com.app.pepperfry.productactions.ProductActionsViewModel;

import io.reactivex.functions.d;
import kotlin.k;

/**
 * One callback type serving three unrelated screens, chosen by kind. target and payload are cast
 * differently for each kind. Kind 0 needs a CheckoutViewModel and a k, kind 1 needs a
 * MobileVerificationViewModel and an s, and any other kind needs a ProductActionsViewModel and an
 * s. A mismatch fails with ClassCastException only when c runs.
 */
public final class LiveDataUpdater implements d {

    public final int kind;

    public final a0 target;

    public final Object payload;

    public LiveDataUpdater(a0 livedata, Object result, int i) {
        this.kind = i;
        this.target = livedata;
        this.payload = result;
    }

    @Override // io.reactivex.functions.d
    public final void c(Object obj) {
        switch (this.kind) {
            case 0:
                CheckoutViewModel viewModel = (CheckoutViewModel) this.target;
                k pair = (k) this.payload;
                CardResponseModel cardResponse = (CardResponseModel) obj;
                ch.qos.logback.core.net.ssl.b.j(viewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.j(pair, "$pair");
                androidx.core.content.res.f.n(viewModel.getLoader());
                // Keeps pair.a and replaces the second slot with the card response just received.
                viewModel.cardInfo.j(new k<>(pair.a, cardResponse));
                return;
            case 1:
                MobileVerificationViewModel this$0 = (MobileVerificationViewModel) this.target;
                s result = (s) this.payload;
                RemoteResponse it = (RemoteResponse) obj;
                ch.qos.logback.core.net.ssl.b.j(this$0, "this$0");
                ch.qos.logback.core.net.ssl.b.j(result, "$result");
                androidx.core.content.res.f.n(this$0.getLoader());
                // The response contents are not read. Any value reaching c counts as success.
                result.j(Boolean.TRUE);
                return;
            default:
                ProductActionsViewModel actionsVm = (ProductActionsViewModel) this.target;
                s error = (s) this.payload;
                Throwable t = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(actionsVm, "this$0");
                ch.qos.logback.core.net.ssl.b.j(error, "$error");
                ch.qos.logback.core.net.ssl.b.i(t, "it");
                // The throwable is handed on unchanged, with no loader call on this path.
                error.j(t);
                return;
        }
    }
}
