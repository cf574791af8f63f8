package com.app.pepperfry.homeRd.adapter.delegate;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.homeRd.HomeInteraction;
import com.app.pepperfry.homeRd.adapter.MostWantedAdapter;
import com.app.pepperfry.homeRd.models.HomeSubSection;

import java.util.List;

/**
 * Sections of type 4: the section's name above a row of its items, each a tile of MostWantedAdapter in its 10:11 style.
 */
public final class PickUpListDelegate extends TitledSectionDelegate {

    public PickUpListDelegate(HomeInteraction interaction) {
        super(interaction, 4, new PriorityComparator<>());
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(List<HomeSubSection> items) {
        return new MostWantedAdapter(interaction, items, 4);
    }
}
