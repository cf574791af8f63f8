/*
 * Shows selection brands as cards in a RecyclerView, each card as wide as the screen value minus a
 * margin on either side. The constructor computes that width once. createItemViewHolder inflates a
 * brand card and fixes its layout width to it. bindItem hands the item at a position to its
 * holder, and BrandViewHolder fills in the name, starting price, style, materials and thumbnail.
 */
package com.app.pepperfry.selection_pages.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.pepperfry.R;
import com.app.pepperfry.common.base.adapter.BaseItemAdapter;
import com.app.pepperfry.common.util.IntentHelper;
import com.app.pepperfry.home.main.legacy.util.BindingViewHolder;
import com.app.pepperfry.selection_pages.model.SelectionBrand;
import com.facebook.appevents.suggestedevents.ScreenUtils;

public final class BrandsAdapter extends BaseItemAdapter {
    /**
     * View type reported for position 0.
     */
    private static final int HEADER = 18;

    /**
     * Card width in pixels. It is set once by the constructor and applied to every card that
     * createItemViewHolder builds.
     */
    public int itemWidth = 0;

    public abstract static class HeaderViewHolder extends BindingViewHolder<String> {

        protected HeaderViewHolder() {
            super(null);
        }
    }

    public static class BrandViewHolder extends BindingViewHolder<SelectionBrand> {
        @BindView(R.id.tvBrandName)
        public TextView tvBrandName;
        @BindView(R.id.tvTraitsStyle)
        public TextView tvTraitsStyle;
        @BindView(R.id.tvMaterialValue)
        public TextView tvMaterialValue;
        @BindView(R.id.tvRightOverlayText)
        public TextView tvMinPrice;
        @BindView(R.id.ivBrandThumbnail)
        public ImageView ivBrandThumbnail;

        public BrandViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(SelectionBrand selectionBrand) {
            tvBrandName.setText(selectionBrand.getBrandName());
            tvMinPrice.setText(selectionBrand.getStartingPrice());
            tvTraitsStyle.setText(selectionBrand.getStyleVal());
            tvMaterialValue.setText(selectionBrand.getMaterialsVal());
            ivBrandThumbnail.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // getImage must not be null. An empty string clears the thumbnail instead, so a
            // recycled holder does not keep showing the previous brand's picture.
            if (!(selectionBrand.getImage().isEmpty())) {
                IntentHelper.loadImage(ivBrandThumbnail, selectionBrand.getImage(), ScreenUtils.screenSize(itemView.getContext())[0]);
            } else {
                ivBrandThumbnail.setImageBitmap(null);
            }
        }
    }

    public BrandsAdapter(Context context) {
        int width = context.getResources().getDimensionPixelSize(R.dimen.selection_adapter_layout_margin);
        // Uses index 0 of screenSize as the full width. Example: a value of 1080 and a margin of
        // 24 give 1080 - 2 * 24 = 1032 pixels.
        itemWidth = ScreenUtils.screenSize(context)[0] - (width * 2);
    }

    @Override
    public int getItemCount() {
        // A null item list counts as empty, so the list shows no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        // items must be non-null and the position in range. The holder is cast to
        // BindingViewHolder and receives the raw item, so its bind type must accept whatever the
        // list holds.
        final Object item = items.get(position);
        ((BindingViewHolder) holder).bind(item);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout_* attributes of the card's root. The
        // explicit RecyclerView.LayoutParams below are therefore what gives the card itemWidth and
        // wrap-content height.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand_card, null);
        BrandViewHolder viewHolder = new BrandViewHolder(view);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(itemWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return viewHolder;
    }

}
