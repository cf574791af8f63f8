/*
 * Forwards a click on the header's know-more view to the bound header holder's onKnowMoreClicked,
 * through ButterKnife's debouncing base, which drops a second click arriving before it resets.
 */
package com.app.pepperfry.your_orders.adapters;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class KnowMoreClickListener extends DebouncingOnClickListener {

    public final OrdersAdapter.OrdersHeaderViewHolder holder;

    public KnowMoreClickListener(OrdersAdapter.OrdersHeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void doClick(View view) {
        holder.onKnowMoreClicked(view);
    }
}
