/*
 * Rx consumer sharing giftCardResult with GiftCardErrorHandler. Any kind but 0 posts the response
 * tagged "gift_card_success" with its message, then passes the loading state to f.n. Kind 0 takes
 * a Throwable and only passes the loading state to f.n.
 */
package com.app.pepperfry.checkoutNew;

import com.app.pepperfry.giftcard.model.GiftCardsResponse;
import com.app.pepperfry.kbase.KBaseVM;

import io.reactivex.functions.Consumer;
import kotlin.Pair;

public final class GiftCardSuccessHandler implements Consumer {

    public final int kind;

    public final CheckoutViewModel owner;

    public GiftCardSuccessHandler(CheckoutViewModel checkoutViewModel, int kind) {
        this.kind = kind;
        this.owner = checkoutViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                KBaseVM checkoutViewModel = (KBaseVM) this.owner;
                // The error is cast but never reported; this branch sends nothing to handleError.
                Throwable error = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(checkoutViewModel, "this$0");
                androidx.core.content.res.f.n(checkoutViewModel.getLoadingState());
                return;
            default:
                CheckoutViewModel viewModel = this.owner;
                GiftCardsResponse giftCardResponse = (GiftCardsResponse) obj;
                ch.qos.logback.core.net.ssl.b.j(viewModel, "this$0");
                // The full response goes in the outer pair's first slot, so observers can read it
                // alongside the tag and message.
                viewModel.giftCardResult.postValue(new Pair<>(giftCardResponse, new Pair<>("gift_card_success", giftCardResponse.getSuccessMessage())));
                androidx.core.content.res.f.n(viewModel.getLoadingState());
                return;
        }
    }
}
