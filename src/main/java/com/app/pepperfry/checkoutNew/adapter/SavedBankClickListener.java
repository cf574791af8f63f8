/*
 * Handles a tap on a saved bank row of PaymentOptionAdapter: it moves the adapter's selectedIndex
 * to the tapped row, redraws the old and new rows, then reports the row's model to
 * adapter.listener.
 */
package com.app.pepperfry.checkoutNew.adapter;

import android.view.View;

import com.app.pepperfry.cart.contract.CartResultCallback;
import com.app.pepperfry.checkoutNew.model.PaymentOptionListModel;

public final class SavedBankClickListener implements View.OnClickListener {
    public final PaymentOptionAdapter adapter;
    public final PaymentOptionAdapter.PaymentOptionViewHolder holder;
    public final int position;
    public final PaymentOptionListModel model;

    @Override
    public final void onClick(View view) {
        PaymentOptionAdapter adapter = this.adapter;
        PaymentOptionAdapter.PaymentOptionViewHolder holder = this.holder;
        PaymentOptionListModel model = this.model;
        int tempAdapterId = adapter.selectedIndex;
        // The holder's live position is used instead of the stored position field, so a row that
        // moved after binding still selects itself; both the old and the new row are refreshed so
        // the old one redraws unselected.
        int id2 = holder.getAbsoluteAdapterPosition();
        adapter.selectedIndex = id2;
        adapter.notifyItemChanged(tempAdapterId);
        adapter.notifyItemChanged(adapter.selectedIndex);
        CartResultCallback<PaymentOptionListModel> cartResultCallback = adapter.listener;
        cartResultCallback.onResult(model);
    }

    public SavedBankClickListener(PaymentOptionAdapter adapter, PaymentOptionAdapter.PaymentOptionViewHolder holder, int position, PaymentOptionListModel model) {
        this.adapter=adapter;
        this.holder=holder;
        this.position=position;
        this.model=model;
    }

}
