/*
 * Base adapter delegate for payment option rows. A view holder is the shared base layout with the
 * subclass layout nested in its content frame. Binding fills the shared header from the
 * PaymentOptionModel: title, image, arrow, message and tag. It then wires the header tap and hands
 * the holder to bindOptionDetails for the option-specific part. Row matching goes through three
 * overridable hooks, and all three return false unless a subclass overrides one.
 */
package com.app.pepperfry.checkoutNew.delegate;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.cart.adpaters.cart_adapters.ActionClickListener2;
import com.app.pepperfry.checkoutNew.adapter.CheckoutDelegateAdapter;
import com.app.pepperfry.checkoutNew.model.PaymentOptionModel;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public abstract class PaymentOptionDelegate extends AbsListItemAdapterDelegate {

    /**
     * Callback to the checkout screen that subclasses report through, for example
     * RadioPaymentOptionDelegate.onResult.
     */
    public final CheckoutDelegateAdapter.CheckoutInteraction interaction;

    public PaymentOptionDelegate(CheckoutDelegateAdapter.CheckoutInteraction interaction) {
        ch.qos.logback.core.net.ssl.b.j(interaction, "interaction");
        this.interaction = interaction;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ch.qos.logback.core.net.ssl.b.j(parent, "parent");
        final View view = ViewExtensionsKt.inflateView(parent, R.layout.item_payment_option_base, false);
        // The option-specific layout is placed inside the shared base layout
        ((FrameLayout) view.findViewById(ViewIds.layoutContent))
                .addView(ViewExtensionsKt.inflateView(parent, getItemLayoutId(), false));
        // The holder caches no child views, so every bind looks its widgets up by ID.
        return new PaymentOptionViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(Object data, RecyclerView.ViewHolder viewHolder, List payloads) {
        PaymentOptionModel item = (PaymentOptionModel) data;
        PaymentOptionViewHolder holder = (PaymentOptionViewHolder) viewHolder;
        ch.qos.logback.core.net.ssl.b.j(item, "item");
        ch.qos.logback.core.net.ssl.b.j(holder, "holder");
        ch.qos.logback.core.net.ssl.b.j(payloads, "payloads");

        // Rows are recycled, so each branch below sets visibility and text explicitly rather than
        // relying on the previous item's state.
        View itemView = holder.itemView;
        ((PfTextView) itemView.findViewById(ViewIds.tvPaymentTitle)).setText(item.getLabel());
        ViewExtensionsKt.loadImage((ImageView) itemView.findViewById(ViewIds.ivPaymentOption), item.getImagePath(), false);

        // Enabled: the message is hidden, the content shows only when selected, and the arrow
        // turns 180 degrees when selected. Disabled: the content is always hidden and the arrow
        // stays at 0. For example, a disabled, selected item with a message shows that message and
        // an info icon.
        if (item.isEnabled()) {
            ViewExtensionsKt.hide((PfTextView) itemView.findViewById(ViewIds.tvMessage));
            ViewExtensionsKt.setVisibleIf((FrameLayout) itemView.findViewById(ViewIds.layoutContent), item.isSelected);
            ((ImageView) itemView.findViewById(ViewIds.ivArrow)).setRotation(item.isSelected ? 180 : 0);
        } else {
            ViewExtensionsKt.hide((FrameLayout) itemView.findViewById(ViewIds.layoutContent));
            ((ImageView) itemView.findViewById(ViewIds.ivArrow)).setRotation(0);
            ViewExtensionsKt.setVisibleIf((PfTextView) itemView.findViewById(ViewIds.tvMessage),
                    item.isSelected && KBaseExtensions.hasText(item.getMessage()));
        }
        ((PfTextView) itemView.findViewById(ViewIds.tvMessage)).setText(item.getMessage());
        // Title color and arrow tint both follow isEnabled, with gray_1 marking a disabled option.
        ViewExtensionsKt.setTextViewColor((PfTextView) itemView.findViewById(ViewIds.tvPaymentTitle),
                item.isEnabled() ? R.color.text_primary : R.color.gray_1);
        ((ImageView) itemView.findViewById(ViewIds.ivArrow)).setImageResource(item.isEnabled() ? R.drawable.ic_chevron_rounded_down_15 :
                KBaseExtensions.hasText(item.getMessage()) ? R.drawable.ic_info : 0);

        // Icon choice: the chevron when enabled, the info icon when disabled with a message, and
        // resource 0 otherwise, which leaves no image.
        ImageView ivArrow = (ImageView) itemView.findViewById(ViewIds.ivArrow);
        ImageViewCompat.setImageTintList(
                ivArrow,
                ColorStateList.valueOf(ContextCompat.getColor(ivArrow.getContext(),
                        item.isEnabled() ? R.color.text_tertiary : R.color.gray_1)
                ));

        // disableMsg takes priority over alertMsg. With neither set, the tag is hidden and its
        // text is emptied, so a recycled row keeps no old tag.
        if (KBaseExtensions.hasText(item.getDisableMsg())) {
            ViewExtensionsKt.show((PfTextView) itemView.findViewById(ViewIds.tvPaymentTag));
            ((PfTextView) itemView.findViewById(ViewIds.tvPaymentTag)).setText(item.getDisableMsg());
        } else if (KBaseExtensions.hasText(item.getAlertMsg())) {
            ViewExtensionsKt.show((PfTextView) itemView.findViewById(ViewIds.tvPaymentTag));
            ((PfTextView) itemView.findViewById(ViewIds.tvPaymentTag)).setText(item.getAlertMsg());
        } else {
            ViewExtensionsKt.hide((PfTextView) itemView.findViewById(ViewIds.tvPaymentTag));
            ((PfTextView) itemView.findViewById(ViewIds.tvPaymentTag)).setText("");
        }
        // Header taps go to ActionClickListener2 with this delegate and kind 1.
        itemView.findViewById(ViewIds.header).setOnClickListener(new ActionClickListener2(item, this, 1));
        // This runs after the shared header is bound, so subclass code can rely on the header
        // already matching this item.
        bindOptionDetails(item, holder);
    }

    /**
     * Layout nested into layoutContent, read once for each view holder created.
     */
    public abstract int getItemLayoutId();

    /**
     * Called at the end of every bind with the same item and holder.
     */
    public abstract void bindOptionDetails(PaymentOptionModel item, PaymentOptionViewHolder holder);

    /**
     * The row is this delegate's when the subclass claims it, under whichever of the three names it
     * answers: isApplicable, or isForViewType with the option or with any item.
     */
    @Override
    protected boolean isForViewType(Object item, List items, int position) {
        // The checks short-circuit in this order, and the typed overload is tried only for
        // PaymentOptionModel items. A subclass that overrides this three-argument method itself,
        // as RadioPaymentOptionDelegate does, bypasses all three hooks.
        return isApplicable(item, items)
                || (item instanceof PaymentOptionModel && isForViewType((PaymentOptionModel) item, (List<Object>) items))
                || isForViewType(item, (List<?>) items);
    }

    /**
     * The default false leaves matching to the other hooks.
     */
    public boolean isApplicable(Object item, List<Object> items) {
        return false;
    }

    /**
     * Only reached for PaymentOptionModel items. The default false claims none.
     */
    public boolean isForViewType(PaymentOptionModel option, List<Object> items) {
        return false;
    }

    /**
     * Tried last, for any item type. The default false claims none.
     */
    public boolean isForViewType(Object item, List<?> items) {
        return false;
    }

    public static final class PaymentOptionViewHolder extends RecyclerView.ViewHolder {
        public PaymentOptionViewHolder(View view) {
            super(view);
        }
    }

}
