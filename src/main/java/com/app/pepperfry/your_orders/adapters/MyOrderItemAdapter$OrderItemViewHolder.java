package com.app.pepperfry.your_orders.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class MyOrderItemAdapter$OrderItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Passes no item view to the base holder, so this holder carries no layout of its own.
     */
    protected MyOrderItemAdapter$OrderItemViewHolder() {
        super(null);
    }

    /**
     * Empty handler: a click routed to this holder triggers no action.
     */
    @Override
    public void onClick(View v) {
    }
}
