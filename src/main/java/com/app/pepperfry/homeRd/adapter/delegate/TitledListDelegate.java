package com.app.pepperfry.homeRd.adapter.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.homeRd.HomeInteraction;
import com.app.pepperfry.homeRd.ItemSpacingDecoration;
import com.app.pepperfry.homeRd.adapter.ExploreAdapter;
import com.app.pepperfry.homeRd.models.HomeSection;
import com.app.pepperfry.homeRd.models.HomeSection2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Delegate for sections of type id 8. It shows the section name above a list of its sub items.
 */
public final class TitledListDelegate extends com.hannesdorfmann.adapterdelegates4.b {
    public final HomeInteraction interaction;

    public TitledListDelegate(HomeInteraction interaction) {
        ch.qos.logback.core.net.ssl.b.j(interaction, "interaction");
        this.interaction = interaction;
    }

    @Override
    public final RecyclerView.ViewHolder c(ViewGroup parent) {
        ch.qos.logback.core.net.ssl.b.j(parent, "parent");
        // The binding object here keeps the root view and the inner views as fields that the
        // holder casts.
        return new TitledListViewHolder(com.airbnb.lottie.animation.keyframe.g.c(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public final boolean d(Object o, List items) {
        HomeSection item = (HomeSection) o;
        ch.qos.logback.core.net.ssl.b.j(item, "item");
        ch.qos.logback.core.net.ssl.b.j(items, "items");
        if (item instanceof HomeSection2) {
            Integer typeId = ((HomeSection2) item).getSectionTypeId2();
            // A null type id never matches. HomeSection values that are not HomeSection2 are never
            // claimed.
            return typeId != null && typeId == 8;
        }
        return false;
    }

    @Override
    public final void f(Object o, RecyclerView.ViewHolder viewHolder, List payloads) {
        HomeSection2 item = (HomeSection2) o;
        TitledListViewHolder holder = (TitledListViewHolder) viewHolder;
        ch.qos.logback.core.net.ssl.b.j(item, "item");
        ch.qos.logback.core.net.ssl.b.j(holder, "holder");
        ch.qos.logback.core.net.ssl.b.j(payloads, "payloads");
        ((PfTextView) holder.binding.c).setText(item.getName());
        // A null sub item list skips the SortOrderComparator step, and the adapter gets an empty
        // list.
        ArrayList subItems = item.getHomeSubItems();
        List sortedItems = subItems == null ? null : kotlin.collections.m.S(subItems, new SortOrderComparator<>());
        ((RecyclerView) holder.binding.b).setAdapter(new ExploreAdapter(interaction,
                sortedItems == null ? EmptyList.INSTANCE : sortedItems));
    }

    public final class TitledListViewHolder extends RecyclerView.ViewHolder {
        public final com.airbnb.lottie.animation.keyframe.g binding;

        public TitledListViewHolder(com.airbnb.lottie.animation.keyframe.g binding) {
            super((ConstraintLayout) binding.a);
            ch.qos.logback.core.net.ssl.b.j(TitledListDelegate.this, "this$0");
            this.binding = binding;
            ((RecyclerView) binding.b).addItemDecoration(new ItemSpacingDecoration(0, 0, 3));
        }
    }
}
