package com.app.pepperfry.your_orders.views;

import com.app.pepperfry.your_orders.base.OrdersView;

/**
 * Orders view with per-position change and removal callbacks and a load-more indicator.
 */
public interface PagedView<T> extends OrdersView<T> {
    void onItemChanged(int pos);

    void onItemRemoved(int pos);

    void hideLoadMore();

    void showLoadMore();

    /** The last page is in: the list stops loading more. */
    void reloadOrders();

    /** The chosen filter has no orders. */
    void showNoOrdersDialog();
}
