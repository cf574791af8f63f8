/*
 * Binds each ClipProductDataModel tile of the listing. Every view is set on every bind, with text
 * cleared and views hidden when a value does not apply, because holders are recycled between
 * products. Taps report the holder's current adapter position to the shared ClipInteraction: the
 * tile goes to onFilterClicked, the heart to onFilterChecked with false, and the colours line to
 * onImageClicked. The heart's filled state comes from ProductFilterState by the product's entity
 * id.
 */
package com.app.pepperfry.clip.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.clip.models.ClipItem;
import com.app.pepperfry.clip.models.ClipProductDataModel;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.util.ProductFilterState;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

/**
 * A product tile of the listing: its picture, brand, name, price (the list price struck through beside it while
 * the product is discounted), ship time and other colours. A tap opens the product, the heart adds it to the
 * wishlist or takes it out, and the colours line opens its other colours.
 */
public final class ProductItemDelegate extends AbsListItemAdapterDelegate<ClipProductDataModel, ClipItem, ProductItemDelegate.ProductViewHolder> {
    public final ClipInteraction interaction;

    public ProductItemDelegate(ClipInteraction interaction) {
        this.interaction = interaction;
    }

    @Override
    protected boolean isForViewType(@NonNull ClipItem item, @NonNull List<ClipItem> items, int position) {
        // Only ClipProductDataModel items are bound here.
        return item instanceof ClipProductDataModel;
    }

    @NonNull
    @Override
    protected ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clip_product, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ClipProductDataModel item, @NonNull ProductViewHolder holder, @NonNull List<Object> payloads) {
        ViewExtensionsKt.loadImage(holder.ivProduct, item.getImage(), false);
        holder.tvBrand.setText(item.getBrandsName());
        holder.tvName.setText(item.getName());
        // The main price is the you-pay price, formatted through formatPriceInt.
        holder.tvPrice.setText(KBaseExtensions.formatPriceInt(item.getYouPayPrice()));
        // A product is discounted only when its list price is above the you-pay price. For
        // example, price 12000 and you-pay 9000 show 9000 with 12000 beside it. Equal prices, or a
        // you-pay price above the list price, hide both the list price and the discount.
        boolean discounted = item.getPrice() > item.getYouPayPrice();
        holder.tvMrp.setText(discounted ? KBaseExtensions.formatPriceInt(item.getPrice()) : null);
        holder.tvMrp.setVisibility(discounted ? View.VISIBLE : View.GONE);
        // The discount text takes the model's total discount percentage; it is not worked out from
        // the two prices.
        holder.tvDiscount.setText(discounted
                ? holder.itemView.getContext().getString(R.string.clip_discount_off, item.getTotalDiscountPercentage()) : null);
        holder.tvDiscount.setVisibility(discounted ? View.VISIBLE : View.GONE);
        // Set on every bind, so the tile always shows the current product's ship time.
        holder.tvShipsIn.setText(item.getTimeToShipText());
        // A count of zero or less clears and hides the colours line. A count of 3 picks the plural
        // form for three and also fills it with 3, so the count serves as both quantity and format
        // argument.
        int colours = item.getMoreColorCount();
        holder.tvMoreColors.setText(colours > 0
                ? holder.itemView.getResources().getQuantityString(R.plurals.clip_more_colours, colours, colours) : null);
        holder.tvMoreColors.setVisibility(colours > 0 ? View.VISIBLE : View.GONE);
        // The heart is filled when ProductFilterState holds the entity id as a string.
        holder.ivWishlist.setImageResource(ProductFilterState.getInstance().containsString(String.valueOf(item.getEntityId())) ? R.drawable.ic_wishlist_selected : R.drawable.ic_wishlist);
        // Each listener reads getBindingAdapterPosition when tapped, so the position follows later
        // inserts and moves without a rebind.
        holder.itemView.setOnClickListener(v -> interaction.onFilterClicked(holder.getBindingAdapterPosition()));
        // Passes false, where the deal cards pass true for the same call.
        holder.ivWishlist.setOnClickListener(v -> interaction.onFilterChecked(holder.getBindingAdapterPosition(), false));
        holder.tvMoreColors.setOnClickListener(v -> interaction.onImageClicked(holder.getBindingAdapterPosition()));
    }

    public static final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView ivProduct;
        public final AppCompatImageView ivWishlist;
        public final PfTextView tvBrand;
        public final PfTextView tvName;
        public final PfTextView tvPrice;
        public final PfTextView tvMrp;
        public final PfTextView tvDiscount;
        public final PfTextView tvShipsIn;
        public final PfTextView tvMoreColors;

        /**
         * Every view is looked up once per holder, so binding never searches the view tree.
         */
        public ProductViewHolder(View view) {
            super(view);
            ivProduct = view.findViewById(R.id.ivProduct);
            ivWishlist = view.findViewById(R.id.ivWishlist);
            tvBrand = view.findViewById(R.id.tvBrand);
            tvName = view.findViewById(R.id.tvName);
            tvPrice = view.findViewById(R.id.tvPrice);
            tvMrp = view.findViewById(R.id.tvMrp);
            tvDiscount = view.findViewById(R.id.tvDiscount);
            tvShipsIn = view.findViewById(R.id.tvShipsIn);
            tvMoreColors = view.findViewById(R.id.tvMoreColors);
        }
    }
}
