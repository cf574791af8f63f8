/*
 * Fills the header holder's views from the inflated header layout and wires the know-more click.
 * Each lookup is required, so a layout without one of these ids fails when the holder is created,
 * and the message names the field involved.
 */
package com.app.pepperfry.your_orders.adapters;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;

public class OrdersAdapter$OrdersHeaderViewHolder_ViewBinding implements Unbinder {
    public OrdersAdapter$OrdersHeaderViewHolder_ViewBinding(OrdersAdapter.OrdersHeaderViewHolder ordersHeaderViewHolder, View view) {
        ordersHeaderViewHolder.orderTotalHeaders = Utils.castView(Utils.findRequiredView(view, R.id.orders_total_header, "field 'orderTotalHeaders'"), R.id.orders_total_header, "field 'orderTotalHeaders'", TextView.class);
        ordersHeaderViewHolder.orderSpinner = Utils.castView(Utils.findRequiredView(view, R.id.spinner, "field 'orderSpinner'"), R.id.spinner, "field 'orderSpinner'", Spinner.class);
        // One lookup serves both the field and the click listener, so its error message names
        // both.
        View knowMoreView = Utils.findRequiredView(view, R.id.tvKnowMore, "field 'tvKnowMore' and method 'onKnowMoreClicked'");
        ordersHeaderViewHolder.tvKnowMore = Utils.castView(knowMoreView, R.id.tvKnowMore, "field 'tvKnowMore'", TextView.class);
        // Clicks reach onKnowMoreClicked through KnowMoreClickListener rather than through a
        // direct reference to the method.
        knowMoreView.setOnClickListener(new KnowMoreClickListener(ordersHeaderViewHolder));
        ordersHeaderViewHolder.line = Utils.findRequiredView(view, R.id.line, "field 'line'");
    }

    /** The views stay with the holder, which lives as long as its layout. */
    @Override
    public void unbind() {
    }
}
