/*
 * Relays each focus event on a payment input to CardPaymentDelegate.onInputFocusChanged, bound to
 * the option model and view holder passed to the constructor.
 */
package com.app.pepperfry.checkoutNew.delegate;

import android.view.View;

import com.app.pepperfry.checkoutNew.model.PaymentOptionModel;

public final class PaymentHolderFocusListener implements View.OnFocusChangeListener {
    public final CardPaymentDelegate presenter;
    public final PaymentOptionModel item;
    public final PaymentOptionDelegate.PaymentOptionViewHolder holder;

    public PaymentHolderFocusListener(CardPaymentDelegate presenter,
                                      PaymentOptionModel item, PaymentOptionDelegate.PaymentOptionViewHolder holder) {
        this.presenter = presenter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        // Neither the view nor the hasFocus flag is read, so both focus directions trigger the
        // same call with the stored item and holder.
        presenter.onInputFocusChanged(item, holder);
    }
}
