/*
 * Binds recently ordered items for the help screen, each row showing image, name, quantity,
 * prices, a B2B tag, a status line and Cancel and Track buttons. Button state is decided in two
 * passes: first the adapter-wide orderStatus and the item status grey out or restore both buttons,
 * then the item's pre-shipment status may relabel, grey or disable Cancel. Tapping the image
 * passes the item to ClickDispatchListener kind 0, which shows its VIP link through callback.
 * Items come through ListAdapter, which compares lists with FaqItemDiffCallback.
 */
package com.app.pepperfry.needhelp.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.cart.adpaters.cart_adapters.ActionClickListener2;
import com.app.pepperfry.checkoutAddress.adapter.DelegateClickListener;
import com.app.pepperfry.common.view.widgets.PfStrikeTextView;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.home.widgets.RatioImageView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.needhelp.contract.NeedHelpView;
import com.app.pepperfry.needhelp.model.OrderItemModel;

public final class RecentOrderAdapter extends ListAdapter<OrderItemModel, RecentOrderAdapter.RecentOrderViewHolder> {
    /**
     * Receives messages from row clicks; ClickDispatchListener kind 0 reads it from here.
     */
    public final NeedHelpView callback;
    /**
     * Text put on the Cancel button at each bind; a pre-shipment status of not_available,
     * available or requested replaces it with a string resource.
     */
    public String cancelLabel;
    /**
     * Compared ignoring case with order pending, and a match disables both buttons on every row;
     * it starts empty, so nothing matches.
     */
    public String orderStatus;
    public String trackLabel;
    public String trackUrl;

    public final class RecentOrderViewHolder extends RecyclerView.ViewHolder {
        /** The list has one kind of row. */
        public static final int defaultViewType = 0;
        /**
         * Background and text colors are copied from the freshly inflated layout once, so a bind
         * can put them back after a recycled row was greyed out.
         */
        private final Drawable cancelBackground;
        private final Drawable trackBackground;
        private final ColorStateList cancelTextColors;
        private final ColorStateList trackTextColors;

        public RecentOrderViewHolder(View view) {
            super(view);
            cancelBackground = view.findViewById(ViewIds.tvCancelOrder).getBackground();
            trackBackground = view.findViewById(ViewIds.tvTrackOrder).getBackground();
            cancelTextColors = ((PfTextView) view.findViewById(ViewIds.tvCancelOrder)).getTextColors();
            trackTextColors = ((PfTextView) view.findViewById(ViewIds.tvTrackOrder)).getTextColors();
        }
    }

    public RecentOrderAdapter(NeedHelpView needHelpView) {
        super(new FaqItemDiffCallback());
        this.callback = needHelpView;
        this.cancelLabel = "Cancel Order";
        this.trackLabel = "Track Order";
        this.orderStatus = "";
    }

    @Override
    public final void onBindViewHolder(RecentOrderViewHolder recentOrderViewHolder, int position) {
        Object item = getItem(position);
        OrderItemModel orderItemModel = (OrderItemModel) item;
        View view = recentOrderViewHolder.itemView;
        RecentOrderAdapter recentOrderAdapter = RecentOrderAdapter.this;
        ViewExtensionsKt.loadImage((RatioImageView) view.findViewById(ViewIds.ivProductImage), orderItemModel.getImagePath(), false);
        PfTextView headingView = (PfTextView) view.findViewById(ViewIds.tvProductHeading);
        ViewExtensionsKt.setHtmlText(headingView, orderItemModel.getName());
        PfTextView quantityView = (PfTextView) view.findViewById(ViewIds.tvQuantity);
        Context quantityContext = ((PfTextView) view.findViewById(ViewIds.tvQuantity)).getContext();
        quantityView.setText(quantityContext.getString(R.string.qty, orderItemModel.getQtyOrdered()));
        PfTextView deliveryTimeView = (PfTextView) view.findViewById(ViewIds.tvDeliveryTime);
        // tvDeliveryTime is the same view bound again as statusView below, so the sub-status set
        // there replaces this text.
        ViewExtensionsKt.setTextOrHide(deliveryTimeView, orderItemModel.getDeliveryBy());
        PfTextView priceView = (PfTextView) view.findViewById(ViewIds.tvPrice);
        String price = orderItemModel.getPrice();
        // A missing price passes null instead of building the rupee-prefixed string; the MRP below
        // does the same.
        ViewExtensionsKt.setTextOrHide(priceView, price == null ? null : ch.qos.logback.core.net.ssl.b.u("₹", price));
        PfStrikeTextView mrpView = (PfStrikeTextView) view.findViewById(ViewIds.tvMRP);
        String mrp = orderItemModel.getOriginalPrice();
        ViewExtensionsKt.setTextOrHide(mrpView, mrp != null ? ch.qos.logback.core.net.ssl.b.u("₹", mrp) : null);
        ((PfTextView) view.findViewById(ViewIds.tvCancelOrder)).setText(recentOrderAdapter.cancelLabel);
        ((PfTextView) view.findViewById(ViewIds.tvTrackOrder)).setText(recentOrderAdapter.trackLabel);
        ((PfTextView) view.findViewById(ViewIds.tvCancelOrder)).setOnClickListener(new DelegateClickListener(recentOrderAdapter, orderItemModel, 3));
        ((PfTextView) view.findViewById(ViewIds.tvTrackOrder)).setOnClickListener(new ActionClickListener2(recentOrderAdapter, orderItemModel, 4));
        // The tag text is rebuilt on every bind from the ic_gstin_tick drawable and the gstin_tag
        // string, and its visibility comes from the item's B2B flag checked against Boolean.TRUE.
        PfTextView tagView = (PfTextView) view.findViewById(ViewIds.tag_b2b);
        com.fueled.snippety.core.b tagBuilder = new com.fueled.snippety.core.b();
        com.fueled.snippety.core.a_2 tickSpan = new com.fueled.snippety.core.a_2();
        Context context = view.getContext();
        tickSpan.c(context.getDrawable(R.drawable.ic_gstin_tick), 1);
        tagBuilder.b(" ", tickSpan);
        tagBuilder.a.append(ch.qos.logback.core.net.ssl.b.u(" ", view.getContext().getString(R.string.gstin_tag)));
        tagView.setText(tagBuilder.c());
        ViewExtensionsKt.setVisibleIf((PfTextView) view.findViewById(ViewIds.tag_b2b), ch.qos.logback.core.net.ssl.b.f(orderItemModel.getB2bFlag(), Boolean.TRUE));
        PfTextView statusView = (PfTextView) view.findViewById(ViewIds.tvDeliveryTime);
        // The match ignores case, so delivered or DELIVERED also picks the delivered color, while
        // every other status, null included, takes the orange link color; the text is the
        // sub-status either way.
        if (kotlin.text.StringsKt.equals(orderItemModel.getItemStatus(), "Delivered", true)) {
            ViewExtensionsKt.setTextOrHide(statusView, orderItemModel.getSubStatus());
            ViewExtensionsKt.setTextViewColor(statusView, R.color.my_order_delivered);
        } else {
            ViewExtensionsKt.setTextOrHide(statusView, orderItemModel.getSubStatus());
            ViewExtensionsKt.setTextViewColor(statusView, R.color.color_orange_redirection_link_text);
        }
        // First pass: an adapter-wide order pending status or a delivered item greys out and
        // disables both buttons; e.g. orderStatus Order Pending with item status Shipped still
        // disables them.
        if (kotlin.text.StringsKt.equals(recentOrderAdapter.orderStatus, "order pending", true) || kotlin.text.StringsKt.equals(orderItemModel.getItemStatus(), "Delivered", true)) {
            ViewExtensionsKt.setTextViewColor((PfTextView) recentOrderViewHolder.itemView.findViewById(ViewIds.tvCancelOrder), R.color.text_secondary);
            ViewExtensionsKt.setBackgroundDrawableRes((PfTextView) recentOrderViewHolder.itemView.findViewById(ViewIds.tvCancelOrder), R.drawable.grey_rounded_solid_bg);
            ViewExtensionsKt.setTextViewColor((PfTextView) recentOrderViewHolder.itemView.findViewById(ViewIds.tvTrackOrder), R.color.text_secondary);
            ViewExtensionsKt.setBackgroundDrawableRes((PfTextView) recentOrderViewHolder.itemView.findViewById(ViewIds.tvTrackOrder), R.drawable.grey_rounded_solid_bg);
            ((PfTextView) recentOrderViewHolder.itemView.findViewById(ViewIds.tvCancelOrder)).setEnabled(false);
            ((PfTextView) recentOrderViewHolder.itemView.findViewById(ViewIds.tvTrackOrder)).setEnabled(false);
        } else {
            // Otherwise the colors and backgrounds captured in the holder are restored and both
            // buttons enabled, undoing any grey state left on a recycled row.
            PfTextView cancelView = (PfTextView) recentOrderViewHolder.itemView.findViewById(ViewIds.tvCancelOrder);
            PfTextView trackView = (PfTextView) recentOrderViewHolder.itemView.findViewById(ViewIds.tvTrackOrder);
            cancelView.setTextColor(recentOrderViewHolder.cancelTextColors);
            cancelView.setBackground(recentOrderViewHolder.cancelBackground);
            cancelView.setEnabled(true);
            trackView.setTextColor(recentOrderViewHolder.trackTextColors);
            trackView.setBackground(recentOrderViewHolder.trackBackground);
            trackView.setEnabled(true);
        }
        // Second pass on the same buttons, so it can override the first; the null check is needed
        // because switching on a null String throws NullPointerException.
        String cancellationStatus = orderItemModel.getPreShipmentStatus();
        if (cancellationStatus != null) {
            switch (cancellationStatus) {
                // Cancel is greyed and disabled while Track stays shown.
                case "not_available":
                    ((PfTextView) recentOrderViewHolder.itemView.findViewById(ViewIds.tvCancelOrder)).setText(R.string.cancel_order);
                    ViewExtensionsKt.setTextViewColor((PfTextView) recentOrderViewHolder.itemView.findViewById(ViewIds.tvCancelOrder), R.color.text_secondary);
                    ViewExtensionsKt.setBackgroundDrawableRes((PfTextView) recentOrderViewHolder.itemView.findViewById(ViewIds.tvCancelOrder), R.drawable.grey_rounded_solid_bg);
                    ViewExtensionsKt.show((PfTextView) recentOrderViewHolder.itemView.findViewById(ViewIds.tvTrackOrder));
                    ((PfTextView) recentOrderViewHolder.itemView.findViewById(ViewIds.tvCancelOrder)).setEnabled(false);
                    break;
                // Sets the primary text color and shows both buttons, but neither enables Cancel
                // nor resets its background, so a row disabled in the first pass, say a delivered
                // item, keeps that state with dark text.
                case "available":
                    ((PfTextView) recentOrderViewHolder.itemView.findViewById(ViewIds.tvCancelOrder)).setText(R.string.cancel_order);
                    ViewExtensionsKt.setTextViewColor((PfTextView) recentOrderViewHolder.itemView.findViewById(ViewIds.tvCancelOrder), R.color.text_primary);
                    ViewExtensionsKt.show((PfTextView) recentOrderViewHolder.itemView.findViewById(ViewIds.tvCancelOrder));
                    ViewExtensionsKt.show((PfTextView) recentOrderViewHolder.itemView.findViewById(ViewIds.tvTrackOrder));
                    break;
                // Same grey, disabled Cancel as not_available, but labelled with the
                // cancellation_requested string.
                case "requested":
                    ((PfTextView) recentOrderViewHolder.itemView.findViewById(ViewIds.tvCancelOrder)).setText(R.string.cancellation_requested);
                    ViewExtensionsKt.setTextViewColor((PfTextView) recentOrderViewHolder.itemView.findViewById(ViewIds.tvCancelOrder), R.color.text_secondary);
                    ViewExtensionsKt.setBackgroundDrawableRes((PfTextView) recentOrderViewHolder.itemView.findViewById(ViewIds.tvCancelOrder), R.drawable.grey_rounded_solid_bg);
                    ViewExtensionsKt.show((PfTextView) recentOrderViewHolder.itemView.findViewById(ViewIds.tvTrackOrder));
                    ((PfTextView) recentOrderViewHolder.itemView.findViewById(ViewIds.tvCancelOrder)).setEnabled(false);
                    break;
                // Any other value, matched case-sensitively, keeps the first pass's text, colors
                // and enabled state and only shows both buttons.
                default:
                    ViewExtensionsKt.show((PfTextView) recentOrderViewHolder.itemView.findViewById(ViewIds.tvCancelOrder));
                    ViewExtensionsKt.show((PfTextView) recentOrderViewHolder.itemView.findViewById(ViewIds.tvTrackOrder));
                    break;
            }
        } else {
            // A missing pre-shipment status behaves like an unmatched value.
            ViewExtensionsKt.show((PfTextView) recentOrderViewHolder.itemView.findViewById(ViewIds.tvCancelOrder));
            ViewExtensionsKt.show((PfTextView) recentOrderViewHolder.itemView.findViewById(ViewIds.tvTrackOrder));
        }
        ((RatioImageView) view.findViewById(ViewIds.ivProductImage)).setOnClickListener(new ClickDispatchListener(recentOrderAdapter, orderItemModel, 0));
    }

    @Override
    public final RecentOrderViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // One row layout for every viewType.
        return new RecentOrderViewHolder(ViewExtensionsKt.inflateView(viewGroup, R.layout.need_help_recent_order_item, false));
    }
}
