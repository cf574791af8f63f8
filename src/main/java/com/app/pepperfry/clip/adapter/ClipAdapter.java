package com.app.pepperfry.clip.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.app.pepperfry.clip.models.ClipItem;

import java.util.List;

/**
 * List adapter for clip screens; the diff callback decides which rows are rebound.
 */
public final class ClipAdapter extends com.hannesdorfmann.adapterdelegates4.e<ClipItem> {

    public ClipAdapter(ClipInteraction clipInteraction) {

        super(new ClipDiffCallback());
        ch.qos.logback.core.net.ssl.b.j(clipInteraction, "clipInteraction");
        com.hannesdorfmann.adapterdelegates4.d<List<ClipItem>> dVar = this.a;
        dVar.a(new ProductItemDelegate(clipInteraction));
        dVar.a(new BannerAdapterDelegate());
        dVar.a(new ConfusedItemDelegate(clipInteraction));
        dVar.a(new PopularFiltersDelegate(clipInteraction));
        dVar.a(new StaticItemDelegate());
        dVar.a(new DealDataDelegate(clipInteraction));
        dVar.a(new CategoryAdapterDelegate(clipInteraction));
        dVar.a(new FeedbackAdapterDelegate(clipInteraction));
        dVar.a(new SearchAdapterDelegate(clipInteraction));
        dVar.a(new ClipInteractionFooterDelegate(clipInteraction));
        dVar.a(new MicroSiteDelegate());
        dVar.b = new SpaceDelegate();
    }

    /**
     * DiffUtil asks for contents only when items match. Items match on item type alone and
     * contents on span size alone, so a change elsewhere with the same span is not rebound.
     */
    public static final class ClipDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            ClipItem clipItem = (ClipItem) obj;
            ClipItem newItem = (ClipItem) obj2;
            ch.qos.logback.core.net.ssl.b.j(clipItem, "oldItem");
            ch.qos.logback.core.net.ssl.b.j(newItem, "newItem");
            return clipItem.getSpanSize() == newItem.getSpanSize();
        }

        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            ClipItem clipItem = (ClipItem) obj;
            ClipItem newItem = (ClipItem) obj2;
            ch.qos.logback.core.net.ssl.b.j(clipItem, "oldItem");
            ch.qos.logback.core.net.ssl.b.j(newItem, "newItem");
            return clipItem.getItemType() == newItem.getItemType();
        }
    }
}
