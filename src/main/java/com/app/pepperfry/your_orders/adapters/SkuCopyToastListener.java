/*
 * Works like SkuCopyListener but shows the toast before copying the SKU, taking the context from
 * the pressed view.
 */
package com.app.pepperfry.your_orders.adapters;

import android.view.View;
import android.widget.Toast;

import com.app.pepperfry.checkoutNew.orderstatus.model.OrderItemModel;
import com.app.pepperfry.common.util.StringUtils;

public final class SkuCopyToastListener implements View.OnLongClickListener {

    public final OrderItemModel order;

    public SkuCopyToastListener(OrderItemModel order) {
        this.order = order;
    }

    @Override
    public final boolean onLongClick(View view) {
        final String sku = order.getSku();
        Toast.makeText(view.getContext(), sku + " copied to clipboard", Toast.LENGTH_SHORT).show();
        StringUtils.copyToClipboard(view.getContext(), "Acme SKU", sku);
        // Returns false, so the long press is left unconsumed for other handlers.
        return false;
    }
}
