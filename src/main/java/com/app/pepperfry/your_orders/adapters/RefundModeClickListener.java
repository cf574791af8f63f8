/*
 * Passes a tap on a refund option row to the owning adapter's selection callback.
 */
package com.app.pepperfry.your_orders.adapters;

import android.view.View;

import com.app.pepperfry.your_orders.models.cancellation.RefundChoices;

public final class RefundModeClickListener implements View.OnClickListener {

    public final RefundChoices.RefundOption option;

    public final RefundChoiceAdapter.RefundChoiceViewHolder holder;

    public RefundModeClickListener(RefundChoiceAdapter.RefundChoiceViewHolder holder, RefundChoices.RefundOption option) {
        this.holder = holder;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        // The position is read at tap time, so it reflects moves since bind; RecyclerView gives
        // NO_POSITION if the holder is no longer bound.
        holder.outer.selectionListener.onItemSelected(holder.getBindingAdapterPosition(), option);
    }
}
