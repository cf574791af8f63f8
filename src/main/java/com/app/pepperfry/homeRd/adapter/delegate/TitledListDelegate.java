/*
 * Renders a HomeAppSection with type id 8 as a title above a list of its sub items.
 * onCreateViewHolder inflates ItemHomeTitledListBinding, and TitledListViewHolder adds the spacing
 * decoration once. Each bind sets the title and gives rvItems a new ExploreAdapter over the sub
 * items sorted with SortOrderComparator.
 */
package com.app.pepperfry.homeRd.adapter.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.databinding.ItemHomeTitledListBinding;
import com.app.pepperfry.homeRd.HomeInteraction;
import com.app.pepperfry.homeRd.ItemSpacingDecoration;
import com.app.pepperfry.homeRd.adapter.ExploreAdapter;
import com.app.pepperfry.homeRd.models.HomeSection;
import com.app.pepperfry.homeRd.models.HomeAppSection;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class TitledListDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
    /**
     * Passed to every ExploreAdapter created on bind.
     */
    public final HomeInteraction interaction;

    public TitledListDelegate(HomeInteraction interaction) {
        ch.qos.logback.core.net.ssl.b.j(interaction, "interaction");
        this.interaction = interaction;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ch.qos.logback.core.net.ssl.b.j(parent, "parent");
        return new TitledListViewHolder(ItemHomeTitledListBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public final boolean isForViewType(Object o, List items, int position) {
        HomeSection item = (HomeSection) o;
        ch.qos.logback.core.net.ssl.b.j(item, "item");
        ch.qos.logback.core.net.ssl.b.j(items, "items");
        if (item instanceof HomeAppSection) {
            Integer typeId = ((HomeAppSection) item).getSectionTypeId2();
            // A null type id never matches. HomeSection values that are not HomeAppSection are never
            // claimed.
            return typeId != null && typeId == 8;
        }
        return false;
    }

    @Override
    public final void onBindViewHolder(Object o, RecyclerView.ViewHolder viewHolder, List payloads) {
        HomeAppSection item = (HomeAppSection) o;
        TitledListViewHolder holder = (TitledListViewHolder) viewHolder;
        ch.qos.logback.core.net.ssl.b.j(item, "item");
        ch.qos.logback.core.net.ssl.b.j(holder, "holder");
        ch.qos.logback.core.net.ssl.b.j(payloads, "payloads");
        holder.binding.tvTitle.setText(item.getName());
        ArrayList subItems = item.getHomeSubItems();
        // sortedWith returns a new list and leaves the section's own sub item list unchanged. The
        // sort is stable, so items the comparator treats as equal keep their input order.
        List sortedItems = subItems == null ? null : kotlin.collections.CollectionsKt.sortedWith(subItems, new SortOrderComparator<>());
        // A null sub item list becomes an empty list, so the adapter is still replaced and the
        // previous items disappear.
        holder.binding.rvItems.setAdapter(new ExploreAdapter(interaction,
                sortedItems == null ? EmptyList.INSTANCE : sortedItems));
    }

    public final class TitledListViewHolder extends RecyclerView.ViewHolder {
        public final ItemHomeTitledListBinding binding;

        public TitledListViewHolder(ItemHomeTitledListBinding binding) {
            super(binding.rootView);
            ch.qos.logback.core.net.ssl.b.j(TitledListDelegate.this, "this$0");
            this.binding = binding;
            // Added once per holder and not on bind, so rebinding a recycled holder does not stack
            // decorations.
            binding.rvItems.addItemDecoration(new ItemSpacingDecoration(0, 0, 3));
        }
    }
}
