/*
 * Passes a star rating entered on a sub-order row to the adapter's OrderInteraction, together with
 * the OrderItem at that row. It keeps the adapter and holder it was built with. The item is
 * therefore looked up from the holder's position at the moment the rating changes, not from the
 * position at bind time.
 */
package com.app.pepperfry.your_orders.your_order_rd.adapter;

import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import ch.qos.logback.core.net.ssl.b;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final SubOrderAdapter adapter;
    public final SubOrderAdapter.SubOrderViewHolder holder;

    public RatingChangeListener(SubOrderAdapter subOrderAdapter, SubOrderAdapter.SubOrderViewHolder subOrderViewHolder) {
        this.adapter = subOrderAdapter;
        this.holder = subOrderViewHolder;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        SubOrderAdapter subOrderAdapter = adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        b.j(subOrderAdapter, "this$0");
        b.j(viewHolder, "this$1");
        // only ratings entered by the user are reported
        int position = viewHolder.getBindingAdapterPosition();
        // Without the NO_POSITION check, getItemAt would receive -1 for a row that has just been
        // removed or is waiting for a layout update.
        if (fromUser && position != RecyclerView.NO_POSITION) {
            subOrderAdapter.interaction.onRatingChanged(
                    SubOrderAdapter.getItemAt(subOrderAdapter, position), rating);
        }
    }
}
