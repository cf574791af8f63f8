/*
 * Routes a click to one of six actions picked by the final kind value: moving a cart item to the
 * wishlist, opening a post-payment redeem URL, cancelling a yes/no bottom sheet, expanding an FAQ
 * section, showing a pin-code tooltip and, for any kind other than 0 to 4, starting an order item
 * action. Each branch casts target and payload to its own pair of types, so the creator must pair
 * them with the matching kind. Branches act on the cast objects directly and keep no state of
 * their own between clicks.
 */
package com.app.pepperfry.cart.adpaters.cart_adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.ViewIds;
import com.app.pepperfry.checkoutNew.orderstatus.model.PostPaymentCheckoutModel;
import com.app.pepperfry.checkoutNew.orderstatus.ui.OrderStatusRdFragment;
import com.app.pepperfry.common.util.WebUrlHelper;
import com.app.pepperfry.common.view.commonBottomSheet.YesOrNoBottomSheet;
import com.app.pepperfry.data.observables.CartItem;
import com.app.pepperfry.databinding.PinCodeLayoutBinding;
import com.app.pepperfry.kbase.BaseKbaseFragment;
import com.app.pepperfry.needhelp.adapter.SectionFaqAdapter;
import com.app.pepperfry.needhelp.contract.IndexSelectionListener;
import com.app.pepperfry.needhelp.model.FaqSectionModel;
import com.app.pepperfry.vip.fragment.VipProductFragment;
import com.app.pepperfry.vip.models.pin_code.PinCodeMainModel;
import com.app.pepperfry.your_orders.models.OrderData;
import com.app.pepperfry.your_orders.models.OrderItem;
import com.app.pepperfry.your_orders.your_order_rd.ui.OrderRdFragment;

/**
 * Shared click listener; {@code kind} selects which of the bundled click actions runs.
 */
public final class SelectClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 select specific branches; any other value runs the order-action branch.
     */
    public final int kind;
    /**
     * Its expected type depends on kind; a wrong type throws ClassCastException at click time.
     */
    public final Object target;
    public final Object payload;

    public SelectClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CartAdapter adapter = (CartAdapter) target;
                CartItem cartItemModel = (CartItem) payload;
                ch.qos.logback.core.net.ssl.b.j(adapter, "this$0");
                ch.qos.logback.core.net.ssl.b.j(cartItemModel, "$cartItemModel");
                CartAdapter.CartItemListener listener = adapter.listener;
                if (listener != null) {
                    // The index comes from searching the current list with indexOf, so it is -1
                    // when the item is no longer in that list, and it is passed to the listener as
                    // is.
                    listener.onMoveToWishlist(adapter.getCurrentList().indexOf(cartItemModel), cartItemModel);
                    return;
                }
                return;
            }
            case 1: {
                PostPaymentCheckoutModel postPaymentCheckoutModel = (PostPaymentCheckoutModel) target;
                OrderStatusRdFragment orderStatusFragment = (OrderStatusRdFragment) payload;
                int defaultIndex = OrderStatusRdFragment.DEFAULT_INDEX;
                ch.qos.logback.core.net.ssl.b.j(postPaymentCheckoutModel, "$this_apply");
                ch.qos.logback.core.net.ssl.b.j(orderStatusFragment, "this$0");
                String redeemButtonUrl = postPaymentCheckoutModel.getRedeemButtonUrl();
                // A missing redeem URL makes the tap do nothing.
                if (redeemButtonUrl != null) {
                    // The empty Bundle is the default value of the second
                    // parameter.
                    orderStatusFragment.navigateToUrl(redeemButtonUrl, new android.os.Bundle());
                    return;
                }
                return;
            }
            case 2: {
                YesOrNoBottomSheet.YesOrNoListener listener = (YesOrNoBottomSheet.YesOrNoListener) target;
                YesOrNoBottomSheet bottomSheet = (YesOrNoBottomSheet) payload;
                int defaultIndex = YesOrNoBottomSheet.DEFAULT_INDEX;
                ch.qos.logback.core.net.ssl.b.j(bottomSheet, "this$0");
                // The cancel callback is optional, but the sheet is dismissed whether or not a
                // listener was supplied.
                if (listener != null) {
                    listener.onCancel();
                }
                bottomSheet.dismiss();
                return;
            }
            case 3: {
                FaqSectionModel faqSectionModel = (FaqSectionModel) target;
                SectionFaqAdapter.SectionFaqViewHolder sectionFaqViewHolder = (SectionFaqAdapter.SectionFaqViewHolder) payload;
                int viewType = SectionFaqAdapter.SectionFaqViewHolder.VIEW_TYPE;
                ch.qos.logback.core.net.ssl.b.j(faqSectionModel, "$item");
                ch.qos.logback.core.net.ssl.b.j(sectionFaqViewHolder, "this$0");
                // Flips the section's expanded state on the model first, then reports this
                // holder's current position so the listener acts on the new state.
                faqSectionModel.setExpanded(!faqSectionModel.isExpanded());
                IndexSelectionListener clickListener = sectionFaqViewHolder.clickListener;
                int bindingAdapterPosition = sectionFaqViewHolder.getBindingAdapterPosition();
                ((RecyclerView) sectionFaqViewHolder.itemView.findViewById(ViewIds.rvItemFAQ)).getAdapter();
                clickListener.onIndexSelected(bindingAdapterPosition);
                return;
            }
            case 4: {
                PinCodeMainModel pinCodeMainModel = (PinCodeMainModel) target;
                VipProductFragment vipProductFragment = (VipProductFragment) payload;
                int defaultIndex = VipProductFragment.DEFAULT_INDEX;
                ch.qos.logback.core.net.ssl.b.j(pinCodeMainModel, "$data");
                ch.qos.logback.core.net.ssl.b.j(vipProductFragment, "this$0");
                // The tooltip content is the model's tooltip assembly text, anchored on the info
                // icon of the pin-code layout.
                String htmlUrl = pinCodeMainModel.getTooltipAssembly();
                PinCodeLayoutBinding pinCodeLayoutBinding = vipProductFragment.pinCodeLayoutBinding;
                if (pinCodeLayoutBinding != null) {
                    ImageView imageView = pinCodeLayoutBinding.ivInfo;
                    ch.qos.logback.core.net.ssl.b.i(imageView, "pinCodeLayoutBinding.ivInfo");
                    WebUrlHelper.showHtmlTooltip(htmlUrl, imageView);
                    return;
                }
                // Without a pin-code binding the branch does not return normally: after the b.w
                // call it ends with throw null, which raises a NullPointerException.
                ch.qos.logback.core.net.ssl.b.w("pinCodeLayoutBinding");
                throw null;
            }
            default: {
                OrderRdFragment orderRdFragment = (OrderRdFragment) target;
                OrderItem orderItem = (OrderItem) payload;
                int defaultIndex = OrderRdFragment.DEFAULT_INDEX;
                ch.qos.logback.core.net.ssl.b.j(orderRdFragment, "this$0");
                ch.qos.logback.core.net.ssl.b.j(orderItem, "$item");
                // isActionable is boxed and unboxed unchanged, so the flag passed on equals the
                // item's own actionable state.
                Boolean actionEnabled = Boolean.valueOf(orderItem.isActionable());
                OrderData orderData = orderRdFragment.orderData;
                // The order's increment id is passed only when the fragment has order data loaded;
                // otherwise null is sent.
                orderRdFragment.onOrderItemAction(orderItem, actionEnabled.booleanValue(), orderData != null ? orderData.getIncrementId() : null);
                return;
            }
        }
    }
}
