/*
 * Copies an order id to the clipboard on long press and confirms it with a short toast, taking its
 * context from the enclosing OrdersAdapter through the row holder.
 */
package com.app.pepperfry.your_orders.adapters;

import android.view.View;
import android.widget.Toast;

import com.app.pepperfry.R;
import com.app.pepperfry.common.util.StringUtils;

public final class OrderIdCopyListener implements View.OnLongClickListener {

    public final String orderId;
    public final OrdersAdapter.OrdersMultipleViewHolder holder;

    public OrderIdCopyListener(OrdersAdapter.OrdersMultipleViewHolder holder, String orderId) {
        this.holder = holder;
        this.orderId = orderId;
    }

    @Override
    public final boolean onLongClick(View view) {
        String sku = orderId;
        StringUtils.copyToClipboard(holder.outer.context, holder.outer.context.getString(R.string.pf_order), sku);
        Toast.makeText(holder.outer.context, String.format(holder.outer.context.getString(R.string.copied_to_clipboard), sku), Toast
                .LENGTH_SHORT).show();
        // Returns false, so the long press is not consumed and other handlers still see it.
        return false;
    }
}
