/*
 * Looks up the order-date view for the single-order holder in the given layout, using
 * ButterKnife's Utils, which report the field name when the id is missing or the view has another
 * type.
 */
package com.app.pepperfry.your_orders.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;

public class OrdersAdapter$OrderSingleViewHolder_ViewBinding implements Unbinder {
    public OrdersAdapter$OrderSingleViewHolder_ViewBinding(OrdersAdapter.OrderSingleViewHolder orderSingleViewHolder, View view) {
        TextView textOrderDate = Utils.castView(Utils.findRequiredView(view, R.id.text_order_date, "field 'textOrderDate'"), R.id.text_order_date, "field 'textOrderDate'", TextView.class);
        throw null;
    }

    /** The views stay with the holder, which lives as long as its layout. */
    @Override
    public void unbind() {
    }
}
