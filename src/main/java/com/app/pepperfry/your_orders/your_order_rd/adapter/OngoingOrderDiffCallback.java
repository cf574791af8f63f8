/*
 * Diff rules for OrderItem rows: an item keeps its identity across list updates through its item
 * id, while its content is checked on the whole OrderItem objects.
 */
package com.app.pepperfry.your_orders.your_order_rd.adapter;

import androidx.recyclerview.widget.DiffUtil;

import ch.qos.logback.core.net.ssl.b;
import com.app.pepperfry.your_orders.models.OrderItem;

/**
 * Diffing rules for OngoingOrderItemsAdapter.
 */
public final class OngoingOrderDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        OrderItem oldOrder = (OrderItem) oldItem;
        OrderItem newOrder = (OrderItem) newItem;
        b.j(oldOrder, "oldItem");
        b.j(newOrder, "newItem");
        // The whole objects are compared here, not just selected fields.
        return b.f(oldOrder, newOrder);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        OrderItem oldOrder = (OrderItem) oldItem;
        OrderItem newOrder = (OrderItem) newItem;
        b.j(oldOrder, "oldItem");
        b.j(newOrder, "newItem");
        // Identity rests on the item id alone, so the same id with changed fields counts as the
        // same row that needs a rebind.
        return b.f(oldOrder.getItemId(), newOrder.getItemId());
    }
}
