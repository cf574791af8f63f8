/*
 * Binds the OrderItem rows of an ongoing order: product image, B2B GSTIN tag, name, quantity,
 * delivery message, price with an optional struck-out original price, and a track-order button
 * whose look and enabled state depend on the order status and the item status. getItemViewType
 * returns a layout resource id, and RecyclerView passes that id back to onCreateViewHolder as the
 * view type used for inflation. Click listeners are attached only when isRedesign is true at the
 * moment a holder is constructed. hideActions and orderStatus are read on every bind, so changes
 * apply to rows bound afterwards.
 */
package com.app.pepperfry.your_orders.your_order_rd.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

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

public final class OngoingOrderItemsAdapter extends ListAdapter {
    /**
     * Chooses the row layout in getItemViewType and decides in the holder constructor whether the
     * three click targets get listeners.
     */
    public boolean isRedesign;
    /**
     * When true, hides the view-order-details link and its separator on every row.
     */
    public boolean hideActions;
    /**
     * Compared case-insensitively with "order pending" to disable the track-order button on all
     * rows; a null value does not match.
     */
    public String orderStatus;
    /**
     * Receives image, details and track-order taps from holders.
     */
    public final OrderInteraction interaction;

    /**
     * Also serves as the click listener for its own product image, details link and track-order
     * button.
     */
    public final class OngoingOrderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ColorStateList trackOrderTextColors;
        final Drawable trackOrderBackground;

        public OngoingOrderHolder(View view) {
            super(view);
            b.j(OngoingOrderItemsAdapter.this, "this$0");
            // The track-order button's original text colours and background are captured once, at
            // creation, so binds can restore them after a disabled grey look.
            PfTextView trackOrder = (PfTextView) view.findViewById(ViewIds.tvTrackOrder);
            this.trackOrderTextColors = trackOrder.getTextColors();
            this.trackOrderBackground = trackOrder.getBackground();
            // Holders created while isRedesign is false get no listeners, so taps on them do
            // nothing even if the flag is set later.
            if (OngoingOrderItemsAdapter.this.isRedesign) {
                ((RatioImageView) view.findViewById(ViewIds.ivProductImage)).setOnClickListener(this);
                ((PfTextView) view.findViewById(ViewIds.tvViewOrderDetails)).setOnClickListener(this);
                ((PfTextView) view.findViewById(ViewIds.tvTrackOrder)).setOnClickListener(this);
            }
        }

        @Override
        public final void onClick(View view) {
            // -1 is RecyclerView.NO_POSITION, reported when the holder has been removed or its
            // position is not yet known; getItem would fail with that index.
            if (this.getBindingAdapterPosition() == -1) {
                return;
            }
            // A null view yields a null id, so none of the branches run.
            Integer viewId = view == null ? null : Integer.valueOf(view.getId());
            if (viewId != null && viewId.intValue() == R.id.ivProductImage) {
                // A product image tap passes only the item's product link.
                OngoingOrderItemsAdapter.this.interaction.onOrderTapped(((OrderItem) OngoingOrderItemsAdapter.this
                        .getItem(this.getBindingAdapterPosition())).getProductLink());
            } else if (viewId != null && viewId.intValue() == R.id.tvViewOrderDetails) {
                // A details tap passes the whole item with the source label "ongoing".
                OngoingOrderItemsAdapter.this.interaction.onSubOrderClick((OrderItem) OngoingOrderItemsAdapter.this
                        .getItem(this.getBindingAdapterPosition()), "ongoing");
            } else if (viewId != null && viewId.intValue() == R.id.tvTrackOrder) {
                // A track-order tap calls onReplacementToggled with the item and true.
                OngoingOrderItemsAdapter.this.interaction.onReplacementToggled((OrderItem) OngoingOrderItemsAdapter.this
                        .getItem(this.getBindingAdapterPosition()), true);
            }
        }
    }

    /**
     * The diff callback compares rows by item id and whole-object content.
     */
    public OngoingOrderItemsAdapter(OrderInteraction interaction) {
        super(new OngoingOrderDiffCallback());
        b.j(interaction, "interaction");
        this.interaction = interaction;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int p1) {
        b.j(parent, "parent");
        // p1 is the layout id returned by getItemViewType, and it is passed on to the inflation
        // helper.
        return new OngoingOrderHolder(androidx.appcompat.app.u.c(parent, p1, parent, false, "from(parent.context).inf…(viewType, parent, false)"));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OngoingOrderHolder holder2 = (OngoingOrderHolder) holder;
        b.j(holder2, "holder");
        Object item = this.getItem(position);
        b.i(item, "getItem(position)");
        OrderItem orderItem = (OrderItem) item;
        View itemView = holder2.itemView;
        ViewExtensionsKt.loadImage((RatioImageView) itemView.findViewById(ViewIds.ivProductImage), orderItem.getImageUrl(), false);
        int tagB2b = ViewIds.tag_b2b;
        PfTextView tagView = (PfTextView) itemView.findViewById(tagB2b);
        // The B2B tag text is rebuilt on every bind from the tick drawable and the GSTIN string
        // resource, with a space in front of the label.
        com.fueled.snippety.core.b builder = new com.fueled.snippety.core.b();
        com.fueled.snippety.core.a_2 tickStyle = new com.fueled.snippety.core.a_2();
        tickStyle.c(itemView.getContext().getDrawable(R.drawable.ic_gstin_tick), 1);
        builder.b(" ", tickStyle);
        String gstinText = b.u(" ", itemView.getContext().getString(R.string.gstin_tag));
        builder.a.append(gstinText);
        tagView.setText(builder.c());
        // The tag's visibility follows the item's B2B flag checked against Boolean.TRUE and is set
        // on every bind, so a recycled row does not keep the previous item's tag.
        ViewExtensionsKt.setVisibleIf((PfTextView) itemView.findViewById(tagB2b), b.f(orderItem.getIsB2b(), Boolean.TRUE));
        PfTextView headingView = (PfTextView) itemView.findViewById(ViewIds.tvProductHeading);
        b.i(headingView, "tvProductHeading");
        ViewExtensionsKt.setTextOrHide(headingView, orderItem.getProductName());
        // itemView is reassigned to the same holder view, so the lookups below still target this
        // row.
        itemView = holder2.itemView;
        ((PfTextView) itemView.findViewById(ViewIds.tvViewOrderDetails)).setText(itemView.getContext().getString(R.string.view_order_details));
        // hideActions hides the details link and its separator together.
        ViewExtensionsKt.setVisibleIf((PfTextView) itemView.findViewById(ViewIds.tvViewOrderDetails), !this.hideActions);
        ViewExtensionsKt.setVisibleIf(itemView.findViewById(ViewIds.separator3), !this.hideActions);
        ((PfTextView) itemView.findViewById(ViewIds.tvQuantity)).setText(itemView.getContext()
                .getString(R.string.qty_my_order, orderItem.getQuantity()));
        PfTextView deliveryMessageView = (PfTextView) itemView.findViewById(ViewIds.tvItemDeliveryMessage);
        // The status check ignores case, so "DELIVERED" matches as well. Both branches set the
        // same message and differ only in colour: the delivered colour here, the orange link
        // colour otherwise.
        if (kotlin.text.StringsKt.equals(orderItem.getItemStatus(), "Delivered", true)) {
            b.i(deliveryMessageView, "");
            ViewExtensionsKt.setTextOrHide(deliveryMessageView, orderItem.getDeliveryMessage());
            ViewExtensionsKt.setTextViewColor(deliveryMessageView, R.color.my_order_delivered);
        } else {
            b.i(deliveryMessageView, "");
            ViewExtensionsKt.setTextOrHide(deliveryMessageView, orderItem.getDeliveryMessage());
            ViewExtensionsKt.setTextViewColor(deliveryMessageView, R.color.color_orange_redirection_link_text);
        }
        PfTextView priceView = (PfTextView) itemView.findViewById(ViewIds.tvPrice);
        b.i(priceView, "tvPrice");
        String price = orderItem.getPrice();
        String priceText;
        // A null price passes null on instead of a rupee-prefixed string.
        if (price == null) {
            priceText = null;
        } else {
            priceText = KBaseExtensions.prefixRupee(price);
        }
        ViewExtensionsKt.setTextOrHide(priceView, priceText);
        PfStrikeTextView strikePriceView = (PfStrikeTextView) itemView.findViewById(ViewIds.tvPriceWithoutDiscount);
        b.i(strikePriceView, "tvPriceWithoutDiscount");
        Float priceWithoutDiscount = orderItem.getOriginalPrice();
        String discountText = null;
        // Without an original price, null is passed on for the struck-out view.
        if (priceWithoutDiscount != null) {
            discountText = KBaseExtensions.formatPriceFloat(priceWithoutDiscount.floatValue());
        }
        ViewExtensionsKt.setTextOrHide(strikePriceView, discountText);
        // The button is shown on every bind before its style is chosen, because recycled holders
        // may come from any earlier state.
        ViewExtensionsKt.show((PfTextView) holder2.itemView.findViewById(ViewIds.tvTrackOrder));
        // Disabled and greyed when the order is pending or this item is delivered, both checked
        // case-insensitively. For example, orderStatus "Order Pending" with item status "Shipped"
        // takes this branch.
        if (kotlin.text.StringsKt.equals(this.orderStatus, "order pending", true) ||
                kotlin.text.StringsKt.equals(orderItem.getItemStatus(), "Delivered", true)) {
            PfTextView trackOrderView = (PfTextView) holder2.itemView.findViewById(ViewIds.tvTrackOrder);
            b.i(trackOrderView, "itemView.tvTrackOrder");
            ViewExtensionsKt.setTextViewColor(trackOrderView, R.color.text_secondary);
            trackOrderView = (PfTextView) holder2.itemView.findViewById(ViewIds.tvTrackOrder);
            b.i(trackOrderView, "itemView.tvTrackOrder");
            ViewExtensionsKt.setBackgroundDrawableRes(trackOrderView, R.drawable.grey_rounded_solid_bg);
            ((PfTextView) holder2.itemView.findViewById(ViewIds.tvTrackOrder)).setEnabled(false);
        } else {
            // Restores the colours and background captured in the holder constructor, so a holder
            // that was greyed for an earlier item looks and works normally again.
            PfTextView trackOrderView = (PfTextView) holder2.itemView.findViewById(ViewIds.tvTrackOrder);
            trackOrderView.setTextColor(holder2.trackOrderTextColors);
            trackOrderView.setBackground(holder2.trackOrderBackground);
            trackOrderView.setEnabled(true);
        }
    }

    @Override
    public final int getItemViewType(int p1) {
        int layoutId;
        // Every row in the adapter gets the same layout id, chosen by isRedesign; the id doubles
        // as the view type used for inflation.
        if (this.isRedesign) {
            layoutId = R.layout.item_ongoing_sub_track_orders_rd;
        } else {
            layoutId = R.layout.item_ongoing_sub_orders_redesign;
        }
        return layoutId;
    }
}
