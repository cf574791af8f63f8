/*
 * Handles row taps for three different RecyclerView adapters through one listener class. Each
 * instance stores the holder, adapter and bound item given at bind time, and onClick casts them
 * according to type before passing the tap to that adapter's interaction object when its checks
 * pass. The casts must match the type, so a caller passing type 0 with a RecentlyViewedAdapter
 * gets a ClassCastException on the first tap.
 */
package com.app.pepperfry.homeRd.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.common.util.WebUrlHelper;
import com.app.pepperfry.homeRd.HomeInteraction;
import com.app.pepperfry.main.model.StudiosResponseModel.StudioItem;
import com.app.pepperfry.recentlyviewed.adapter.RecentlyViewedAdapter;
import com.app.pepperfry.recentlyviewed.model.FrequentItemModel;
import com.app.pepperfry.vip.VipSectionType;
import com.app.pepperfry.vip.adapter.RecommendedAdapter;
import com.app.pepperfry.vip.models.recommanded.RecommendedProduct;
import ch.qos.logback.core.net.ssl.b;
import kotlin.collections.CollectionsKt;

public final class ItemClickListener2 implements View.OnClickListener {

    // Selects which adapter's click handling applies: 0 studio, 1 recently viewed, otherwise recommended
    public final int type;

    /**
     * Kept so onClick can read the holder's binding position at tap time rather than the position
     * it had at bind time.
     */
    public final RecyclerView.ViewHolder viewHolder;
    public final RecyclerView.Adapter adapter;
    /**
     * The item that was bound when this listener was created; its runtime class must match the
     * branch chosen by type.
     */
    public final Object item;

    public ItemClickListener2(RecyclerView.ViewHolder viewHolder, RecyclerView.Adapter adapter, Object item, int type) {
        this.type = type;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // StudioAdapter creates listeners for this branch with type 0, passing its own
                // StudioViewHolder, itself and the bound StudioItem.
                StudioAdapter.StudioViewHolder studioViewHolder = (StudioAdapter.StudioViewHolder) this.viewHolder;
                StudioAdapter studioAdapter = (StudioAdapter) this.adapter;
                StudioItem studioItem = (StudioItem) this.item;
                b.j(studioViewHolder, "this$0");
                b.j(studioAdapter, "this$1");
                b.j(studioItem, "$item");
                // When the bound position is the studio list's last index, the section's studios URL
                // opens instead of the tapped item's own URL.
                if (studioViewHolder.getBindingAdapterPosition() == CollectionsKt.getLastIndex(studioAdapter.items)) {
                    studioAdapter.interaction.onFilterApplied(WebUrlHelper.getStudiosUrl(studioAdapter.viewType), true);
                    break;
                } else {
                    // Any other position opens the item's own URL with tracking parameters added
                    // for the adapter's section type; a null item URL is passed on as null rather
                    // than skipped.
                    HomeInteraction homeInteraction = studioAdapter.interaction;
                    String url = studioItem.getUrl();
                    homeInteraction.onFilterApplied(url != null ? WebUrlHelper.INSTANCE.appendTrackingParams(url, studioAdapter.viewType) : null, true);
                    break;
                }
            case 1:
                RecentlyViewedAdapter.RecentlyViewedViewHolder recentlyViewedViewHolder = (RecentlyViewedAdapter.RecentlyViewedViewHolder) this.viewHolder;
                RecentlyViewedAdapter recentlyViewedAdapter = (RecentlyViewedAdapter) this.adapter;
                FrequentItemModel frequentItemModel = (FrequentItemModel) this.item;
                int i = RecentlyViewedAdapter.RecentlyViewedViewHolder.viewType;
                b.j(recentlyViewedViewHolder, "this$0");
                b.j(recentlyViewedAdapter, "this$1");
                b.j(frequentItemModel, "$item");
                // getBindingAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder
                // has no position, for example during a pending update or after removal; the tap
                // is then dropped.
                if (recentlyViewedViewHolder.getBindingAdapterPosition() != -1) {
                    recentlyViewedAdapter.interaction.onItemClicked(frequentItemModel, recentlyViewedViewHolder.getBindingAdapterPosition());
                    break;
                }
                break;
            default:
                RecommendedAdapter.RecommendedViewHolder recommendedViewHolder = (RecommendedAdapter.RecommendedViewHolder) this.viewHolder;
                RecommendedAdapter recommendedAdapter = (RecommendedAdapter) this.adapter;
                RecommendedProduct recommendedProduct = (RecommendedProduct) this.item;
                int i2 = RecommendedAdapter.RecommendedViewHolder.TYPE_ITEM;
                b.j(recommendedViewHolder, "this$0");
                b.j(recommendedAdapter, "this$1");
                b.j(recommendedProduct, "$widget1");
                // Besides the -1 check, the position must lie inside the adapter's current list,
                // so a tap arriving after the list shrank is ignored. Example: with 4 products and
                // position 4, nothing happens.
                if (recommendedViewHolder.getBindingAdapterPosition() != -1 && recommendedAdapter.getCurrentList().size() > recommendedViewHolder.getBindingAdapterPosition()) {
                    RecommendedAdapter.RecommendedListener recommendedListener = recommendedAdapter.interaction;
                    int bindingAdapterPosition = recommendedViewHolder.getBindingAdapterPosition();
                    String valueOf = String.valueOf(recommendedProduct.getUrl());
                    VipSectionType vipSectionType = recommendedAdapter.wishlistType;
                    Integer entityId = recommendedProduct.getEntityId();
                    // A missing entity id becomes an empty product id string; an entityId of 42
                    // gives "42".
                    String productId = entityId != null ? entityId.toString() : null;
                    if (productId == null) {
                        productId = "";
                    }
                    recommendedListener.onProductClick(bindingAdapterPosition, valueOf, vipSectionType, productId);
                    break;
                }
                break;
        }
    }
}
