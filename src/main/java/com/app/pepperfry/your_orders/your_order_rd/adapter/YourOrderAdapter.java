/*
 * Binds OrderItem rows into a RecyclerView ListAdapter in one of two row layouts, chosen for the
 * whole list by isPastOrder. getItemViewType returns the layout resource id itself, and
 * onCreateViewHolder passes it on to be inflated. The holder registers itself as click listener
 * and, for ongoing rows, keeps the cancel and track buttons' starting colours and backgrounds.
 * onBindViewHolder restores those before greying the buttons for the row's cancel status, the
 * list's orderStatus and delivery. Taps reach OrderInteraction with the item at the holder's
 * current binding position.
 */
package com.app.pepperfry.your_orders.your_order_rd.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public final class YourOrderAdapter extends ListAdapter {
    /**
     * Receives every row tap and is fixed at construction.
     */
    public final OrderInteraction interaction;
    /**
     * Past-order rows show this text as their status whatever the item's own status is.
     */
    public final String defaultStatus = "Order Pending";
    /**
     * Defaults to false, so the ongoing layout is used until this is set. The holder constructor,
     * onBindViewHolder and getItemViewType all branch on it.
     */
    public boolean isPastOrder;
    /**
     * Compared without case against "order pending" on each ongoing bind. A match greys both
     * buttons of every row and removes their listeners; a null value never matches.
     */
    public String orderStatus;

    /**
     * One holder listens on all its clickable children, and onClick tells them apart by view id.
     */
    public final class OrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * These four fields are filled only for ongoing rows and stay null for past-order holders,
         * whose bind path never reads them.
         */
        private Drawable cancelBackground;
        private Drawable trackBackground;
        private ColorStateList trackTextColors;
        private ColorStateList cancelTextColors;
        public OrderViewHolder(View view) {
            super(view);
            // Past-order rows only react to image taps, and the return skips the ongoing button
            // wiring and appearance snapshot.
            if (YourOrderAdapter.this.isPastOrder) {
                ((RatioImageView) view.findViewById(ViewIds.ivProductImageR)).setOnClickListener(this);
                return;
            }
            ((RatioImageView) view.findViewById(ViewIds.ivProductImage)).setOnClickListener(this);
            ((PfTextView) view.findViewById(ViewIds.tvViewOrderDetails)).setOnClickListener(this);
            ((PfTextView) view.findViewById(ViewIds.tvCancelOrder)).setOnClickListener(this);
            ((PfTextView) view.findViewById(ViewIds.tvTrackOrder)).setOnClickListener(this);
            // Captured before any bind can grey the buttons, so they hold the layout's own look
            // for onBindViewHolder to put back on recycled rows.
            this.cancelBackground = view.findViewById(ViewIds.tvCancelOrder).getBackground();
            this.trackBackground = view.findViewById(ViewIds.tvTrackOrder).getBackground();
            this.trackTextColors = ((PfTextView) view.findViewById(ViewIds.tvTrackOrder)).getTextColors();
            this.cancelTextColors = ((PfTextView) view.findViewById(ViewIds.tvCancelOrder)).getTextColors();
        }

        @Override
        public void onClick(View view) {
            // -1 is RecyclerView.NO_POSITION, seen while the holder is unbound or its item is
            // being removed. Such taps are dropped rather than passing -1 to getItem.
            if (getBindingAdapterPosition() != -1) {
                // A null view gives a null id, which matches no branch, so the tap does nothing.
                Integer valueOf = view == null ? null : Integer.valueOf(view.getId());
                // Dispatch by id: either product image goes to onOrderTapped with the order id,
                // view details to onSubOrderClick with "ongoing", track to onReplacementToggled
                // with false, and cancel to onSubOrderDetail.
                if (valueOf == null || valueOf.intValue() != R.id.ivProductImageR) {
                    if (valueOf == null || valueOf.intValue() != R.id.ivProductImage) {
                        if (valueOf == null || valueOf.intValue() != R.id.tvViewOrderDetails) {
                            if (valueOf == null || valueOf.intValue() != R.id.tvTrackOrder) {
                                if (valueOf != null && valueOf.intValue() == R.id.tvCancelOrder) {
                                    YourOrderAdapter yourOrderAdapter = YourOrderAdapter.this;
                                    // Binding clears this listener when cancelling is unavailable,
                                    // so this only runs for rows left clickable.
                                    yourOrderAdapter.interaction.onSubOrderDetail((OrderItem) yourOrderAdapter.getItem(getBindingAdapterPosition()));
                                    return;
                                }
                                return;
                            }
                            YourOrderAdapter yourOrderAdapter2 = YourOrderAdapter.this;
                            yourOrderAdapter2.interaction.onReplacementToggled((OrderItem) yourOrderAdapter2.getItem(getBindingAdapterPosition()), false);
                            return;
                        }
                        YourOrderAdapter yourOrderAdapter3 = YourOrderAdapter.this;
                        yourOrderAdapter3.interaction.onSubOrderClick((OrderItem) yourOrderAdapter3.getItem(getBindingAdapterPosition()), "ongoing");
                        return;
                    }
                    YourOrderAdapter yourOrderAdapter4 = YourOrderAdapter.this;
                    // The ongoing image and the past image both send just the order id, not the
                    // whole item.
                    yourOrderAdapter4.interaction.onOrderTapped(((OrderItem) yourOrderAdapter4.getItem(getBindingAdapterPosition())).getOrderId());
                    return;
                }
                YourOrderAdapter yourOrderAdapter5 = YourOrderAdapter.this;
                yourOrderAdapter5.interaction.onOrderTapped(((OrderItem) yourOrderAdapter5.getItem(getBindingAdapterPosition())).getOrderId());
            }
        }
    }

    public YourOrderAdapter(OrderInteraction orderInteraction) {
        // Lists passed to submitList are diffed with SubOrderDiffCallback, so rows move or rebind
        // only where items differ.
        super(new SubOrderDiffCallback());
        b.j(orderInteraction, "interaction");
        this.interaction = orderInteraction;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder c0Var, int i2) {
        OrderViewHolder orderViewHolder = (OrderViewHolder) c0Var;
        b.j(orderViewHolder, "holder");
        Object item = getItem(i2);
        b.i(item, "getItem(position)");
        OrderItem orderItem = (OrderItem) item;
        // Past-order rows show image, B2B tag, name, quantity, prices and the fixed status text,
        // then return. Their buttons are never touched.
        if (this.isPastOrder) {
            View view = orderViewHolder.itemView;
            ViewExtensionsKt.loadImage((RatioImageView) view.findViewById(ViewIds.ivProductImageR), orderItem.getImageUrl(), false);
            TextView textView = (PfTextView) view.findViewById(ViewIds.tag_b2bR);
            // The tag text is rebuilt and set on every bind whether or not the item is B2B, and
            // only its visibility follows getIsB2b.
            com.fueled.snippety.core.b richTextBuilder = new com.fueled.snippety.core.b();
            com.fueled.snippety.core.a_2 spanStyle = new com.fueled.snippety.core.a_2();
            // static read that forces the class to initialise
            spanStyle.c(view.getContext().getDrawable(R.drawable.ic_gstin_tick), 1);
            richTextBuilder.b(" ", spanStyle);
            String string = b.u(" ", view.getContext().getString(R.string.gstin_tag));
            richTextBuilder.a.append(string);
            textView.setText(richTextBuilder.c());
            PfTextView pfTextView = (PfTextView) view.findViewById(ViewIds.tag_b2bR);
            ViewExtensionsKt.setVisibleIf(pfTextView, b.f(orderItem.getIsB2b(), Boolean.TRUE));
            PfTextView pfTextView2 = (PfTextView) view.findViewById(ViewIds.tvProductHeadingR);
            b.i(pfTextView2, "tvProductHeadingR");
            ViewExtensionsKt.setTextOrHide(pfTextView2, orderItem.getProductName());
            PfTextView pfTextView3 = (PfTextView) view.findViewById(ViewIds.tvQuantityR);
            b.i(pfTextView3, "tvQuantityR");
            // Quantity is formatted into the qty_my_order string, so the view always receives
            // non-null text here.
            ViewExtensionsKt.setTextOrHide(pfTextView3, view.getContext().getString(R.string.qty_my_order, orderItem.getQuantity()));
            PfTextView pfTextView4 = (PfTextView) view.findViewById(ViewIds.tvPriceR);
            b.i(pfTextView4, "tvPriceR");
            String sellingPrice = orderItem.getPrice();
            // A null selling price passes null to setTextOrHide instead of a rupee-prefixed
            // string. The original price is a Float and goes through formatPriceFloat instead.
            ViewExtensionsKt.setTextOrHide(pfTextView4, sellingPrice == null ? null : KBaseExtensions.prefixRupee(sellingPrice));
            PfStrikeTextView pfStrikeTextView = (PfStrikeTextView) view.findViewById(ViewIds.tvPriceWithoutDiscountR);
            b.i(pfStrikeTextView, "tvPriceWithoutDiscountR");
            Float mrp = orderItem.getOriginalPrice();
            ViewExtensionsKt.setTextOrHide(pfStrikeTextView, mrp == null ? null : KBaseExtensions.formatPriceFloat(mrp.floatValue()));
            PfTextView pfTextView5 = (PfTextView) view.findViewById(ViewIds.tvOrderStatusValueR);
            b.i(pfTextView5, "tvOrderStatusValueR");
            // Ends the past-order bind, so none of the ongoing button logic below runs for these
            // rows.
            ViewExtensionsKt.setTextOrHide(pfTextView5, this.defaultStatus);
            return;
        }
        View view2 = orderViewHolder.itemView;
        ViewExtensionsKt.loadImage((RatioImageView) view2.findViewById(ViewIds.ivProductImage), orderItem.getImageUrl(), false);
        TextView textView2 = (PfTextView) view2.findViewById(ViewIds.tag_b2b);
        com.fueled.snippety.core.b richTextBuilder2 = new com.fueled.snippety.core.b();
        com.fueled.snippety.core.a_2 spanStyle2 = new com.fueled.snippety.core.a_2();
        // static read that forces the class to initialise
        spanStyle2.c(view2.getContext().getDrawable(R.drawable.ic_gstin_tick), 1);
        richTextBuilder2.b(" ", spanStyle2);
        String string2 = b.u(" ", view2.getContext().getString(R.string.gstin_tag));
        richTextBuilder2.a.append(string2);
        textView2.setText(richTextBuilder2.c());
        PfTextView pfTextView6 = (PfTextView) view2.findViewById(ViewIds.tag_b2b);
        ViewExtensionsKt.setVisibleIf(pfTextView6, b.f(orderItem.getIsB2b(), Boolean.TRUE));
        PfTextView pfTextView7 = (PfTextView) view2.findViewById(ViewIds.tvProductHeading);
        b.i(pfTextView7, "tvProductHeading");
        ViewExtensionsKt.setTextOrHide(pfTextView7, orderItem.getProductName());
        PfTextView pfTextView8 = (PfTextView) view2.findViewById(ViewIds.tvQuantity);
        b.i(pfTextView8, "tvQuantity");
        ViewExtensionsKt.setTextOrHide(pfTextView8, view2.getContext().getString(R.string.qty_my_order, orderItem.getQuantity()));
        PfTextView pfTextView9 = (PfTextView) view2.findViewById(ViewIds.tvItemDeliveryMessage);
        // The status check ignores case. Both branches show the same delivery message and differ
        // only in colour; a null status takes the orange branch.
        if (kotlin.text.StringsKt.equals(orderItem.getItemStatus(), "Delivered", true)) {
            b.i(pfTextView9, "");
            ViewExtensionsKt.setTextOrHide(pfTextView9, orderItem.getDeliveryMessage());
            ViewExtensionsKt.setTextViewColor(pfTextView9, R.color.my_order_delivered);
        } else {
            b.i(pfTextView9, "");
            ViewExtensionsKt.setTextOrHide(pfTextView9, orderItem.getDeliveryMessage());
            ViewExtensionsKt.setTextViewColor(pfTextView9, R.color.color_orange_redirection_link_text);
        }
        PfTextView pfTextView10 = (PfTextView) view2.findViewById(ViewIds.tvPrice);
        b.i(pfTextView10, "tvPrice");
        String sellingPrice2 = orderItem.getPrice();
        ViewExtensionsKt.setTextOrHide(pfTextView10, sellingPrice2 == null ? null : KBaseExtensions.prefixRupee(sellingPrice2));
        PfStrikeTextView pfStrikeTextView2 = (PfStrikeTextView) view2.findViewById(ViewIds.tvPriceWithoutDiscount);
        b.i(pfStrikeTextView2, "tvPriceWithoutDiscount");
        Float mrp2 = orderItem.getOriginalPrice();
        ViewExtensionsKt.setTextOrHide(pfStrikeTextView2, mrp2 == null ? null : KBaseExtensions.formatPriceFloat(mrp2.floatValue()));
        PfTextView pfTextView11 = (PfTextView) view2.findViewById(ViewIds.tvViewOrderDetails);
        b.i(pfTextView11, "tvViewOrderDetails");
        // The label is set on every bind so the view always shows the view_order_details text.
        ViewExtensionsKt.setTextOrHide(pfTextView11, view2.getContext().getString(R.string.view_order_details));
        // A recycled row may carry the greyed buttons of an earlier row; every status starts from the layout's look.
        PfTextView cancelView = (PfTextView) orderViewHolder.itemView.findViewById(ViewIds.tvCancelOrder);
        PfTextView trackView = (PfTextView) orderViewHolder.itemView.findViewById(ViewIds.tvTrackOrder);
        cancelView.setTextColor(orderViewHolder.cancelTextColors);
        cancelView.setBackground(orderViewHolder.cancelBackground);
        // Reattaching listeners is needed because the greying branches below set them to null.
        // Without this, a recycled row would keep dead buttons.
        cancelView.setOnClickListener(orderViewHolder);
        trackView.setTextColor(orderViewHolder.trackTextColors);
        trackView.setBackground(orderViewHolder.trackBackground);
        trackView.setOnClickListener(orderViewHolder);
        // Cancel status cases: "available" shows cancel_order in primary colour with both buttons;
        // "requested" shows cancellation_requested greyed with no cancel listener; "not_available"
        // shows cancel_order greyed with no cancel listener. Null or any other value just shows
        // both buttons with the restored look.
        String cancelStatus = orderItem.getCancelStatus();
        if (cancelStatus != null) {
            int hashCode = cancelStatus.hashCode();
            // Hash tests only narrow the string, and each branch still checks equals. A different
            // string with a matching hash falls to the show-both branch.
            if (hashCode != -982055843) {
                if (hashCode != -733902135) {
                    if (hashCode == 693933934 && cancelStatus.equals("requested")) {
                        ((PfTextView) orderViewHolder.itemView.findViewById(ViewIds.tvCancelOrder)).setText(R.string.cancellation_requested);
                        PfTextView pfTextView12 = (PfTextView) orderViewHolder.itemView.findViewById(ViewIds.tvCancelOrder);
                        b.i(pfTextView12, "itemView.tvCancelOrder");
                        ViewExtensionsKt.setTextViewColor(pfTextView12, R.color.text_secondary);
                        PfTextView pfTextView13 = (PfTextView) orderViewHolder.itemView.findViewById(ViewIds.tvCancelOrder);
                        b.i(pfTextView13, "itemView.tvCancelOrder");
                        ViewExtensionsKt.setBackgroundDrawableRes(pfTextView13, R.drawable.grey_rounded_solid_bg);
                        PfTextView pfTextView14 = (PfTextView) orderViewHolder.itemView.findViewById(ViewIds.tvTrackOrder);
                        ViewExtensionsKt.show(pfTextView14);
                        ((PfTextView) orderViewHolder.itemView.findViewById(ViewIds.tvCancelOrder)).setOnClickListener(null);
                    } else {
                        PfTextView pfTextView15 = (PfTextView) orderViewHolder.itemView.findViewById(ViewIds.tvCancelOrder);
                        ViewExtensionsKt.show(pfTextView15);
                        PfTextView pfTextView16 = (PfTextView) orderViewHolder.itemView.findViewById(ViewIds.tvTrackOrder);
                        ViewExtensionsKt.show(pfTextView16);
                    }
                } else if (cancelStatus.equals("available")) {
                    ((PfTextView) orderViewHolder.itemView.findViewById(ViewIds.tvCancelOrder)).setText(R.string.cancel_order);
                    PfTextView pfTextView17 = (PfTextView) orderViewHolder.itemView.findViewById(ViewIds.tvCancelOrder);
                    b.i(pfTextView17, "itemView.tvCancelOrder");
                    ViewExtensionsKt.setTextViewColor(pfTextView17, R.color.text_primary);
                    PfTextView pfTextView18 = (PfTextView) orderViewHolder.itemView.findViewById(ViewIds.tvCancelOrder);
                    ViewExtensionsKt.show(pfTextView18);
                    PfTextView pfTextView19 = (PfTextView) orderViewHolder.itemView.findViewById(ViewIds.tvTrackOrder);
                    ViewExtensionsKt.show(pfTextView19);
                } else {
                    PfTextView pfTextView20 = (PfTextView) orderViewHolder.itemView.findViewById(ViewIds.tvCancelOrder);
                    ViewExtensionsKt.show(pfTextView20);
                    PfTextView pfTextView21 = (PfTextView) orderViewHolder.itemView.findViewById(ViewIds.tvTrackOrder);
                    ViewExtensionsKt.show(pfTextView21);
                }
            } else if (cancelStatus.equals("not_available")) {
                ((PfTextView) orderViewHolder.itemView.findViewById(ViewIds.tvCancelOrder)).setText(R.string.cancel_order);
                PfTextView pfTextView22 = (PfTextView) orderViewHolder.itemView.findViewById(ViewIds.tvCancelOrder);
                b.i(pfTextView22, "itemView.tvCancelOrder");
                ViewExtensionsKt.setTextViewColor(pfTextView22, R.color.text_secondary);
                PfTextView pfTextView23 = (PfTextView) orderViewHolder.itemView.findViewById(ViewIds.tvCancelOrder);
                b.i(pfTextView23, "itemView.tvCancelOrder");
                ViewExtensionsKt.setBackgroundDrawableRes(pfTextView23, R.drawable.grey_rounded_solid_bg);
                PfTextView pfTextView24 = (PfTextView) orderViewHolder.itemView.findViewById(ViewIds.tvTrackOrder);
                ViewExtensionsKt.show(pfTextView24);
                ((PfTextView) orderViewHolder.itemView.findViewById(ViewIds.tvCancelOrder)).setOnClickListener(null);
            } else {
                PfTextView pfTextView25 = (PfTextView) orderViewHolder.itemView.findViewById(ViewIds.tvCancelOrder);
                ViewExtensionsKt.show(pfTextView25);
                PfTextView pfTextView26 = (PfTextView) orderViewHolder.itemView.findViewById(ViewIds.tvTrackOrder);
                ViewExtensionsKt.show(pfTextView26);
            }
        } else {
            PfTextView pfTextView27 = (PfTextView) orderViewHolder.itemView.findViewById(ViewIds.tvCancelOrder);
            ViewExtensionsKt.show(pfTextView27);
            PfTextView pfTextView28 = (PfTextView) orderViewHolder.itemView.findViewById(ViewIds.tvTrackOrder);
            ViewExtensionsKt.show(pfTextView28);
        }
        // Runs after the cancel-status switch and overrides it. For example, cancelStatus
        // "available" on an item whose status is "delivered" (any case) ends with both buttons
        // grey and without listeners, even though the switch had left cancel in primary colour.
        if (kotlin.text.StringsKt.equals(this.orderStatus, "order pending", true) || kotlin.text.StringsKt.equals(orderItem.getItemStatus(), "Delivered", true)) {
            PfTextView pfTextView29 = (PfTextView) orderViewHolder.itemView.findViewById(ViewIds.tvCancelOrder);
            b.i(pfTextView29, "itemView.tvCancelOrder");
            ViewExtensionsKt.setTextViewColor(pfTextView29, R.color.text_secondary);
            PfTextView pfTextView30 = (PfTextView) orderViewHolder.itemView.findViewById(ViewIds.tvCancelOrder);
            b.i(pfTextView30, "itemView.tvCancelOrder");
            ViewExtensionsKt.setBackgroundDrawableRes(pfTextView30, R.drawable.grey_rounded_solid_bg);
            PfTextView pfTextView31 = (PfTextView) orderViewHolder.itemView.findViewById(ViewIds.tvTrackOrder);
            b.i(pfTextView31, "itemView.tvTrackOrder");
            ViewExtensionsKt.setTextViewColor(pfTextView31, R.color.text_secondary);
            PfTextView pfTextView32 = (PfTextView) orderViewHolder.itemView.findViewById(ViewIds.tvTrackOrder);
            b.i(pfTextView32, "itemView.tvTrackOrder");
            ViewExtensionsKt.setBackgroundDrawableRes(pfTextView32, R.drawable.grey_rounded_solid_bg);
            ((PfTextView) orderViewHolder.itemView.findViewById(ViewIds.tvCancelOrder)).setOnClickListener(null);
            ((PfTextView) orderViewHolder.itemView.findViewById(ViewIds.tvTrackOrder)).setOnClickListener(null);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        b.j(viewGroup, "parent");
        // i2 is the layout resource id from getItemViewType and is passed straight on as the
        // layout to inflate into a new holder.
        return new OrderViewHolder(androidx.appcompat.app.u.c(viewGroup, i2, viewGroup, false, "from(parent.context).inf\u2026(viewType, parent, false)"));
    }

    @Override
    public int getItemViewType(int i2) {
        // The flag is shared by every row, so at any moment the adapter serves only one view type.
        // Holders built for the other layout are not handed to it.
        return this.isPastOrder ? R.layout.item_past_order_retry_payment : R.layout.item_ongoing_sub_orders_redesign;
    }
}
