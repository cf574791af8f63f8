package com.app.pepperfry.your_orders.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;

public class OrdersAdapter$ErrorPageViewHolder_ViewBinding implements Unbinder {
    /**
     * tvNoData must exist in the error layout and be a TextView, otherwise this throws.
     */
    public OrdersAdapter$ErrorPageViewHolder_ViewBinding(OrdersAdapter.ErrorPageViewHolder errorPageViewHolder, View view) {
        errorPageViewHolder.tvNoData = Utils.castView(Utils.findRequiredView(view, R.id.tvNoData, "field 'tvNoData'"), R.id.tvNoData, "field 'tvNoData'", TextView.class);
    }

    /** The views stay with the holder, which lives as long as its layout. */
    @Override
    public void unbind() {
    }
}
