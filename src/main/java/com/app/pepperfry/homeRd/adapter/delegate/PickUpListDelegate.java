package com.app.pepperfry.homeRd.adapter.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.databinding.ItemHomeTitledListBinding;
import com.app.pepperfry.homeRd.HomeInteraction;
import com.app.pepperfry.homeRd.ItemSpacingDecoration;
import com.app.pepperfry.homeRd.adapter.MostWantedAdapter;
import com.app.pepperfry.homeRd.models.HomeSection2;
import com.app.pepperfry.homeRd.models.HomeSubSection;

import java.util.ArrayList;
import java.util.List;

/**
 * Sections of type 4: the section's name above a row of its items, each a tile of MostWantedAdapter in its 10:11 style.
 */
public final class PickUpListDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
    public final HomeInteraction interaction;

    public PickUpListDelegate(HomeInteraction interaction) {
        this.interaction = interaction;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(ItemHomeTitledListBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public final boolean isForViewType(Object item, List items, int position) {
        if (item instanceof HomeSection2) {
            Integer typeId = ((HomeSection2) item).getSectionTypeId2();
            return typeId != null && typeId == 4;
        }
        return false;
    }

    @Override
    public final void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
        HomeSection2 section = (HomeSection2) item;
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.binding.tvTitle.setText(section.getName());
        List<HomeSubSection> subItems = section.getHomeSubItems() == null ? new ArrayList<>()
                : new ArrayList<>(section.getHomeSubItems());
        subItems.sort(new PriorityComparator<>());
        holder.binding.rvItems.setAdapter(new MostWantedAdapter(interaction, subItems, 4));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemHomeTitledListBinding binding;

        public ViewHolder(ItemHomeTitledListBinding binding) {
            super(binding.rootView);
            this.binding = binding;
            binding.rvItems.addItemDecoration(new ItemSpacingDecoration(0, 0, 3));
        }
    }
}
