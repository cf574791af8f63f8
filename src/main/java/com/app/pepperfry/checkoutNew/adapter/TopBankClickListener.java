/*
 * Handles a tap on a top bank row: selectedPosition moves to the row's live adapter position, the
 * previous and new rows are refreshed so only one shows the accent colour, and onBankSelected gets
 * the model captured at bind time.
 */
package com.app.pepperfry.checkoutNew.adapter;

import android.view.View;

import com.app.pepperfry.checkoutNew.model.PaymentOptionListModel;

public final class TopBankClickListener implements View.OnClickListener {

    public final TopBankAdapter adapter;
    public final TopBankAdapter.TopBankViewHolder holder;
    public final PaymentOptionListModel model;

    @Override
    public final void onClick(View view) {
        TopBankAdapter adapter = this.adapter;
        TopBankAdapter.TopBankViewHolder holder = this.holder;
        PaymentOptionListModel model = this.model;
        int previousPosition = adapter.selectedPosition;
        int id = holder.getAbsoluteAdapterPosition();
        adapter.selectedPosition = id;
        // Tapping the bank that is already selected keeps it selected and refreshes the same row
        // twice.
        adapter.notifyItemChanged(previousPosition);
        adapter.notifyItemChanged(adapter.selectedPosition);
        adapter.onBankSelected.invoke(model);
    }

    public TopBankClickListener(TopBankAdapter adapter, TopBankAdapter.TopBankViewHolder holder, PaymentOptionListModel model) {
        this.adapter=adapter;
        this.holder=holder;
        this.model=model;
    }

}
