package com.app.pepperfry.home.hamburger.delegates;

import android.view.View;

import com.app.pepperfry.homeRd.adapter.MostWantedAdapter;
import com.app.pepperfry.homeRd.models.HomeItemImage;
import com.app.pepperfry.homeRd.models.HomeSubSection;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * The click on a most-wanted tile of the home (MostWantedAdapter, type 1): opens the link of the item's first
 * image, as the home's other tiles do.
 */
public final class HamburgerClickListener implements View.OnClickListener {
    public final MostWantedAdapter adapter;
    public final HomeSubSection item;
    public final int type;

    public HamburgerClickListener(MostWantedAdapter adapter, HomeSubSection item, int type) {
        this.adapter = adapter;
        this.item = item;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        ArrayList<HomeItemImage> images = item.getHomeItemImages();
        HomeItemImage image = images == null ? null : CollectionsKt.getOrNull(images, 0);
        adapter.interaction.onFilterApplied(image == null ? null : image.getUrl(), false);
    }
}
