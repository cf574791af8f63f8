/*
 * Base for the home's titled section rows. A subclass fixes a section type id and a sort order,
 * and it supplies the adapter for the inner list. isForViewType claims the HomeAppSection items
 * whose type id matches. onBindViewHolder sets the title, sorts a copy of the sub-items and hands
 * that copy to the subclass's adapter.
 */
package com.app.pepperfry.homeRd.adapter.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.databinding.ItemHomeTitledListBinding;
import com.app.pepperfry.homeRd.HomeInteraction;
import com.app.pepperfry.homeRd.ItemSpacingDecoration;
import com.app.pepperfry.homeRd.models.HomeAppSection;
import com.app.pepperfry.homeRd.models.HomeSubSection;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Sections of one type id: the section's name above a list of its items, sorted by the given order, in the adapter
 * that the subclass makes.
 */
public abstract class TitledSectionDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
    public final HomeInteraction interaction;
    private final int sectionTypeId;
    /**
     * The order in which sub-items are shown. Each subclass picks it, such as a priority or
     * sort-order comparator.
     */
    private final Comparator<? super HomeSubSection> order;

    protected TitledSectionDelegate(HomeInteraction interaction, int sectionTypeId, Comparator<? super HomeSubSection> order) {
        this.interaction = interaction;
        this.sectionTypeId = sectionTypeId;
        this.order = order;
    }

    /** The adapter that shows the section's sorted items. */
    protected abstract RecyclerView.Adapter<?> adapter(List<HomeSubSection> items);

    /**
     * Not final, so a subclass can change the layout of the inner list. GridListDelegate, for
     * example, sets two columns.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(ItemHomeTitledListBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public final boolean isForViewType(Object item, List items, int position) {
        if (item instanceof HomeAppSection) {
            // The raw Integer is read here instead of getSectionTypeId, so a missing id never
            // matches. The null check comes before unboxing, which avoids a NullPointerException.
            Integer typeId = ((HomeAppSection) item).getSectionTypeId2();
            return typeId != null && typeId == sectionTypeId;
        }
        return false;
    }

    @Override
    public final void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
        HomeAppSection section = (HomeAppSection) item;
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.binding.tvTitle.setText(section.getName());
        // The sub-items are sorted as a copy, so the section's own list keeps its order. A null
        // list becomes empty.
        List<HomeSubSection> subItems = section.getHomeSubItems() == null ? new ArrayList<>()
                : new ArrayList<>(section.getHomeSubItems());
        subItems.sort(order);
        // A new adapter on each bind keeps a recycled row from showing the previous section's
        // items.
        holder.binding.rvItems.setAdapter(adapter(subItems));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemHomeTitledListBinding binding;

        public ViewHolder(ItemHomeTitledListBinding binding) {
            super(binding.rootView);
            this.binding = binding;
            // Added once per holder, because adding it on bind would stack decorations on every
            // rebind.
            binding.rvItems.addItemDecoration(new ItemSpacingDecoration(0, 0, 3));
        }
    }
}
