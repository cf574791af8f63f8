/*
 * Row holder for an order item list that also serves as a click listener. Its constructor only
 * hands the row to RecyclerView, and its click handler is empty.
 */
package com.app.pepperfry.your_orders.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class MyOrderItemAdapter$OrderItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Passes its row view to the base holder.
     */
    protected MyOrderItemAdapter$OrderItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClick(View v) {
    }
}
