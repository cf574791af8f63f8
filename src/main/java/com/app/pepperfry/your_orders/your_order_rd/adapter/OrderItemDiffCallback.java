/*
 * Tells DiffUtil how to compare OrderItem rows for SubOrderAdapter. Row identity comes from b.f
 * applied to the two items' getItemId values, and content sameness from b.f applied to the whole
 * items.
 */
package com.app.pepperfry.your_orders.your_order_rd.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.app.pepperfry.your_orders.models.OrderItem;

import ch.qos.logback.core.net.ssl.b;

public final class OrderItemDiffCallback extends DiffUtil.ItemCallback<OrderItem> {
    @Override
    public boolean areContentsTheSame(OrderItem oldItem, OrderItem newItem) {
        b.j(oldItem, "oldItem");
        b.j(newItem, "newItem");
        return b.f(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(OrderItem oldItem, OrderItem newItem) {
        b.j(oldItem, "oldItem");
        b.j(newItem, "newItem");
        // DiffUtil calls areContentsTheSame only for pairs this method accepts, so the id check
        // decides which rows are kept and rebound and which are removed and inserted.
        return b.f(oldItem.getItemId(), newItem.getItemId());
    }
}
