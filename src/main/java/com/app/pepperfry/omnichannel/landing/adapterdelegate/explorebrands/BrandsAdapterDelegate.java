/*
 * Adapter delegate that renders landing rows whose layout is "brands" as a heading over a
 * horizontal list of brand images. isForViewType claims the row, onCreateViewHolder inflates the
 * section and its holder adds spacing to the inner RecyclerView, and onBindViewHolder either hands
 * the model to the holder's bind or blanks the section. bind shows the header and feeds the brand
 * URLs to a new BrandsListAdapter.
 */
package com.app.pepperfry.omnichannel.landing.adapterdelegate.explorebrands;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.decorators.SpacingItemDecoration;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.omnichannel.landing.adapterdelegate.LandingAdapter;
import com.app.pepperfry.omnichannel.landing.models.LandingItemModel;

import java.util.List;


public final class BrandsAdapterDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {

    public final LandingAdapter.LandingInteractionListener interaction;

    public BrandsAdapterDelegate(LandingAdapter.LandingInteractionListener interaction) {
        super();
        this.interaction = interaction;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new BrandsViewHolder(ViewExtensionsKt.inflateView(parent, R.layout.item_oc_landing_brands, false));
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        LandingItemModel model = (LandingItemModel) item;
        // Comparing from the literal keeps a null layout from throwing; such a row is simply not
        // claimed.
        return "brands".equals(model.getLayout());
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder,
                  List payloads) {
        LandingItemModel model = (LandingItemModel) item;
        // With a null or empty brand list, bind is skipped, the heading is hidden and the
        // horizontal list is cleared.
        if (model.getBrandsList() != null && !model.getBrandsList().isEmpty()) {
            ((BrandsViewHolder) holder).bind(model);
        } else {
            ViewExtensionsKt.hide((PfTextView) ((BrandsViewHolder) holder).itemView.findViewById(ViewIds.tvHeading));
            ((RecyclerView) ((BrandsViewHolder) holder).itemView.findViewById(ViewIds.rvHorizontal)).setAdapter(null);
        }

    }

    public final class BrandsViewHolder extends RecyclerView.ViewHolder {

        /**
         * The decoration is added in the constructor rather than in bind, since holders are
         * recycled and each bind would stack another decoration.
         */
        public BrandsViewHolder(View view) {
            super(view);
            ((RecyclerView) view.findViewById(ViewIds.rvHorizontal)).addItemDecoration(new SpacingItemDecoration());
        }

        void bind(LandingItemModel item) {
            ((PfTextView) itemView.findViewById(ViewIds.tvHeading)).setText(item.getHeader());
            // Set back to visible because a recycled view may still carry the heading that the
            // empty branch hid.
            itemView.findViewById(ViewIds.tvHeading).setVisibility(View.VISIBLE);
            final BrandsListAdapter brandsAdapter = new BrandsListAdapter();
            ((RecyclerView) itemView.findViewById(ViewIds.rvHorizontal)).setAdapter(brandsAdapter);
            List<String> brands = item.getBrandsList();
            // toMutableList hands the adapter a fresh copy, so later changes to the model's list
            // do not alter what the adapter is diffing.
            brandsAdapter.submitList(kotlin.collections.CollectionsKt.toMutableList(brands));
        }
    }
}
