package com.app.pepperfry.home.hamburger.delegates;

import android.view.View;

import com.app.pepperfry.homeRd.adapter.MostWantedAdapter;
import com.app.pepperfry.homeRd.models.HomeItemImage;
import com.app.pepperfry.homeRd.models.HomeSubSection;
import com.app.pepperfry.search.SearchInteraction;
import com.app.pepperfry.search.adapter.PopularSearchAdapter;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * The row clicks of two lists, by type: 1, a most-wanted tile of the home (MostWantedAdapter): opens the link of
 * the item's first image, as the home's other tiles do; 2, a popular search of the search screen
 * (PopularSearchAdapter): searches that term.
 */
public final class HamburgerClickListener implements View.OnClickListener {
    public final Object adapter;
    public final Object item;
    public final int type;

    public HamburgerClickListener(Object adapter, Object item, int type) {
        this.adapter = adapter;
        this.item = item;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        if (type == 2) {
            SearchInteraction interaction = ((PopularSearchAdapter) adapter).interaction;
            SearchInteraction.SearchInteractionDefaults.performSearch$default(interaction, "Trending", (String) item, null, null, false, 28, null);
            return;
        }
        ArrayList<HomeItemImage> images = ((HomeSubSection) item).getHomeItemImages();
        HomeItemImage image = images == null ? null : CollectionsKt.getOrNull(images, 0);
        ((MostWantedAdapter) adapter).interaction.onFilterApplied(image == null ? null : image.getUrl(), false);
    }
}
