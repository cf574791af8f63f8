/*
 * Backs the horizontal list inside a deal row. The constructor copies the given deals into the
 * adapter's own list, and a null list leaves it empty. Each card is bound from that copy. The
 * heart's state is read from ProductFilterState by the deal's entity id, and taps go to the shared
 * ClipInteraction. The inner SpacingDecoration sets only each card's left offset.
 */
package com.app.pepperfry.clip.adapter;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.clip.models.DealBlocksModel;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.util.ProductFilterState;

import java.util.ArrayList;
import java.util.List;

/**
 * The deal cards of a listing's deal row: picture, name and price. A card opens its product; its heart adds it to
 * the wishlist or takes it out (by the card's index).
 */
public final class DealBlocksAdapter extends RecyclerView.Adapter<DealBlocksAdapter.DealViewHolder> {
    public final ClipInteraction interaction;
    /**
     * Filled only by the constructor, so later changes to the caller's list are not seen here;
     * getItemCount counts this copy.
     */
    public final List<DealBlocksModel> deals = new ArrayList<>();

    public DealBlocksAdapter(ClipInteraction interaction, List<DealBlocksModel> deals) {
        this.interaction = interaction;
        if (deals != null) {
            this.deals.addAll(deals);
        }
    }

    @NonNull
    @Override
    public DealViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DealViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clip_deal_block, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DealViewHolder holder, int position) {
        DealBlocksModel deal = deals.get(position);
        // The false flag is passed straight to loadImage for every card.
        ViewExtensionsKt.loadImage(holder.ivDeal, deal.getImage(), false);
        holder.tvDealName.setText(deal.getName());
        // The price shown is the you-pay price, formatted through formatPriceInt.
        holder.tvDealPrice.setText(KBaseExtensions.formatPriceInt(deal.getYouPayPrice()));
        // The heart is filled when ProductFilterState holds the entity id as a string; entity id
        // 42, for example, is looked up as "42".
        holder.ivDealWishlist.setImageResource(ProductFilterState.getInstance().containsString(String.valueOf(deal.getEntityId())) ? R.drawable.ic_wishlist_selected : R.drawable.ic_wishlist);
        // Opening a card passes the URL of the deal captured at bind time.
        holder.itemView.setOnClickListener(v -> interaction.onLinkClicked(deal.getUrl()));
        // The position is read at tap time, not at bind time, so it matches the card's current
        // index. It goes with true, where product tiles pass false.
        holder.ivDealWishlist.setOnClickListener(v -> interaction.onFilterChecked(holder.getBindingAdapterPosition(), true));
    }

    @Override
    public int getItemCount() {
        return deals.size();
    }

    public static final class DealViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView ivDeal;
        public final AppCompatImageView ivDealWishlist;
        public final PfTextView tvDealName;
        public final PfTextView tvDealPrice;

        public DealViewHolder(View view) {
            super(view);
            ivDeal = view.findViewById(R.id.ivDeal);
            ivDealWishlist = view.findViewById(R.id.ivDealWishlist);
            tvDealName = view.findViewById(R.id.tvDealName);
            tvDealPrice = view.findViewById(R.id.tvDealPrice);
        }
    }

    /** The gap between the cards (none before the first). */
    public final class SpacingDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Converts 8 dp to pixels; at density 2.0 the gap is 16 px.
            int gap = (int) (8 * view.getResources().getDisplayMetrics().density);
            // Only the left side is set, so the first card sits flush and each later card is
            // pushed right by one gap.
            outRect.left = parent.getChildAdapterPosition(view) == 0 ? 0 : gap;
        }
    }
}
