/*
 * Tells the ListAdapter whether two OrderData rows are the same order, keyed by entity id, and
 * whether their contents match, keyed by the whole objects. Only changed rows are then rebound.
 */
package com.app.pepperfry.your_orders.your_order_rd.adapter;

import androidx.recyclerview.widget.DiffUtil;
import com.app.pepperfry.your_orders.models.OrderData;

public final class OrderDiffCallback extends DiffUtil.ItemCallback<OrderData> {

    @Override
    public boolean areItemsTheSame(OrderData oldItem, OrderData newItem) {
        return ch.qos.logback.core.net.ssl.b.f(oldItem.getEntityId(), newItem.getEntityId());
    }

    @Override
    public boolean areContentsTheSame(OrderData oldItem, OrderData newItem) {
        return ch.qos.logback.core.net.ssl.b.f(oldItem, newItem);
    }
}
