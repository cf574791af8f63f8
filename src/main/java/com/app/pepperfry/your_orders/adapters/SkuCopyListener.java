/*
 * Copies an order item's SKU to the clipboard on long press, then shows a short toast naming it.
 */
package com.app.pepperfry.your_orders.adapters;

import android.view.View;
import android.widget.Toast;

import com.app.pepperfry.checkoutNew.orderstatus.model.OrderItemModel;
import com.app.pepperfry.common.util.StringUtils;

public final class SkuCopyListener implements View.OnLongClickListener {

    public final OrderItemModel order;

    public SkuCopyListener(OrderItemModel order) {
        this.order = order;
    }

    @Override
    public final boolean onLongClick(View view) {
        final String sku = order.getSku();
        StringUtils.copyToClipboard(view.getContext(), "Acme SKU", sku);
        Toast.makeText(view.getContext(), sku + " copied to clipboard", Toast.LENGTH_SHORT).show();
        // Returns false, leaving the long press unconsumed so other handlers can still react.
        return false;
    }
}
