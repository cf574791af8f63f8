/*
 * Renders the items of one order inside a past-order row, using one of two layouts chosen by the
 * retryPaymentMode flag that submitOrders sets. Normal mode shows the image, B2B tag, name,
 * quantity, a details link and a review block with a rating bar. Retry mode shows the image, tag,
 * name, quantity, price, original price and a fixed failed-status text. getItemViewType returns
 * the layout id for the flag, and the holder constructor sets click listeners for that layout.
 * Clicks and new ratings go out through the OrderInteraction shared with PastOrdersAdapter.
 */
package com.app.pepperfry.your_orders.your_order_rd.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfStrikeTextView;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.home.widgets.RatioImageView;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.your_orders.models.OrderItem;

import ch.qos.logback.core.net.ssl.b;

import java.util.ArrayList;
import java.util.List;

public final class SubOrderAdapter extends ListAdapter<OrderItem, SubOrderAdapter.SubOrderViewHolder> {
    /**
     * Shown in the retry layout's status field for every item, whatever the item's own status is.
     */
    public final String failedStatusText = "Transaction Failed";
    public final OrderInteraction interaction;
    /**
     * Applies to the whole list, not to single items. getItemViewType, onBindViewHolder and the
     * holder constructor all read it.
     */
    public boolean retryPaymentMode;

    public SubOrderAdapter(OrderInteraction orderInteraction) {
        super(new OrderItemDiffCallback());
        b.j(orderInteraction, "interaction");
        this.interaction = orderInteraction;
    }

    /**
     * A null list goes straight to submitList. A non-null list is first copied into a new mutable
     * list, so the adapter holds a different list instance from the caller's ArrayList.
     */
    public final void submitOrders(ArrayList<OrderItem> arrayList, boolean retryPayment, boolean declined) {
        List<OrderItem> items;
        if (arrayList == null) {
            items = null;
        } else {
            items = kotlin.collections.CollectionsKt.toMutableList(arrayList);
        }
        submitList(items);
        // The flag is read when rows are next laid out and bound, so it governs every row of the
        // submitted list.
        this.retryPaymentMode = retryPayment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public SubOrderViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        b.j(viewGroup, "parent");
        // The view type i is the layout resource id from getItemViewType, so each holder is built
        // for the mode that was active when it was created.
        View itemView = androidx.appcompat.app.u.c(viewGroup, i, viewGroup, false, "from(parent.context).inf\u2026(viewType, parent, false)");
        return new SubOrderViewHolder(itemView);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(SubOrderViewHolder subOrderViewHolder, int i) {
        b.j(subOrderViewHolder, "holder");
        Object item = getItem(i);
        b.i(item, "getItem(position)");
        OrderItem orderItem = (OrderItem) item;
        View view = subOrderViewHolder.itemView;
        // Normal mode. Ids ending in R exist in the retry layout, so each branch touches only the
        // ids of its own layout.
        if (!this.retryPaymentMode) {
            ViewExtensionsKt.loadImage((RatioImageView) view.findViewById(ViewIds.ivProductImage), orderItem.getImageUrl(), false);
            PfTextView pfTextView = (PfTextView) view.findViewById(ViewIds.tag_b2b);
            // The tag text is rebuilt on every bind from the ic_gstin_tick drawable and the
            // gstin_tag string. Whether it shows is decided afterwards by comparing getIsB2b
            // against Boolean.TRUE.
            com.fueled.snippety.core.b richTextBuilder = new com.fueled.snippety.core.b();
            com.fueled.snippety.core.a_2 spanStyle = new com.fueled.snippety.core.a_2();
            Context context = view.getContext();
            spanStyle.c(context.getDrawable(R.drawable.ic_gstin_tick), 1);
            richTextBuilder.b(" ", spanStyle);
            richTextBuilder.a.append(b.u(" ", view.getContext().getString(R.string.gstin_tag)));
            pfTextView.setText(richTextBuilder.c());
            ViewExtensionsKt.setVisibleIf((PfTextView) view.findViewById(ViewIds.tag_b2b), b.f(orderItem.getIsB2b(), Boolean.TRUE));
            PfTextView pfTextView2 = (PfTextView) view.findViewById(ViewIds.tvProductHeading);
            b.i(pfTextView2, "tvProductHeading");
            ViewExtensionsKt.setTextOrHide(pfTextView2, orderItem.getProductName());
            PfTextView pfTextView3 = (PfTextView) view.findViewById(ViewIds.tvQuantity);
            b.i(pfTextView3, "tvQuantity");
            ViewExtensionsKt.setTextOrHide(pfTextView3, view.getContext().getString(R.string.qty_my_order, orderItem.getQuantity()));
            PfTextView pfTextView4 = (PfTextView) view.findViewById(ViewIds.tvViewOrderDetails);
            b.i(pfTextView4, "tvViewOrderDetails");
            ViewExtensionsKt.setTextOrHide(pfTextView4, view.getContext().getString(R.string.view_order_details));
            // The review block is hidden when the item status equals "cancelled" in any letter
            // case. A null status leaves it visible, because StringsKt.equals treats null and a
            // non-null string as unequal.
            ViewExtensionsKt.setVisibleIf((ConstraintLayout) subOrderViewHolder.itemView.findViewById(ViewIds.clReview), !kotlin.text.StringsKt.equals(orderItem.getItemStatus(), "cancelled", true));
            ViewExtensionsKt.setVisibleIf((ConstraintLayout) subOrderViewHolder.itemView.findViewById(ViewIds.clReview), !kotlin.text.StringsKt.equals(orderItem.getItemStatus(), "cancelled", true));
            // This runs after the visibility above is set, so it can override it. Example: status
            // "REFUNDED" with refundInfo null or "" hides the block, while any non-empty
            // refundInfo leaves it as set above.
            if (kotlin.text.StringsKt.equals(orderItem.getItemStatus(), "Refunded", true) && (orderItem.getRefundInfo() == null || orderItem.getRefundInfo().length() == 0)) {
                ViewExtensionsKt.hide((ConstraintLayout) subOrderViewHolder.itemView.findViewById(ViewIds.clReview));
            }
            // A rated item shows its stored rating as read-only. setIsIndicator(true) stops the
            // user from changing it.
            if (orderItem.isRated()) {
                ((AppCompatRatingBar) view.findViewById(ViewIds.starRating)).setRating(orderItem.getRating());
                ((AppCompatRatingBar) view.findViewById(ViewIds.starRating)).setIsIndicator(true);
                PfTextView pfTextView5 = (PfTextView) view.findViewById(ViewIds.tvWriteAReview);
                b.i(pfTextView5, "tvWriteAReview");
                ViewExtensionsKt.setTextOrHide(pfTextView5, view.getContext().getString(R.string.your_rating_without_colon));
            } else {
                // The unrated branch makes the bar editable and resets it to 0, because a recycled
                // holder may still carry the previous item's rating or read-only state. A new
                // RatingChangeListener tied to this holder is attached on each bind.
                PfTextView pfTextView6 = (PfTextView) view.findViewById(ViewIds.tvWriteAReview);
                b.i(pfTextView6, "tvWriteAReview");
                ViewExtensionsKt.setTextOrHide(pfTextView6, view.getContext().getString(R.string.rate_product));
                ((AppCompatRatingBar) view.findViewById(ViewIds.starRating)).setIsIndicator(false);
                ((AppCompatRatingBar) view.findViewById(ViewIds.starRating)).setRating(0.0f);
                ((AppCompatRatingBar) view.findViewById(ViewIds.starRating)).setOnRatingBarChangeListener(new RatingChangeListener(this, subOrderViewHolder));
            }
        } else {
            // Retry mode uses the R-suffixed ids. It has no rating bar and no details link.
            ViewExtensionsKt.loadImage((RatioImageView) view.findViewById(ViewIds.ivProductImageR), orderItem.getImageUrl(), false);
            PfTextView pfTextView7 = (PfTextView) view.findViewById(ViewIds.tag_b2bR);
            com.fueled.snippety.core.b richTextBuilder2 = new com.fueled.snippety.core.b();
            com.fueled.snippety.core.a_2 spanStyle2 = new com.fueled.snippety.core.a_2();
            Context context2 = view.getContext();
            spanStyle2.c(context2.getDrawable(R.drawable.ic_gstin_tick), 1);
            richTextBuilder2.b(" ", spanStyle2);
            richTextBuilder2.a.append(b.u(" ", view.getContext().getString(R.string.gstin_tag)));
            pfTextView7.setText(richTextBuilder2.c());
            ViewExtensionsKt.setVisibleIf((PfTextView) view.findViewById(ViewIds.tag_b2bR), b.f(orderItem.getIsB2b(), Boolean.TRUE));
            PfTextView pfTextView8 = (PfTextView) view.findViewById(ViewIds.tvProductHeadingR);
            b.i(pfTextView8, "tvProductHeadingR");
            ViewExtensionsKt.setTextOrHide(pfTextView8, orderItem.getProductName());
            PfTextView pfTextView9 = (PfTextView) view.findViewById(ViewIds.tvQuantityR);
            b.i(pfTextView9, "tvQuantityR");
            ViewExtensionsKt.setTextOrHide(pfTextView9, view.getContext().getString(R.string.qty_my_order, orderItem.getQuantity()));
            PfTextView pfTextView10 = (PfTextView) view.findViewById(ViewIds.tvPriceR);
            b.i(pfTextView10, "tvPriceR");
            String price = orderItem.getPrice();
            // If the price is null, formattedPrice stays null and is passed to setTextOrHide as
            // null. Otherwise the string is formatted by formatPriceString.
            String formattedPrice = null;
            if (price != null) {
                formattedPrice = KBaseExtensions.formatPriceString(price);
            }
            ViewExtensionsKt.setTextOrHide(pfTextView10, formattedPrice);
            PfStrikeTextView pfStrikeTextView = (PfStrikeTextView) view.findViewById(ViewIds.tvPriceWithoutDiscountR);
            b.i(pfStrikeTextView, "tvPriceWithoutDiscountR");
            // getOriginalPrice returns a nullable Float. It is unboxed only when non-null, so a
            // missing original price passes null instead of throwing.
            Float originalPrice = orderItem.getOriginalPrice();
            ViewExtensionsKt.setTextOrHide(pfStrikeTextView, originalPrice == null ? null : KBaseExtensions.formatPriceFloat(originalPrice.floatValue()));
            PfTextView pfTextView11 = (PfTextView) view.findViewById(ViewIds.tvOrderStatusValueR);
            b.i(pfTextView11, "tvOrderStatusValueR");
            // Every item in retry mode gets the same fixed text, whatever getItemStatus returns.
            ViewExtensionsKt.setTextOrHide(pfTextView11, this.failedStatusText);
        }
    }

    /**
     * ListAdapter.getItem is protected, so RatingChangeListener, a separate class, reads items
     * through this public static helper.
     */
    public static final OrderItem getItemAt(SubOrderAdapter adapter, int position) {
        return adapter.getItem(position);
    }

    /**
     * The view type is a layout resource id and is the same for every position. Changing
     * retryPaymentMode changes the type of all rows, so RecyclerView keeps the holders of the two
     * layouts in separate pools and does not reuse them across modes.
     */
    @Override
    public int getItemViewType(int i) {
        if (this.retryPaymentMode) {
            return R.layout.item_past_order_retry_payment;
        }
        return R.layout.item_past_sub_orders_redesign;
    }

    public final class SubOrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * The listeners match the layout this holder was created with. In retry mode the product
         * image is the only click target; in normal mode they are the image and the details link.
         */
        public SubOrderViewHolder(View view) {
            super(view);
            if (SubOrderAdapter.this.retryPaymentMode) {
                ((RatioImageView) view.findViewById(ViewIds.ivProductImageR)).setOnClickListener(this);
                return;
            }
            ((RatioImageView) view.findViewById(ViewIds.ivProductImage)).setOnClickListener(this);
            ((PfTextView) view.findViewById(ViewIds.tvViewOrderDetails)).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps are ignored while the row has no adapter position (-1). Otherwise the clicked
            // view's id decides the action.
            if (getBindingAdapterPosition() != -1) {
                Integer clickedId = null;
                if (view != null) {
                    clickedId = Integer.valueOf(view.getId());
                }
                // Both product images, from either layout, send the item's getProductLink to
                // onOrderTapped. Clicks on any other view do nothing.
                if (clickedId != null && clickedId.intValue() == R.id.ivProductImageR) {
                    SubOrderAdapter subOrderAdapter = SubOrderAdapter.this;
                    subOrderAdapter.interaction.onOrderTapped(SubOrderAdapter.this.getItem(getBindingAdapterPosition()).getProductLink());
                } else if (clickedId != null && clickedId.intValue() == R.id.ivProductImage) {
                    SubOrderAdapter subOrderAdapter2 = SubOrderAdapter.this;
                    subOrderAdapter2.interaction.onOrderTapped(SubOrderAdapter.this.getItem(getBindingAdapterPosition()).getProductLink());
                } else if (clickedId != null && clickedId.intValue() == R.id.tvViewOrderDetails) {
                    SubOrderAdapter subOrderAdapter3 = SubOrderAdapter.this;
                    // The details link sends the whole OrderItem along with the fixed source
                    // string "past".
                    subOrderAdapter3.interaction.onSubOrderClick(SubOrderAdapter.this.getItem(getBindingAdapterPosition()), "past");
                }
            }
        }
    }
}
