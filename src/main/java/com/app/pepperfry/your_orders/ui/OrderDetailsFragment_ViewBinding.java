/*
 * Binds all sixteen of the fragment's bound views: each is looked up in source by id with
 * Utils.findRequiredView and type-checked with Utils.castView before it is assigned to the
 * matching public field. A missing id or a view of the wrong class raises an error that names the
 * field. No click listeners are attached here, since the fragment registers itself as listener in
 * bindOrderDetails. unbind is empty, so every field keeps its view after unbinding.
 */
package com.app.pepperfry.your_orders.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfButton;

public class OrderDetailsFragment_ViewBinding implements Unbinder {

    @UiThread
    public OrderDetailsFragment_ViewBinding(final OrderDetailsFragment fragment, final View source) {
        // Filled in the same order as the fields are declared in the fragment; bindOrderDetails
        // and onClick read these fields, so they must be assigned before either runs.
        fragment.scroll = Utils.castView(Utils.findRequiredView(source, R.id.scroll,
                "field 'scroll'"), R.id.scroll, "field 'scroll'", NestedScrollView.class);
        fragment.orderDetailsTotalPaid = Utils.castView(Utils.findRequiredView(source, R.id.order_details_total_paid,
                "field 'orderDetailsTotalPaid'"), R.id.order_details_total_paid,
                "field 'orderDetailsTotalPaid'", TextView.class);
        // The fragment later disables nested scrolling on this list so it moves with the scroll
        // view bound above.
        fragment.rvOrderDetails = Utils.castView(Utils.findRequiredView(source, R.id.rv_order_details,
                "field 'rvOrderDetails'"), R.id.rv_order_details,
                "field 'rvOrderDetails'",
                RecyclerView.class);
        fragment.orderStatus = Utils.castView(Utils.findRequiredView(source, R.id.order_status,
                "field 'orderStatus'"), R.id.order_status, "field 'orderStatus'", TextView.class);
        fragment.createdAt = Utils.castView(Utils.findRequiredView(source, R.id.txt_order_created_at,
                "field 'createdAt'"), R.id.txt_order_created_at, "field 'createdAt'",
                TextView.class);
        fragment.orderId = Utils.castView(Utils.findRequiredView(source, R.id.order_id, "field 'orderId'"), R.id.order_id,
                "field 'orderId'", TextView.class);
        // The field customerAddress is bound to the layout id cusomer_address exactly as spelled;
        // renaming either side breaks the lookup.
        fragment.customerAddress = Utils.castView(Utils.findRequiredView(source, R.id.cusomer_address,
                "field 'customerAddress'"), R.id.cusomer_address, "field 'customerAddress'",
                TextView.class);
        fragment.txtBillingAddress = Utils.castView(Utils.findRequiredView(source, R.id.billing_address,
                "field 'txtBillingAddress'"), R.id.billing_address, "field 'txtBillingAddress'",
                TextView.class);
        fragment.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar,
                "field 'toolbar'", Toolbar.class);
        // shippingArrow maps to arrow_image and falls into rotateArrow's default branch, which
        // turns it through negative angles.
        fragment.shippingArrow = Utils.castView(Utils.findRequiredView(source, R.id.arrow_image,
                "field 'shippingArrow'"), R.id.arrow_image, "field 'shippingArrow'",
                ImageView.class);
        // billingArrow maps to arrow_image_2, the id rotateArrow switches on; exchanging the two
        // arrow ids would reverse both arrows' turning direction.
        fragment.billingArrow = Utils.castView(Utils.findRequiredView(source, R.id.arrow_image_2,
                "field 'billingArrow'"), R.id.arrow_image_2, "field 'billingArrow'",
                ImageView.class);
        fragment.tvShippingAddressLable = Utils.castView(Utils.findRequiredView(source,
                R.id.tvShippingAddressLable, "field 'tvShippingAddressLable'"),
                R.id.tvShippingAddressLable, "field 'tvShippingAddressLable'",
                TextView.class);
        // This label and the shipping one are the views onClick matches by id to toggle the
        // address sections.
        fragment.tvBillingAddressLable = Utils.castView(Utils.findRequiredView(source, R.id.tvBillingAddressLable,
                "field 'tvBillingAddressLable'"), R.id.tvBillingAddressLable,
                "field 'tvBillingAddressLable'",
                TextView.class);
        // Tapping this arrow toggles tvCostBreakup, bound next, through onClick.
        fragment.imvArrowDown = Utils.castView(Utils.findRequiredView(source, R.id.imvArrowDown,
                "field 'imvArrowDown'"), R.id.imvArrowDown, "field 'imvArrowDown'",
                ImageView.class);
        fragment.tvCostBreakup = Utils.castView(Utils.findRequiredView(source, R.id.tvCostBreakup,
                "field 'tvCostBreakup'"), R.id.tvCostBreakup, "field 'tvCostBreakup'",
                TextView.class);
        // The reorder button receives its click listener from bindOrderDetails, not from this
        // binding.
        fragment.orderDetailsOrderAgain = Utils.castView(Utils.findRequiredView(source,
                R.id.order_details_order_again, "field 'orderDetailsOrderAgain'"),
                R.id.order_details_order_again, "field 'orderDetailsOrderAgain'",
                PfButton.class);
    }

    /**
     * Releases nothing: views stay referenced by the fragment's fields.
     */
    @Override
    @CallSuper
    public void unbind() {
    }

}
