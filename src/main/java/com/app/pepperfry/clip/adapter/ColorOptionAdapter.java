/*
 * Shows a list of product color options: each row has an image, a name, a wishlist icon, the price
 * to pay and, when it differs, the regular price. It is a ListAdapter, so callers push whole lists
 * with submitList, and ColorOptionDiffCallback works out which rows changed, first by entity id
 * and then by equality. onCreateViewHolder inflates the row, looks up each required child view in
 * a fixed order and keeps them in an ItemColorOptionBinding, which onBindViewHolder then fills
 * from the item. Taps on the row and on the wishlist icon go to listener objects built from this
 * adapter and the holder.
 */
package com.app.pepperfry.clip.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.cart.adpaters.cart_adapters.ActionClickListener2;
import com.app.pepperfry.checkoutAddress.adapter.DelegateClickListener;
import com.app.pepperfry.clip.models.MoreColorItem;
import com.app.pepperfry.common.constants.ImageUrls;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.ItemColorOptionBinding;
import com.app.pepperfry.kbase.extensions.CommonExtensionsKt;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.util.ProductFilterState;

import java.util.Objects;

public final class ColorOptionAdapter extends ListAdapter<MoreColorItem, ColorOptionAdapter.ColorOptionViewHolder> {
    /**
     * Set once in the constructor; holds the product-tap and wishlist-tap callbacks for the rows.
     */
    public final ColorOptionListener interaction;

    public ColorOptionAdapter(ColorOptionListener interaction) {
        super(new ColorOptionDiffCallback());
        this.interaction = interaction;
    }

    /** The row's item, for the shared click listeners outside the adapter. */
    @Override
    public MoreColorItem getItem(int position) {
        return super.getItem(position);
    }

    public interface ColorOptionListener {
        void onProductClicked(MoreColorItem item);

        void onWishlistClicked(MoreColorItem item);
    }

    public final class ColorOptionViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ItemColorOptionBinding binding;

        public ColorOptionViewHolder(ItemColorOptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final void onBindViewHolder(ColorOptionViewHolder holder, int position) {
        MoreColorItem item = getItem(position);
        ItemColorOptionBinding binding = holder.binding;
        // The URL is the base returned for the holder's binding adapter position, then
        // "media/catalog/product/", then the item's image path. For example, an image "a/b.jpg"
        // gives base + "media/catalog/product/a/b.jpg". A null image is appended as the text
        // "null" by string concatenation.
        ViewExtensionsKt.loadImage(binding.ivImage,
                ImageUrls.getBaseUrl(holder.getBindingAdapterPosition()) + "media/catalog/product/"
                        + item.getImage(), false);
        ViewExtensionsKt.setTextOrHide(binding.tvProductName, item.getName());
        String entityId = item.getEntityId();
        // The filled wishlist icon is shown only for items that have an entity id held in the
        // shared ProductFilterState singleton. Items with a null id always get the empty icon.
        if (entityId != null && ProductFilterState.getInstance().containsString(entityId)) {
            binding.ivWishlist.setImageResource(R.drawable.ic_wishlist_selected);
        } else {
            binding.ivWishlist.setImageResource(R.drawable.ic_wishlist);
        }
        String youPayPrice = item.getYouPayPrice();
        // A non-null price is parsed as a double and converted with toSafeInt before it is
        // formatted, so "1499.0" and "1499" reach formatPriceString as the same number. A price
        // that is not numeric makes parseDouble throw NumberFormatException. A null price becomes
        // the text "null" through String.valueOf.
        binding.tvYouPay.setText(CommonExtensionsKt.formatPriceString(String.valueOf(youPayPrice == null ? null
                : Integer.valueOf(CommonExtensionsKt.toSafeInt(Double.parseDouble(youPayPrice))))));
        // The two prices are compared as raw strings, not as numbers. "999" against "1299" shows
        // the regular price, but so does "999" against "999.0". When both are null they count as
        // equal and the regular price is hidden.
        if (!Objects.equals(item.getYouPayPrice(), item.getPrice())) {
            String price = item.getPrice();
            binding.tvPrice.setText(CommonExtensionsKt.formatPriceString(String.valueOf(price != null
                    ? Integer.valueOf(CommonExtensionsKt.toSafeInt(Double.parseDouble(price))) : null)));
            ViewExtensionsKt.show(binding.tvPrice);
        } else {
            ViewExtensionsKt.hide(binding.tvPrice);
        }

        // Both listeners are set again on every bind, so a recycled holder never keeps listeners
        // built for an earlier binding.
        binding.ivWishlist.setOnClickListener(new DelegateClickListener(this, holder, 2));
        holder.itemView.setOnClickListener(new ActionClickListener2(this, holder, 2));
    }

    @Override
    public final ColorOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only so the layout params resolve; attachToRoot is false because
        // RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color_option, parent, false);
        // Tracks which view id is reported if a required child is missing
        int missingId = R.id.ivImage;
        // Each lookup is checked before the next one runs, so the exception below names the first
        // required view that returned null.
        AppCompatImageView ivImage = (AppCompatImageView) com.google.android.play.core.appupdate.q.u(view,
                R.id.ivImage);
        if (ivImage != null) {
            missingId = R.id.ivWishlist;
            AppCompatImageView ivWishlist = (AppCompatImageView) com.google.android.play.core.appupdate.q.u(view,
                    R.id.ivWishlist);
            if (ivWishlist != null) {
                missingId = R.id.tvPrice;
                PfTextView tvPrice = (PfTextView) com.google.android.play.core.appupdate.q.u(view, R.id.tvPrice);
                if (tvPrice != null) {
                    missingId = R.id.tvProductName;
                    PfTextView tvProductName = (PfTextView) com.google.android.play.core.appupdate.q.u(view,
                            R.id.tvProductName);
                    if (tvProductName != null) {
                        missingId = R.id.tvYouPay;
                        PfTextView tvYouPay = (PfTextView) com.google.android.play.core.appupdate.q.u(view,
                                R.id.tvYouPay);
                        if (tvYouPay != null) {
                            // The root view must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            ItemColorOptionBinding binding = new ItemColorOptionBinding((ConstraintLayout) view,
                                    ivImage, ivWishlist, tvPrice, tvProductName, tvYouPay);
                            return new ColorOptionViewHolder(binding);
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null. For example, if tvPrice is missing,
        // missingId still holds R.id.tvPrice and the message names that resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Items count as the same row when their entity ids are equal, and two null ids also match.
     * Once two items match, their contents are compared with MoreColorItem.equals.
     */
    public static final class ColorOptionDiffCallback extends DiffUtil.ItemCallback<MoreColorItem> {
        @Override
        public final boolean areItemsTheSame(MoreColorItem oldItem, MoreColorItem newItem) {
            return Objects.equals(oldItem.getEntityId(), newItem.getEntityId());
        }

        @Override
        public final boolean areContentsTheSame(MoreColorItem oldItem, MoreColorItem newItem) {
            return Objects.equals(oldItem, newItem);
        }
    }
}
