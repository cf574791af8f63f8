/*
 * Dispatches a click to one of six handlers chosen by kind, each reading the two stored objects
 * owner and item, whose types depend on the case. The handlers apply a coupon, show a
 * delivery-note tooltip, swap an expanded view for a collapsed one, toggle an FAQ entry, pass a
 * studio phone number to a call listener, and open an appointment URL in a browser. Kinds 0 to 4
 * have their own cases, and any other value runs the appointment handler.
 */
package com.app.pepperfry.cart.adpaters.coupon;

import android.view.View;
import android.widget.ImageView;

import com.app.pepperfry.ViewIds;
import com.app.pepperfry.cart.fragment.coupon.CouponFragment;
import com.app.pepperfry.cart.models.coupon.AvailableCouponDetailsItem;
import com.app.pepperfry.checkoutAddress.adapter.AddressProductAdapter;
import com.app.pepperfry.checkoutNew.orderstatus.model.OrderItemModel;
import com.app.pepperfry.common.util.IntentHelper;
import com.app.pepperfry.common.util.WebUrlHelper;
import com.app.pepperfry.data.observables.CartItem;
import com.app.pepperfry.kbase.BaseKbaseFragment;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.needhelp.adapter.QnaAdapter;
import com.app.pepperfry.needhelp.model.FaqData;
import com.app.pepperfry.vip.adapter.StudioAdapter;
import com.app.pepperfry.vip.models.pin_code.PinCodeItem;
import com.app.pepperfry.your_orders.adapters.OrderDetailAdapter;
import com.app.pepperfry.your_orders.ui.OrderDetailsFragment;
import com.app.pepperfry.your_orders.views.TrackOrderItemView;

import ch.qos.logback.core.net.ssl.b;

import java.util.Objects;

/**
 * Click listener shared by several lists; {@code kind} selects the handler, which acts on
 * {@code owner} and {@code item}.
 */
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Handler selector: 0 through 4 pick their own case, and any other value opens the appointment
     * URL.
     */
    public final int kind;

    /**
     * Its role varies: it holds the adapter in cases 0 and 5, the data object in cases 1, 3 and 4,
     * and the collapsed view in case 2.
     */
    public final Object owner;

    /**
     * Paired with owner per case, for example the row View in case 1 or the view holder in case 3.
     */
    public final Object item;

    public DispatchClickListener(Object owner, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        // Only the FAQ case reads this. It starts false and becomes true only when the entry is
        // currently collapsed.
        boolean expanded = false;
        switch (kind) {
            case 0:
                CouponAdapter couponAdapter = (CouponAdapter) this.owner;
                AvailableCouponDetailsItem availableCouponDetailsItem = (AvailableCouponDetailsItem) this.item;
                b.j(couponAdapter, "this$0");
                b.j(availableCouponDetailsItem, "$item");
                CouponFragment couponFragment = couponAdapter.couponFragment;
                String couponCode = String.valueOf(availableCouponDetailsItem.getCouponCode());
                Objects.requireNonNull(couponFragment);
                // Passes the coupon code together with the fragment's buyNow flag to the coupon
                // view model.
                couponFragment.getCouponViewModel().applyCoupon(couponCode, couponFragment.buyNow);
                return;
            case 1:
                CartItem cartItem = (CartItem) this.owner;
                View itemView = (View) this.item;
                int productViewType = AddressProductAdapter.ProductViewHolder.viewType;
                b.j(cartItem, "$checkoutProduct");
                b.j(itemView, "$this_apply");
                // The tooltip is shown only when the delivery note has text, and it is anchored to
                // the info icon inside this row's view.
                if (KBaseExtensions.hasText(cartItem.getDeliveryNote())) {
                    String deliveryNote = cartItem.getDeliveryNote();
                    ImageView imageView = (ImageView) itemView.findViewById(ViewIds.deliveryInfoIcon);
                    b.i(imageView, "deliveryInfoIcon");
                    WebUrlHelper.showHtmlTooltip(deliveryNote, imageView);
                    return;
                }
                return;
            case 2:
                View collapsedView = (View) this.owner;
                View expandedView = (View) this.item;
                int zeroFlag = BaseKbaseFragment.ZERO_FLAG;
                b.j(collapsedView, "$clBopCollapsed");
                b.j(expandedView, "$clBopExpanded");
                // The collapsed view is shown before the expanded one is hidden, which leaves one
                // of the two visible.
                ViewExtensionsKt.show2(collapsedView);
                ViewExtensionsKt.hide(expandedView);
                return;
            case 3:
                FaqData faqData = (FaqData) this.owner;
                QnaAdapter.QnaViewHolder qnaViewHolder = (QnaAdapter.QnaViewHolder) this.item;
                int qnaViewType = QnaAdapter.QnaViewHolder.defaultViewType;
                b.j(faqData, "$item");
                b.j(qnaViewHolder, "this$0");
                // Inverts the stored flag: an expanded entry becomes collapsed and a collapsed one
                // becomes expanded.
                if (!faqData.isExpanded()) {
                    expanded = true;
                }
                faqData.setExpanded(expanded);
                // The flag is flipped before the holder's binding adapter position goes to the
                // listener, so whatever the listener does with that index sees the new state.
                qnaViewHolder.clickListener.onIndexSelected(qnaViewHolder.getBindingAdapterPosition());
                return;
            case 4:
                PinCodeItem studioDetails = (PinCodeItem) this.owner;
                StudioAdapter studioAdapter = (StudioAdapter) this.item;
                int studioViewType = StudioAdapter.StudioViewHolder.DEFAULT_TYPE;
                b.j(studioDetails, "$studioDetails");
                b.j(studioAdapter, "this$0");
                String managerContactNo = studioDetails.getPhone();
                // A studio without a phone number ignores the tap.
                if (managerContactNo != null) {
                    studioAdapter.listener.onStudioCall(managerContactNo);
                    return;
                }
                return;
            default:
                OrderDetailAdapter orderDetailAdapter = (OrderDetailAdapter) this.owner;
                OrderItemModel orderItemModel = (OrderItemModel) this.item;
                TrackOrderItemView trackOrderItemView = orderDetailAdapter.detailsView;
                // The adapter's detailsView is cast to OrderDetailsFragment to get a Context, and
                // the appointment URL is passed on unchanged.
                IntentHelper.openInBrowser(orderItemModel.getBookAppointmentUrl(), ((OrderDetailsFragment) trackOrderItemView).getContext());
                return;
        }
    }
}
