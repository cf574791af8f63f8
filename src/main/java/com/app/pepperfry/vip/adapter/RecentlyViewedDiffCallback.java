/*
 * Tells a list differ how to match recently viewed products. Two entries are the same item when
 * their product ids pass the b.f check. Their contents count as unchanged when the whole models
 * pass that same check.
 */
package com.app.pepperfry.vip.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.app.pepperfry.recentlyviewed.model.RecentlyViewedItemModel;

public final class RecentlyViewedDiffCallback extends DiffUtil.ItemCallback<RecentlyViewedItemModel> {
    @Override
    public boolean areItemsTheSame(@NonNull RecentlyViewedItemModel oldItem, @NonNull RecentlyViewedItemModel newItem) {
        return ch.qos.logback.core.net.ssl.b.f(oldItem.getProductId(), newItem.getProductId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull RecentlyViewedItemModel oldItem, @NonNull RecentlyViewedItemModel newItem) {
        return ch.qos.logback.core.net.ssl.b.f(oldItem, newItem);
    }
}
