/*
 * Refreshes one EMI row whenever a cart result arrives, ignoring the result itself.
 */
package com.app.pepperfry.checkoutNew.adapter;

import com.app.pepperfry.cart.contract.CartResultCallback;
import com.app.pepperfry.checkoutNew.model.PaymentOptionListModel;

public final class ItemChangeCallback implements CartResultCallback<PaymentOptionListModel> {
    public final EmiAdapter adapter;
    public final EmiAdapter.EmiViewHolder holder;

    public ItemChangeCallback(EmiAdapter adapter, EmiAdapter.EmiViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * The position is read when the result arrives, so whichever row the holder is bound to at
     * that moment is rebound, even if items moved since the callback was made.
     */
    @Override // com.app.pepperfry.cart.contract.CartResultCallback
    public final void onResult(PaymentOptionListModel paymentOptionListModel) {
        this.adapter.notifyItemChanged(this.holder.getBindingAdapterPosition());
    }
}
