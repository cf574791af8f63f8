/*
 * Sends every focus change on a payment input to CardPaymentDelegate.onInputFocusChanged, passing
 * the option model and view holder given when it was built.
 */
package com.app.pepperfry.checkoutNew.delegate;

import android.view.View;

import com.app.pepperfry.checkoutNew.model.PaymentOptionModel;

public final class PaymentFocusListener implements View.OnFocusChangeListener {
    public final CardPaymentDelegate presenter;
    public final PaymentOptionModel item;
    public final PaymentOptionDelegate.PaymentOptionViewHolder holder;

    public PaymentFocusListener(CardPaymentDelegate presenter,
                                PaymentOptionModel item, PaymentOptionDelegate.PaymentOptionViewHolder holder) {
        this.presenter = presenter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        // The arguments are unused, so focus gained and focus lost give the same call, always with
        // the item and holder captured at construction.
        presenter.onInputFocusChanged(item, holder);
    }
}
