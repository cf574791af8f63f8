/*
 * LiveData observer that redraws one row of the fragment's product list. Only a non-null TRUE
 * value triggers the redraw; FALSE and null do nothing.
 */
package com.app.pepperfry.vip.fragment;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import ch.qos.logback.core.net.ssl.b;

public final class ItemChangedObserver implements Observer {
    public final VipProductFragment fragment;
    /**
     * Row index to refresh. It is unboxed only when TRUE arrives, so it must be non-null by then.
     */
    public final Integer itemPosition;

    @Override
    public final void onChanged(Object value) {
        VipProductFragment owner = fragment;
        Integer position = itemPosition;
        Boolean emptyQuestion = (Boolean) value;
        b.j(owner, "this$0");
        if (emptyQuestion != null && b.f(emptyQuestion, Boolean.TRUE)) {
            RecyclerView.Adapter productAdapter = owner.productAdapter;
            // With no product adapter attached, the update is skipped without error.
            if (productAdapter != null) {
                productAdapter.notifyItemChanged(position.intValue());
            }
        }
    }

    public ItemChangedObserver(VipProductFragment vipProductFragment, Integer num) {
        this.fragment = vipProductFragment;
        this.itemPosition = num;
    }
}
