/*
 * Passes every focus change on a payment input to CardPaymentDelegate.onInputFocusChanged, with
 * the option model and view holder it was created for.
 */
package com.app.pepperfry.checkoutNew.delegate;

import android.view.View;

import com.app.pepperfry.checkoutNew.model.PaymentOptionModel;

public final class PaymentItemFocusListener implements View.OnFocusChangeListener {
    public final CardPaymentDelegate presenter;
    public final PaymentOptionModel item;
    public final PaymentOptionDelegate.PaymentOptionViewHolder holder;

    public PaymentItemFocusListener(CardPaymentDelegate presenter,
                                    PaymentOptionModel item, PaymentOptionDelegate.PaymentOptionViewHolder holder) {
        this.presenter = presenter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        // Only the stored item and holder are passed on, since view and hasFocus are unused, so
        // gaining focus and losing it are handled the same way.
        presenter.onInputFocusChanged(item, holder);
    }
}
