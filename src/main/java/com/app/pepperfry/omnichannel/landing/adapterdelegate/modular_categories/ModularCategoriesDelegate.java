/*
 * Binds the landing's modular categories row. The delegate claims items whose layout is
 * "modular_categories", and each holder it creates owns a tile list plus a nested adapter that
 * reads that list. On bind, the holder's heading is set from the item's category model and the
 * tile list is refilled, after which the nested adapter is told to redraw. Each tile is drawn from
 * the list at its position, and its tap is routed through a click dispatcher built with this
 * delegate and the tile's category.
 */
package com.app.pepperfry.omnichannel.landing.adapterdelegate.modular_categories;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.cart.adpaters.cart_adapters.ClickDispatcher2;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.omnichannel.landing.adapterdelegate.LandingAdapter;
import com.app.pepperfry.omnichannel.landing.models.CategoryItem;
import com.app.pepperfry.omnichannel.landing.models.LandingItemModel;
import com.app.pepperfry.omnichannel.landing.models.OcCategoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The landing's modular categories ("modular_categories"): a heading over tiles, each opening its
 * call to action's link.
 */
public final class ModularCategoriesDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
    public final LandingAdapter.LandingInteractionListener listener;

    public ModularCategoriesDelegate(LandingAdapter.LandingInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new CategoriesHolder(ViewExtensionsKt.inflateView(parent, R.layout.item_oc_modular_categories, false));
    }

    @Override
    public final boolean isForViewType(Object item, List items, int position) {
        // Every item is cast to LandingItemModel, so the list this delegate serves must hold only
        // that type; a null layout simply fails the match.
        return "modular_categories".equals(((LandingItemModel) item).getLayout());
    }

    @Override
    public final void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
        OcCategoryModel categories = ((LandingItemModel) item).getCategories();
        CategoriesHolder holder = (CategoriesHolder) viewHolder;
        // A missing category model leaves the heading with null text and the tile list empty, so a
        // recycled holder never keeps the previous row's tiles.
        holder.heading.setText(categories == null ? null : categories.getHeader());
        holder.tiles.clear();
        if (categories != null && categories.getList() != null) {
            holder.tiles.addAll(categories.getList());
        }
        // The whole tile list was replaced, so a full redraw is asked for rather than per-item
        // changes.
        holder.list.getAdapter().notifyDataSetChanged();
    }

    public final class CategoriesHolder extends RecyclerView.ViewHolder {
        public final TextView heading;
        public final RecyclerView list;
        /**
         * Owned by the holder and read by its nested adapter; only the delegate's onBindViewHolder
         * changes it.
         */
        public final List<CategoryItem> tiles = new ArrayList<>();

        public CategoriesHolder(View view) {
            super(view);
            heading = view.findViewById(R.id.tvHeading);
            list = view.findViewById(R.id.rvCategories);
            list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new RecyclerView.ViewHolder(ViewExtensionsKt.inflateView(parent, R.layout.item_oc_modular_category, false)) {
                    };
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder tile, int position) {
                    CategoryItem category = tiles.get(position);
                    ((TextView) tile.itemView.findViewById(R.id.tvHeading)).setText(category.getTitle());
                    // Without a picture the drawable is cleared, so a reused tile does not keep
                    // showing the picture of the category it held before.
                    if (KBaseExtensions.hasText(category.getImageUrl())) {
                        ViewExtensionsKt.loadImage((ImageView) tile.itemView.findViewById(R.id.ivThumbnail), category.getImageUrl(), false);
                    } else {
                        ((ImageView) tile.itemView.findViewById(R.id.ivThumbnail)).setImageDrawable(null);
                    }
                    // The listener is replaced on each bind so the tap carries the category now
                    // shown at this tile, not the one from an earlier bind.
                    tile.itemView.setOnClickListener(new ClickDispatcher2(ModularCategoriesDelegate.this, category, 5));
                }

                @Override
                public int getItemCount() {
                    return tiles.size();
                }
            });
        }
    }
}
