/*
 * DiffUtil rules for lists of OrderItemModel; both methods cast their arguments to that type
 * first. Two entries count as the same item only when their image paths and their names both pass
 * b.f, and that item's row is left unchanged only when b.f holds for the two whole models.
 */
package com.app.pepperfry.needhelp.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.app.pepperfry.needhelp.model.OrderItemModel;

public final class FaqItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        OrderItemModel oldItem2 = (OrderItemModel) oldItem;
        OrderItemModel newItem2 = (OrderItemModel) newItem;
        ch.qos.logback.core.net.ssl.b.j(oldItem2, "oldItem");
        ch.qos.logback.core.net.ssl.b.j(newItem2, "newItem");
        return ch.qos.logback.core.net.ssl.b.f(oldItem2, newItem2);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        OrderItemModel oldItem2 = (OrderItemModel) oldItem;
        OrderItemModel newItem2 = (OrderItemModel) newItem;
        ch.qos.logback.core.net.ssl.b.j(oldItem2, "oldItem");
        ch.qos.logback.core.net.ssl.b.j(newItem2, "newItem");
        return ch.qos.logback.core.net.ssl.b.f(oldItem2.getImagePath(), newItem2.getImagePath()) && ch.qos.logback.core.net.ssl.b.f(oldItem2.getName(), newItem2.getName());
    }
}
