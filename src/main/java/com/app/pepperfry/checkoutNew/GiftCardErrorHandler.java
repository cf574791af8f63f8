/*
 * Rx consumer for gift-card calls on a CheckoutViewModel, with the branch chosen by kind. Kind 0
 * posts the gift-card response to giftCardResult, tagged "gift_card_error" with its message, then
 * passes the loading state to f.n. Any other kind sends the Throwable to the view model's
 * handleError.
 */
package com.app.pepperfry.checkoutNew;

import com.app.pepperfry.giftcard.model.GiftCardsResponse;
import com.app.pepperfry.kbase.KBaseVM;

import io.reactivex.functions.Consumer;
import kotlin.Pair;

public final class GiftCardErrorHandler implements Consumer {

    public final int kind;

    public final CheckoutViewModel owner;

    public GiftCardErrorHandler(CheckoutViewModel checkoutViewModel, int kind) {
        this.kind = kind;
        this.owner = checkoutViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                CheckoutViewModel checkoutViewModel = this.owner;
                GiftCardsResponse giftCardResponse = (GiftCardsResponse) obj;
                ch.qos.logback.core.net.ssl.b.j(checkoutViewModel, "this$0");
                // Observers tell this post apart from the success handler's post by the tag string
                // alone, since both take the message from getSuccessMessage.
                checkoutViewModel.giftCardResult.postValue(new Pair<>(giftCardResponse, new Pair<>("gift_card_error", giftCardResponse.getSuccessMessage())));
                androidx.core.content.res.f.n(checkoutViewModel.getLoadingState());
                return;
            default:
                KBaseVM vm = this.owner;
                Throwable error = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(vm, "this$0");
                ch.qos.logback.core.net.ssl.b.i(error, "it");
                vm.handleError(error);
                return;
        }
    }
}
