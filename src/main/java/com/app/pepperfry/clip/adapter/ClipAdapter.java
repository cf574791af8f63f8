/*
 * RecyclerView adapter for clip listings: AsyncListDiffer compares each new ClipItem list with the
 * old one off the main thread using ClipDiffCallback, and each item is drawn by the first
 * registered delegate whose isForViewType accepts it, with SpaceDelegate taking items none
 * accepts.
 */
package com.app.pepperfry.clip.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.app.pepperfry.clip.models.ClipItem;
import com.app.pepperfry.filter.delegate.SpaceDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import java.util.List;

public final class ClipAdapter extends AsyncListDifferDelegationAdapter<ClipItem> {

    public ClipAdapter(ClipInteraction clipInteraction) {

        super(new ClipDiffCallback());
        ch.qos.logback.core.net.ssl.b.j(clipInteraction, "clipInteraction");
        // Order of addition matters: the manager asks delegates in this order and the first that
        // claims an item wins, so a delegate with a broader check must come after narrower ones.
        AdapterDelegatesManager<List<ClipItem>> dVar = this.delegatesManager;
        dVar.addDelegate(new ProductItemDelegate(clipInteraction));
        dVar.addDelegate(new BannerAdapterDelegate());
        dVar.addDelegate(new ConfusedItemDelegate(clipInteraction));
        dVar.addDelegate(new PopularFiltersDelegate(clipInteraction));
        dVar.addDelegate(new StaticItemDelegate());
        dVar.addDelegate(new DealDataDelegate(clipInteraction));
        dVar.addDelegate(new CategoryAdapterDelegate(clipInteraction));
        dVar.addDelegate(new FeedbackAdapterDelegate(clipInteraction));
        dVar.addDelegate(new SearchAdapterDelegate(clipInteraction));
        dVar.addDelegate(new ClipInteractionFooterDelegate(clipInteraction));
        dVar.addDelegate(new MicroSiteDelegate());
        dVar.setFallbackDelegate(new SpaceDelegate());
    }

    /**
     * DiffUtil asks for contents only when items match. Items match on item type alone and
     * contents on span size and item equality, so a change in the item's data is rebound.
     */
    public static final class ClipDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            ClipItem clipItem = (ClipItem) obj;
            ClipItem newItem = (ClipItem) obj2;
            ch.qos.logback.core.net.ssl.b.j(clipItem, "oldItem");
            ch.qos.logback.core.net.ssl.b.j(newItem, "newItem");
            // A span-size change alone counts as changed contents and triggers a rebind.
            return clipItem.getSpanSize() == newItem.getSpanSize() && clipItem.equals(newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            ClipItem clipItem = (ClipItem) obj;
            ClipItem newItem = (ClipItem) obj2;
            ch.qos.logback.core.net.ssl.b.j(clipItem, "oldItem");
            ch.qos.logback.core.net.ssl.b.j(newItem, "newItem");
            // Because only item type is compared, replacing one product with another at the same
            // spot is seen as the same item with new contents and rebound in place, not removed
            // and inserted.
            return clipItem.getItemType() == newItem.getItemType();
        }
    }
}
