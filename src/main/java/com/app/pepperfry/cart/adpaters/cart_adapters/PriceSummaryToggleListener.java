/*
 * Handles switch changes for two kinds of row, chosen by type. For type 0, a price summary row
 * calls the adapter's checkout listener. Any other type records the staff-issue reason on an NPS
 * issue row with the new checked state.
 */
package com.app.pepperfry.cart.adpaters.cart_adapters;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.nps.adapter.NpsIssueAdapter;

public final class PriceSummaryToggleListener implements CompoundButton.OnCheckedChangeListener {
   public final int type;
   public final RecyclerView.ViewHolder holder;

   public PriceSummaryToggleListener(RecyclerView.ViewHolder holder, int type) {
      this.type = type;
      this.holder = holder;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      switch(this.type) {
      case 0:
         PriceSummaryAdapter.PriceSummaryViewHolder viewHolder = (PriceSummaryAdapter.PriceSummaryViewHolder)this.holder;
         // isChecked is ignored in this branch, so both switching on and switching off call
         // onCheckoutClick, provided a listener is set and the position is below the list size.
         if (viewHolder.adapter.checkoutListener != null && viewHolder.adapter.items.size() > viewHolder.getBindingAdapterPosition()) {
            PriceSummaryAdapter adapter = viewHolder.adapter;
            adapter.items.get(viewHolder.getBindingAdapterPosition());
            viewHolder.getBindingAdapterPosition();
            adapter.checkoutListener.onCheckoutClick();
         }
         break;
      default:
         NpsIssueAdapter.IssueViewHolder issueHolder = (NpsIssueAdapter.IssueViewHolder)this.holder;
         issueHolder.setReasonSelected(isChecked, issueHolder.staffIssueKey);
      }

   }
}
