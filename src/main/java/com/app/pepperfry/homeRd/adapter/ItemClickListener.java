/*
 * Handles taps for two kinds of rows, chosen by kind. Kind 0 treats owner as an ExploreAdapter and
 * payload as a HomeSubSection, and applies the first image's URL as a filter through that
 * adapter's HomeInteraction. Every other kind treats owner as a ShopByCategoryAdapter and payload
 * as a HamburgerCategory, and forwards the category URL to that adapter's listener.
 */
package com.app.pepperfry.homeRd.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.home.hamburger.model.HamburgerCategory;
import com.app.pepperfry.homeRd.HomeInteraction;
import com.app.pepperfry.homeRd.models.HomeItemImage;
import com.app.pepperfry.homeRd.models.HomeSubSection;
import com.app.pepperfry.search.adapter.ShopByCategoryAdapter;

import java.util.ArrayList;

import ch.qos.logback.core.net.ssl.b;
import kotlin.collections.CollectionsKt;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * Only 0 is tested; every other value, including negatives, takes the category branch.
     */
    public final int kind;
    public final RecyclerView.Adapter owner;
    /**
     * Declared as Object so one class can carry either payload. Its runtime type must match the
     * cast in the branch that kind selects, or the tap throws ClassCastException.
     */
    public final Object payload;


    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0:
                ExploreAdapter adapter = (ExploreAdapter) owner;
                HomeSubSection item = (HomeSubSection) payload;
                b.j(adapter, "this$0");
                b.j(item, "$item");
                HomeInteraction homeInteraction = adapter.interaction;
                ArrayList<HomeItemImage> homeItemImages = item.getHomeItemImages();
                HomeItemImage homeItemImage = homeItemImages != null ? kotlin.collections.CollectionsKt.getOrNull(homeItemImages, 0) : null;

                // An entry with no images still reports the tap, with a null URL; false is always
                // passed as the second argument.
                homeInteraction.onFilterApplied(homeItemImage != null ? homeItemImage.getUrl() : null, false);
                break;
            default:
                ShopByCategoryAdapter adapter2 = (ShopByCategoryAdapter) owner;

                HamburgerCategory hamburgerCategory2 = (HamburgerCategory) payload;
                b.j(adapter2, "this$0");
                b.j(hamburgerCategory2, "$hamburgerCategory");
                // The category's URL is forwarded as it is, with no host or path added.
                adapter2.listener.onCategoryClick(hamburgerCategory2.getUrl());
                break;
        }
    }

    /**
     * Only references are stored, so the item is read when the tap happens and any later changes
     * to it are visible then.
     */
    public ItemClickListener(RecyclerView.Adapter adapter, Object payload, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.payload = payload;
    }
}
