package com.app.pepperfry.homeRd.adapter.delegate;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.homeRd.HomeInteraction;
import com.app.pepperfry.homeRd.adapter.FhitAdapter;
import com.app.pepperfry.homeRd.models.HomeSubSection;

import java.util.List;

/**
 * Sections of type 3: the section's name above its items, two to a row, each a tile of FhitAdapter (image, title, subtitle).
 */
public final class GridListDelegate extends TitledSectionDelegate {

    public GridListDelegate(HomeInteraction interaction) {
        super(interaction, 3, new ItemOrderComparator<>());
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(List<HomeSubSection> items) {
        return new FhitAdapter(interaction, items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ViewHolder holder = (ViewHolder) super.onCreateViewHolder(parent);
        holder.binding.rvItems.setLayoutManager(new GridLayoutManager(holder.binding.rootView.getContext(), 2));
        return holder;
    }
}
