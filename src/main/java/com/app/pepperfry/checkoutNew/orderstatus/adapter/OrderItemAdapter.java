/*
 * Shows CoStatusModel products in a RecyclerView ListAdapter, inflating item_status_product for
 * each row and binding its image, name, wishlist state, prices and saving percent. DIFF_CALLBACK
 * lets submitted lists update only the rows that changed, keyed by itemId. Each holder attaches
 * one click listener to its wishlist icon and another to the whole row, passing the adapter and
 * itself so the handler can find the bound item later.
 */
package com.app.pepperfry.checkoutNew.orderstatus.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentClickListener4;
import com.app.pepperfry.cart.fragment.cart_fragments.SwitchClickListener;
import com.app.pepperfry.checkoutNew.orderstatus.model.CoStatusModel;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

public final class OrderItemAdapter extends ListAdapter {

    @Override
    public CoStatusModel getItem(int position) {
        return (CoStatusModel) super.getItem(position);
    }

    public final int itemLayout;

    /**
     * Required at construction; holds the track and cancel callbacks for rows.
     */
    public final ProductInteractionListener interaction;

    public OrderItemAdapter(int itemLayout, ProductInteractionListener interaction) {
        super(DIFF_CALLBACK);
        b.j(interaction, "interaction");
        this.itemLayout = itemLayout;
        this.interaction = interaction;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        b.j(parent, "parent");
        // Every row uses item_status_product whatever the viewType, so the adapter has a single
        // holder class.
        return new ProductViewHolder(ViewExtensionsKt.inflateView(parent, R.layout.item_status_product, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        b.j(holder, "holder");
        CoStatusModel item = getItem(position);
        // The cast to ProductViewHolder holds because onCreateViewHolder creates only that type.
        b.i(item, "getItem(position)");
        ((ProductViewHolder) holder).bindTo(item);
    }

    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public final boolean areItemsTheSame(Object o1, Object o2) {
            CoStatusModel oldItem = (CoStatusModel) o1;
            CoStatusModel newItem = (CoStatusModel) o2;
            b.j(oldItem, "oldItem");
            b.j(newItem, "newItem");
            // Rows count as the same item when their itemId matches, so a changed price or
            // wishlist flag rebinds the row instead of replacing it.
            return b.f(oldItem.itemId, newItem.itemId);
        }

        @Override
        public final boolean areContentsTheSame(Object o1, Object o2) {
            CoStatusModel oldItem = (CoStatusModel) o1;
            CoStatusModel newItem = (CoStatusModel) o2;
            b.j(oldItem, "oldItem");
            b.j(newItem, "newItem");
            // Contents are judged on the two whole models rather than on any single field.
            return b.f(oldItem, newItem);
        }
    };

    public interface ProductInteractionListener {
        void onTrackClicked(CoStatusModel item, int trackLength, int trackIndex);

        void onCancelClicked(CoStatusModel item, int currentLength, int currentIndex);
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        public ProductViewHolder(View view) {
            // Listeners are attached once per holder here, not in bindTo, so recycled rows do not
            // stack listeners; the wishlist icon and the whole row get separate handlers.
            super(view);
            ((AppCompatImageView) view.findViewById(ViewIds.ivWishlist))
                    .setOnClickListener(new SwitchClickListener(OrderItemAdapter.this, this, 3));
            view.setOnClickListener(new CartFragmentClickListener4(OrderItemAdapter.this, this, 2));
        }

        public final void bindTo(CoStatusModel item) {
            View root = itemView;
            AppCompatImageView ivProduct = (AppCompatImageView) root.findViewById(ViewIds.ivItemImage);
            String imageUrl = item.itemImage;
            ViewExtensionsKt.loadImage(ivProduct, imageUrl, false);
            ((PfTextView) itemView.findViewById(ViewIds.tvItemName)).setText(item.itemName);
            // Both branches set a drawable, because a recycled view keeps the previous row's icon
            // otherwise.
            if (item.inWishlist) {
                ((AppCompatImageView) itemView.findViewById(ViewIds.ivWishlist))
                        .setImageResource(R.drawable.ic_wishlist_active_rd);
            } else {
                ((AppCompatImageView) itemView.findViewById(ViewIds.ivWishlist))
                        .setImageResource(R.drawable.ic_wishlist_inactive_rd);
            }
            Float youPayPrice = item.youPayPrice;
            Float price = item.price;
            // MRP is hidden when both prices are null or both are equal; otherwise it is shown
            // with price. For example, price 1200 with youPayPrice 1200 hides it, while price 1200
            // with youPayPrice 900 shows 1200 beside a special price of 900.
            if (youPayPrice == null ? price == null : price != null && youPayPrice.floatValue() == price.floatValue()) {
                ViewExtensionsKt.hide((PfTextView) itemView.findViewById(ViewIds.tvMrpPrice));
            } else {
                PfTextView tvMrpPrice = (PfTextView) itemView.findViewById(ViewIds.tvMrpPrice);
                b.i(tvMrpPrice, "tvMrpPrice");
                // Visibility is set back explicitly because a recycled row may have been hidden
                // for an earlier item.
                tvMrpPrice.setVisibility(View.VISIBLE);
                ViewExtensionsKt.setFloatText(tvMrpPrice, item.price);
            }
            PfTextView tvSpecialPrice = (PfTextView) itemView.findViewById(ViewIds.tvSpecialPrice);
            b.i(tvSpecialPrice, "tvSpecialPrice");
            ViewExtensionsKt.setFloatText(tvSpecialPrice, item.youPayPrice);
            PfTextView tvSavePercent = (PfTextView) itemView.findViewById(ViewIds.tvSavePercent);
            Integer savePercent = item.savePercent;
            // The saving label is hidden only for an exact zero; for example, 15 shows as "15%".
            ViewExtensionsKt.setVisibleIf(tvSavePercent, !(savePercent != null && savePercent.intValue() == 0));
            ((PfTextView) itemView.findViewById(ViewIds.tvSavePercent)).setText(item.savePercent + "%");
        }
    }
}
