package com.app.pepperfry.your_orders.your_order_rd.adapter;

import androidx.recyclerview.widget.DiffUtil;

import ch.qos.logback.core.net.ssl.b;
import com.app.pepperfry.your_orders.models.OrderItem;

/**
 * DiffUtil pairs rows with areItemsTheSame (the item id only) before calling areContentsTheSame, so an
 * id change is a remove plus insert rather than an update.
 */
public final class SubOrderDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        OrderItem orderItem = (OrderItem) obj;
        OrderItem orderItem2 = (OrderItem) obj2;
        b.j(orderItem, "oldItem");
        b.j(orderItem2, "newItem");
        return b.f(orderItem, orderItem2);
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        OrderItem orderItem = (OrderItem) obj;
        OrderItem orderItem2 = (OrderItem) obj2;
        b.j(orderItem, "oldItem");
        b.j(orderItem2, "newItem");
        return b.f(orderItem.getItemId(), orderItem2.getItemId());
    }
}
