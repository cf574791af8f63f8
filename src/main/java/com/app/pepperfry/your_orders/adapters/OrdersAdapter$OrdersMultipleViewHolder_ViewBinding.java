/*
 * Fills the six views of an order row holder from its inflated layout: the date, id and status
 * texts, the replacement tag, the nested image list and the action button. Each view is required
 * and type-checked, so a missing id, or a view of another type under that id, fails when the
 * holder is created, with a message naming the field.
 */
package com.app.pepperfry.your_orders.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;

public class OrdersAdapter$OrdersMultipleViewHolder_ViewBinding implements Unbinder {
    public OrdersAdapter$OrdersMultipleViewHolder_ViewBinding(OrdersAdapter.OrdersMultipleViewHolder ordersMultipleViewHolder, View view) {
        ordersMultipleViewHolder.textOrderDate = Utils.castView(Utils.findRequiredView(view, R.id.text_order_date, "field 'textOrderDate'"), R.id.text_order_date, "field 'textOrderDate'", TextView.class);
        ordersMultipleViewHolder.textOrderId = Utils.castView(Utils.findRequiredView(view, R.id.text_order_id, "field 'textOrderId'"), R.id.text_order_id, "field 'textOrderId'", TextView.class);
        ordersMultipleViewHolder.textOrderStatus = Utils.castView(Utils.findRequiredView(view, R.id.text_order_status, "field 'textOrderStatus'"), R.id.text_order_status, "field 'textOrderStatus'", TextView.class);
        ordersMultipleViewHolder.tvOrderReplacement = Utils.castView(Utils.findRequiredView(view, R.id.tvOrderReplacement, "field 'tvOrderReplacement'"), R.id.tvOrderReplacement, "field 'tvOrderReplacement'", TextView.class);
        // The nested list gets its layout manager in the holder's constructor and a new adapter on
        // each bind.
        ordersMultipleViewHolder.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerview, "field 'recyclerView'"), R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        // The button is shown or hidden, and relabelled, per order in the holder's bind.
        ordersMultipleViewHolder.btnOrderAgain = Utils.castView(Utils.findRequiredView(view, R.id.order_order_again, "field 'btnOrderAgain'"), R.id.order_order_again, "field 'btnOrderAgain'", Button.class);
    }

    /** The views stay with the holder, which lives as long as its layout. */
    @Override
    public void unbind() {
    }
}
