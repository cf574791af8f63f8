/*
 * Renders wishlist items in a RecyclerView and reports taps on them. A submitted list is diffed
 * with WishlistDiffCallback. For each row, onCreateViewHolder inflates item_wishlist and builds a
 * holder that listens on four child views. onBindViewHolder then fills that row from getItem with
 * the image, name, rupee-prefixed prices, discount, EMI text, brand, cart label and stock state.
 * On a tap, the holder resolves the item from its current position and calls the one
 * WishlistItemListener method chosen by the tapped view's id. The two cart-button labels are
 * public fields assigned by callers; binding only reads them.
 */
package com.app.pepperfry.wishlist.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.u;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfStrikeTextView;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.home.widgets.RatioImageView;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.wishlist.model.WishlistItemModel;

import java.util.Objects;

public final class WishlistAdapter extends ListAdapter<WishlistItemModel, WishlistAdapter.WishlistViewHolder> {
    /**
     * Read on every bind; they start null and are not set in this class, so a row shows whatever
     * value the label had when that row was last bound.
     */
    public String addToCartLabel;
    public String notifyMeLabel;
    /**
     * Null when built with the no-argument constructor, in which case every click is ignored.
     */
    public final WishlistItemListener listener;

    /**
     * Inner class so that onClick can read the adapter's current list through
     * WishlistAdapter.this.getItem.
     */
    public final class WishlistViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final WishlistItemListener listener;

        /**
         * Registers this holder as the click handler of the image, brand, add-to-cart and remove
         * views; onClick tells them apart by view id.
         */
        public WishlistViewHolder(View view, WishlistItemListener wishlistItemListener) {
            super(view);
            this.listener = wishlistItemListener;
            ((RatioImageView) view.findViewById(ViewIds.ivWishlist)).setOnClickListener(this);
            ((PfTextView) view.findViewById(ViewIds.tvBrand)).setOnClickListener(this);
            ((PfTextView) view.findViewById(ViewIds.btnAddToCart)).setOnClickListener(this);
            ((AppCompatImageView) view.findViewById(ViewIds.ivRemove)).setOnClickListener(this);
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            // -1 is RecyclerView.NO_POSITION, returned when the row is no longer bound to an item,
            // for example while it is being removed; getItem cannot take it.
            if (getBindingAdapterPosition() == -1) {
                return;
            }
            // The item is looked up from the position at click time, not bind time, so a list
            // change since binding still yields the row's current item.
            WishlistItemModel item = WishlistAdapter.this.getItem(getBindingAdapterPosition());
            // A null view gives a null id, which matches none of the branches below, so no
            // listener method is called.
            Integer clickedId = view == null ? null : Integer.valueOf(view.getId());
            // Each branch finds the child view again and compares its id with the clicked one; the
            // first match calls one listener method and returns.
            if (clickedId != null && clickedId.intValue() == ((PfTextView) this.itemView.findViewById(ViewIds.btnAddToCart)).getId()) {
                WishlistItemListener wishlistItemListener = this.listener;
                if (wishlistItemListener == null) {
                    return;
                }
                int adapterPosition = getBindingAdapterPosition();
                wishlistItemListener.onAddToCart(adapterPosition, item);
                return;
            }
            if (clickedId != null && clickedId.intValue() == ((RatioImageView) this.itemView.findViewById(ViewIds.ivWishlist)).getId()) {
                WishlistItemListener wishlistItemListener = this.listener;
                if (wishlistItemListener == null) {
                    return;
                }
                int adapterPosition = getBindingAdapterPosition();
                wishlistItemListener.onImageClick(adapterPosition, item);
                return;
            }
            if (clickedId != null && clickedId.intValue() == ((PfTextView) this.itemView.findViewById(ViewIds.tvBrand)).getId()) {
                WishlistItemListener wishlistItemListener2 = this.listener;
                if (wishlistItemListener2 == null) {
                    return;
                }
                getBindingAdapterPosition();
                // Only the item is passed; the brand callback takes no position.
                wishlistItemListener2.onBrandClick(item);
                return;
            }
            if (clickedId != null && clickedId.intValue() == ((AppCompatImageView) this.itemView.findViewById(ViewIds.ivRemove)).getId()) {
                WishlistItemListener wishlistItemListener3 = this.listener;
                if (wishlistItemListener3 == null) {
                    return;
                }
                int adapterPosition = getBindingAdapterPosition();
                wishlistItemListener3.onRemove(adapterPosition, item);
            }
        }
    }

    /**
     * Drives ListAdapter's diffing: rows are matched by identity first, then compared for content
     * changes.
     */
    public static final class WishlistDiffCallback extends DiffUtil.ItemCallback<WishlistItemModel> {
        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areContentsTheSame(WishlistItemModel oldItem, WishlistItemModel newItem) {
            // Uses WishlistItemModel's equals; when it reports a difference for the same identity,
            // that row is rebound in place.
            return Objects.equals(oldItem, newItem);
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areItemsTheSame(WishlistItemModel oldItem, WishlistItemModel newItem) {
            // Identity is sku plus name, so an item whose name changes while its sku stays the
            // same counts as a removal and an insertion, not an update.
            return Objects.equals(oldItem.getSku(), newItem.getSku()) && Objects.equals(oldItem.getName(), newItem.getName());
        }
    }

    /**
     * Positions handed to these callbacks are binding adapter positions read at click time.
     */
    public interface WishlistItemListener {
        void onAddToCart(int position, WishlistItemModel item);

        void onBrandClick(WishlistItemModel item);

        void onImageClick(int position, WishlistItemModel item);

        void onRemove(int position, WishlistItemModel item);
    }

    /**
     * Builds an adapter without a listener; taps still reach onClick but stop at the null check in
     * each branch.
     */
    public WishlistAdapter() {
        super(new WishlistDiffCallback());
        this.listener = null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(WishlistViewHolder wishlistViewHolder, int position) {
        // Each child view is looked up with findViewById on every bind; the holder caches no
        // views.
        WishlistItemModel wishlistItemModel = getItem(position);
        View view = wishlistViewHolder.itemView;
        WishlistAdapter wishlistAdapter = this;
        int ivWishlist = ViewIds.ivWishlist;
        ViewExtensionsKt.loadImage((RatioImageView) view.findViewById(ivWishlist), wishlistItemModel.getImage(), false);
        PfTextView pfTextView = (PfTextView) view.findViewById(ViewIds.tvProductName);
        ViewExtensionsKt.setHtmlText(pfTextView, wishlistItemModel.getName());
        TextView textView2 = (PfStrikeTextView) view.findViewById(ViewIds.tvRetailPrice);
        String retailPriceText;
        // Null-safe, case-sensitive comparison: when you-pay equals the list price, or both are
        // null, the struck retail price is blank. Example: price 12999 and youPay 9999 gives a
        // struck ₹12999, while both at 12999 gives an empty string.
        if (kotlin.text.StringsKt.equals(wishlistItemModel.getYouPay(), wishlistItemModel.getPrice(), false)) {
            retailPriceText = "";
        } else {
            String price = wishlistItemModel.getPrice();
            // A null price gives null text rather than a bare rupee sign.
            retailPriceText = price == null ? null : "₹" + price;
        }
        textView2.setText(retailPriceText);
        // The discount is formatted into the percent_off string and shown only when it is above
        // zero; 0 or a negative value hides the view.
        int tvSavePercent = ViewIds.tvSavePercent;
        ((PfTextView) view.findViewById(tvSavePercent)).setText(((PfTextView) view.findViewById(tvSavePercent)).getContext().getString(R.string.percent_off, String.valueOf(wishlistItemModel.getSavePercent())));
        ViewExtensionsKt.setVisibleIf((PfTextView) view.findViewById(tvSavePercent), wishlistItemModel.getSavePercent() > 0);
        TextView textView3 = (PfTextView) view.findViewById(ViewIds.tvYouPayPrice);
        // Same rupee prefix as the retail price; a null you-pay value leaves the text null.
        String youPay = wishlistItemModel.getYouPay();
        textView3.setText(youPay != null ? "₹" + youPay : null);
        // The EMI row is hidden unless the model's EMI text has content; otherwise that text is
        // wrapped in the wishlist_emi_text string and rendered as HTML.
        if (KBaseExtensions.hasText(wishlistItemModel.getEmiText())) {
            PfTextView pfTextView2 = (PfTextView) view.findViewById(ViewIds.tvEmi);
            ViewExtensionsKt.setHtmlTextOrHide(pfTextView2, pfTextView2.getContext().getString(R.string.wishlist_emi_text, wishlistItemModel.getEmiText()));
        } else {
            ViewExtensionsKt.hide((PfTextView) view.findViewById(ViewIds.tvEmi));
        }
        PfTextView pfTextView3 = (PfTextView) view.findViewById(ViewIds.tvBrand);
        ViewExtensionsKt.setHtmlTextOrHide(pfTextView3, wishlistItemModel.getBrandName());
        // The label depends on inCart: true shows addToCartLabel, false shows notifyMeLabel.
        int btnAddToCart = ViewIds.btnAddToCart;
        ((PfTextView) view.findViewById(btnAddToCart)).setText(wishlistItemModel.inCart ? wishlistAdapter.addToCartLabel : wishlistAdapter.notifyMeLabel);
        // out-of-stock items that are not configurable are dimmed and cannot be added
        if (!wishlistItemModel.getInStock() && !wishlistItemModel.isConfigurable) {
            // Shows the out-of-stock text, dims the image to half opacity, and disables the button
            // and greys it with the secondary text colour.
            ViewExtensionsKt.show((PfTextView) view.findViewById(ViewIds.oosText));
            ((RatioImageView) view.findViewById(ivWishlist)).setAlpha(0.5f);
            ((PfTextView) view.findViewById(btnAddToCart)).setEnabled(false);
            ((PfTextView) view.findViewById(btnAddToCart)).setTextColor(ContextCompat.getColor(((PfTextView) view.findViewById(btnAddToCart)).getContext(), R.color.text_secondary));
        } else {
            // Every property set in the out-of-stock branch is reset here, because a recycled
            // holder would otherwise keep a previous row's dimmed image and disabled button.
            ViewExtensionsKt.hide((PfTextView) view.findViewById(ViewIds.oosText));
            ((RatioImageView) view.findViewById(ivWishlist)).setAlpha(1.0f);
            ((PfTextView) view.findViewById(btnAddToCart)).setEnabled(true);
            ((PfTextView) view.findViewById(btnAddToCart)).setTextColor(ContextCompat.getColor(((PfTextView) view.findViewById(btnAddToCart)).getContext(), R.color.text_primary));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public WishlistViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = u.c(viewGroup, R.layout.item_wishlist, viewGroup, false, "from(parent.context)\n   …_wishlist, parent, false)");
        // Each holder receives the adapter's listener, which may be null.
        return new WishlistViewHolder(itemView, this.listener);
    }

    /**
     * Listener-backed constructor, used when rows should report taps.
     */
    public WishlistAdapter(WishlistItemListener wishlistItemListener) {
        super(new WishlistDiffCallback());
        this.listener = wishlistItemListener;
    }
}
