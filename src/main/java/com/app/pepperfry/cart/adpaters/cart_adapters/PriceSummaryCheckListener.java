/*
 * Handles checkbox changes for two kinds of row, chosen by type, and the holder must match that
 * type or the cast fails. For type 0, a price summary row's charity option sets the amount text to
 * the row's stored amount when checked, or to the zero string otherwise, and then tells the
 * adapter's charity listener. Any other type records the arrived-late reason on an NPS issue row
 * with the new checked state.
 */
package com.app.pepperfry.cart.adpaters.cart_adapters;

import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.nps.adapter.NpsIssueAdapter;

public final class PriceSummaryCheckListener implements CompoundButton.OnCheckedChangeListener {
   public final int type;
   public final RecyclerView.ViewHolder holder;

   public PriceSummaryCheckListener(RecyclerView.ViewHolder holder, int type) {
      this.type = type;
      this.holder = holder;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      switch(this.type) {
      case 0:
         PriceSummaryAdapter.PriceSummaryViewHolder viewHolder = (PriceSummaryAdapter.PriceSummaryViewHolder)this.holder;
         // The stored amount is shown only when the box is checked, a charity listener exists and
         // the position is below the list size. If any of these fails, the else path runs and
         // shows the rupee format with the zero string instead.
         if (viewHolder.adapter.charityListener != null && viewHolder.adapter.items.size() > viewHolder.getBindingAdapterPosition() && isChecked) {
            TextView amountView = viewHolder.tvAmount;
            // The rupee_text format takes one argument, here the amount text stored in the holder.
            amountView.setText((CharSequence)String.format(amountView.getContext().getString(R.string.rupee_text), new Object[]{viewHolder.amountText}));
            PriceSummaryAdapter adapter = viewHolder.adapter;
            adapter.items.get(viewHolder.getBindingAdapterPosition());
            viewHolder.getBindingAdapterPosition();
            adapter.charityListener.onCharityToggled();
         } else {
            TextView amountView = viewHolder.tvAmount;
            amountView.setText((CharSequence)String.format(amountView.getContext().getString(R.string.rupee_text), new Object[]{viewHolder.tvAmount.getContext().getString(R.string._0)}));
            PriceSummaryAdapter adapter = viewHolder.adapter;
            if (viewHolder.getBindingAdapterPosition() >= 0 && viewHolder.getBindingAdapterPosition() < adapter.items.size()) {
               adapter.items.get(viewHolder.getBindingAdapterPosition());
            }
            viewHolder.getBindingAdapterPosition();
            // The else path also notifies the listener when one is present, so checking and
            // unchecking both report a toggle.
            if (adapter.charityListener != null) {
               adapter.charityListener.onCharityToggled();
            }
         }
         break;
      default:
         NpsIssueAdapter.IssueViewHolder issueHolder = (NpsIssueAdapter.IssueViewHolder)this.holder;
         // The issue holder records the reason under its own arrived-late key with the new checked
         // state.
         issueHolder.setReasonSelected(isChecked, issueHolder.arrivedLateKey);
      }

   }
}
