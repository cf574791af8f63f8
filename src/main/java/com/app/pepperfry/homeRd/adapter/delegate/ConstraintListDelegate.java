package com.app.pepperfry.homeRd.adapter.delegate;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.homeRd.HomeInteraction;
import com.app.pepperfry.homeRd.adapter.MostWantedAdapter;
import com.app.pepperfry.homeRd.models.HomeSubSection;

import java.util.List;

/**
 * Sections of type 6: the section's name above a row of its items, each a tile of MostWantedAdapter in its 6:11 style.
 */
public final class ConstraintListDelegate extends TitledSectionDelegate {

    public ConstraintListDelegate(HomeInteraction interaction) {
        super(interaction, 6, new PriorityComparator<>());
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(List<HomeSubSection> items) {
        return new MostWantedAdapter(interaction, items, 6);
    }
}
