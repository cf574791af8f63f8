/*
 * Lists a sub-category's products as thumbnails, followed by one trailing view-all tile.
 * getItemCount adds one position past the base count. getItemViewType and bindItem treat the
 * position equal to items.size() as that tile. createItemViewHolder builds a square
 * ViewAllViewHolder for the tile and a product holder for every other position. The listener and
 * sub-category given to the constructor are passed on to the holders: product holders receive the
 * listener, and the tile uses the sub-category's target URL.
 */
package com.app.pepperfry.selection_pages.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pepperfry.R;
import com.app.pepperfry.common.base.adapter.BaseItemAdapter;
import com.app.pepperfry.common.navigation.NavigationRequest;
import com.app.pepperfry.common.util.IntentHelper;
import com.app.pepperfry.home.main.legacy.util.BindingViewHolder;
import com.app.pepperfry.needhelp.adapter.ClickDispatchListener;
import com.app.pepperfry.selection_pages.model.ProductDetail;
import com.app.pepperfry.selection_pages.model.SelectionSubCategory;
import com.app.pepperfry.selection_pages.views.SelectionPageListener;
import com.facebook.appevents.suggestedevents.ScreenUtils;

public final class SelectionProductAdapter extends BaseItemAdapter {
    /**
     * Passed to every product holder this adapter creates.
     */
    public SelectionPageListener callback;
    /**
     * Passed to the view-all tile, which reads its target URL when clicked.
     */
    public SelectionSubCategory selection;

    public static class SelectionProductViewHolder extends BindingViewHolder<ProductDetail> {
        @BindView(R.id.ivProductThumb)
        public ImageView ivProductThumb;

        public SelectionPageListener callback;

        public SelectionProductViewHolder(View view, SelectionPageListener selectionPageListener) {
            super(view);
            callback = selectionPageListener;
        }

        @Override
        public void bind(ProductDetail productDetail) {
            // getImage must not be null. An empty value clears the thumbnail so a recycled holder
            // does not show the previous product.
            if (!productDetail.getImage().isEmpty()) {
                IntentHelper.loadImage(ivProductThumb, productDetail.getImage(), 200);
            } else {
                ivProductThumb.setImageBitmap(null);
            }
            // A new listener is attached on every bind, so a click reports the product now bound
            // rather than the one the recycled holder showed before.
            ivProductThumb.setOnClickListener(new ClickDispatchListener(this, productDetail, 1));
        }
    }

    public static class ViewAllViewHolder extends BindingViewHolder<String> {
        @BindView(R.id.tvViewAll)
        public TextView tvViewAll;
        public SelectionSubCategory selection;

        public ViewAllViewHolder(View view, SelectionSubCategory selectionSubCategory) {
            super(view);
            selection = selectionSubCategory;
        }

        @Override
        public void bind(String viewAll) {
            tvViewAll.setText(viewAll);
        }

        /**
         * Builds a navigation request of type target_url that points at the sub-category's target
         * URL and starts it. This method is wired to the tile by ViewAllClickListener.
         */
        @OnClick
        public void textViewAll() {
            NavigationRequest.NavigationRequestBuilder builder = new NavigationRequest.NavigationRequestBuilder();
            builder.type = "target_url";
            builder.url = selection.getTargetUrl();
            new NavigationRequest(builder).navigate();
        }
    }

    /**
     * View type of the trailing view-all tile.
     */
    public static final int VIEW_ALL = 13;

    public SelectionProductAdapter(SelectionPageListener selectionPageListener, SelectionSubCategory selectionSubCategory) {

        callback = selectionPageListener;
        selection = selectionSubCategory;
    }

    @Override
    public int getItemCount() {
        // One extra position beyond the base count, for the trailing tile.
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 4 products, positions 0 to 3 are products and position 4 is the tile.
        // items must be non-null here.
        if (position == items.size()) return VIEW_ALL;
        return super.getItemViewType(position);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The tile has no data item, so it is bound with the localized view_all string instead.
        if (position == items.size()) {
            ((BindingViewHolder) holder).bind(holder.itemView.getContext().getString(R.string.view_all));
        } else {
            ((BindingViewHolder) holder).bind(items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType) {
        BindingViewHolder viewHolder;

        if (viewType == VIEW_ALL) {
            // Both width and height take this one dimension, so the tile is square. These params
            // replace those from the layout.
            int dimen = ScreenUtils.dimensionPixelSize(viewGroup.getContext(), R.dimen.selection_details_advisor_width_expanded);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(dimen, dimen);
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_all, viewGroup, false);
            view.setLayoutParams(layoutParams);
            viewHolder = new ViewAllViewHolder(view, selection);
        } else {
            // Inflated against the parent without attaching it, so the layout's own root params
            // are resolved for the RecyclerView.
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_selection_product_detail, viewGroup, false);
            items.size();
            viewHolder = new SelectionProductViewHolder(itemView, callback);
        }
        return viewHolder;
    }
}
