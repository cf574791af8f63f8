/*
 * Forwards each focus change on a payment input to CardPaymentDelegate.onInputFocusChanged, using
 * the option model and view holder fixed at construction.
 */
package com.app.pepperfry.checkoutNew.delegate;

import android.view.View;

import com.app.pepperfry.checkoutNew.model.PaymentOptionModel;

public final class OptionFocusListener implements View.OnFocusChangeListener {
    public final CardPaymentDelegate presenter;
    public final PaymentOptionModel item;
    public final PaymentOptionDelegate.PaymentOptionViewHolder holder;

    public OptionFocusListener(CardPaymentDelegate presenter, PaymentOptionModel item,
                               PaymentOptionDelegate.PaymentOptionViewHolder holder) {
        this.presenter = presenter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        // View and hasFocus are ignored, so gaining focus and losing it both make the same call
        // with the stored item and holder.
        presenter.onInputFocusChanged(item, holder);
    }
}
