package com.app.pepperfry.homeRd.adapter.delegate;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.homeRd.HomeInteraction;
import com.app.pepperfry.homeRd.adapter.DotdAdapter;
import com.app.pepperfry.homeRd.models.HomeSubSection;

import java.util.List;

/**
 * Sections of type 5, the deals of the day: the section's name above a row of deal images (DotdAdapter).
 */
public final class CountdownDelegate extends TitledSectionDelegate {

    public CountdownDelegate(HomeInteraction interaction) {
        super(interaction, 5, new SortOrderComparator<>());
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(List<HomeSubSection> items) {
        return new DotdAdapter(interaction, items);
    }
}
