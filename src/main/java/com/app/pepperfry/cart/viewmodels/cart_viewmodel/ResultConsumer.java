/*
 * Posts a successful network result into view model state, chosen by kind. Kind 0 pairs a cart
 * notify-me response with the item it was for, and any other kind marks an event RSVP as done.
 * Owner and payload are captured at construction and cast per branch.
 */
package com.app.pepperfry.cart.viewmodels.cart_viewmodel;

import androidx.lifecycle.MutableLiveData;
import ch.qos.logback.core.net.ssl.b;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.omnichannel.forms.eventrsvp.EventRsvpViewModel;
import com.app.pepperfry.vip.models.notifyme.NotifyMeResponseModel;
import io.reactivex.functions.Consumer;
import kotlin.Pair;

public final class ResultConsumer implements Consumer {
    public final KBaseVM owner;
    /**
     * Its meaning depends on kind: the item id String for kind 0, the result MutableLiveData
     * otherwise. A mismatched type throws ClassCastException.
     */
    public final Object payload;
    public final int kind;

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                {
                    CartViewModel viewModel = (CartViewModel) this.owner;
                    String itemId = (String) this.payload;
                    NotifyMeResponseModel response = (NotifyMeResponseModel) value;
                    b.j(viewModel, "this$0");
                    b.j(itemId, "$itemId");
                    // The item id travels with the response so observers can tell which item the
                    // notify-me result belongs to.
                    viewModel.notifyMeResult.postValue(new Pair<>(response, itemId));
                    return;
                }
            default:
                {
                    KBaseVM viewModel = (EventRsvpViewModel) this.owner;
                    MutableLiveData result = (MutableLiveData) this.payload;
                    RemoteResponse response = (RemoteResponse) value;
                    b.j(viewModel, "this$0");
                    b.j(result, "$result");
                    androidx.core.content.res.f.n(viewModel.getLoadingState());
                    // The response body is not read; any success emission posts true after the
                    // loading state is handled.
                    result.postValue(Boolean.TRUE);
                    return;
                }
        }
    }

    public ResultConsumer(KBaseVM owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }
}
