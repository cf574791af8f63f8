/*
 * Rx consumer that either completes the payment-order answer on a CheckoutViewModel (kind 0) or
 * posts a Throwable into a MutableLiveData error holder (other kinds). For kind 0 it records the
 * order id, publishes the SDK response, then decides whether the gateway step runs. If the
 * selected layout is GIFT_CARD and the stored gift-card response passes its payable check, if
 * checkout is marked payment-not-required, or if a non-zero total has zero payable, it posts
 * paymentSkipped. Otherwise handleSdkResponse continues.
 */
package com.app.pepperfry.checkoutNew;

import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.checkoutNew.model.CheckoutMainModel;
import com.app.pepperfry.checkoutNew.model.PaymentOptionModel;
import com.app.pepperfry.data.models.parse.OrderPaymentResponse;
import com.app.pepperfry.giftcard.model.GiftCardsResponse;
import com.app.pepperfry.productactions.ProductActionsViewModel;
import com.app.pepperfry.util.PfRatingSeekBar;
import com.facebook.GraphRequest;

import io.reactivex.functions.Consumer;
import kotlin.Pair;

public final class PaymentProcessHandler implements Consumer {

    public final int kind;

    public final Object owner;

    public final Object extra;

    public PaymentProcessHandler(Object owner, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        PaymentOptionType paymentOptionType;
        GiftCardsResponse giftCardsResponse;
        switch (this.kind) {
            case 0:
                CheckoutViewModel checkoutViewModel = (CheckoutViewModel) this.owner;
                PaymentOptionModel paymentOption = (PaymentOptionModel) this.extra;
                OrderPaymentResponse paymentResponse = (OrderPaymentResponse) obj;
                ch.qos.logback.core.net.ssl.b.j(checkoutViewModel, "this$0");
                checkoutViewModel.selectedPincode = paymentResponse.getOrderId();
                // The order the SDKs' success and failure steps open the status of (store.orderId).
                checkoutViewModel.store.orderId = paymentResponse.getOrderId();
                // Posted before any skip decision, so observers see the response whether or not
                // the gateway step follows.
                checkoutViewModel.sdkResponse.postValue(paymentResponse);
                CheckoutMainModel value = checkoutViewModel.checkoutData.getValue();
                PaymentOptionType selectedType = null;
                // A null option or layout leaves selectedType null. A layout naming no
                // PaymentOptionType constant makes valueOf throw, which is caught and also gives
                // null, so such options go straight to the later checks.
                String layout = paymentOption != null ? paymentOption.getLayout() : null;
                if (layout != null) {
                    try {
                        paymentOptionType = PaymentOptionType.valueOf(layout);
                    } catch (Exception e) {
                        paymentOptionType = null;
                    }
                    selectedType = paymentOptionType;
                }
                if (selectedType == PaymentOptionType.GIFT_CARD) {
                    boolean fullyCovered = false;
                    Pair giftCardPair = checkoutViewModel.giftCardResult.getValue();
                    if (giftCardPair != null && (giftCardsResponse = (GiftCardsResponse) giftCardPair.getFirst()) != null
                            && ch.qos.logback.core.net.ssl.b.l((int) giftCardsResponse.getTotalPayableAmount(), 0) == 0) {
                        fullyCovered = true;
                    }
                    if (fullyCovered) {
                        checkoutViewModel.paymentSkipped.postValue(new Pair<>(Boolean.TRUE, null));
                        // Returning here means handleSdkResponse is not called for this order.
                        return;
                    }
                }
                boolean skipGateway = value != null && value.isPaymentNotRequired();
                // Second route to skipping, used only when checkoutData holds a value. For
                // example, getOrderTotal 1500 with payableAmount 0.0 skips, while 1500 with 0.5
                // goes on to handleSdkResponse.
                if (!skipGateway && value != null && value.getOrderTotal() != 0L
                        && Float.compare(value.payableAmount, 0.0f) == 0) {
                    skipGateway = true;
                }
                if (skipGateway) {
                    checkoutViewModel.paymentSkipped.postValue(new Pair<>(Boolean.TRUE, null));
                    return;
                } else {
                    checkoutViewModel.handleSdkResponse(paymentResponse);
                    return;
                }
            default:
                ProductActionsViewModel vm = (ProductActionsViewModel) this.owner;
                MutableLiveData error = (MutableLiveData) this.extra;
                Throwable t = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(vm, "this$0");
                ch.qos.logback.core.net.ssl.b.j(error, "$error");
                ch.qos.logback.core.net.ssl.b.i(t, "it");
                error.postValue(t);
                return;
        }
    }
}
