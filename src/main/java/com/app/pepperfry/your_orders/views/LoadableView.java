package com.app.pepperfry.your_orders.views;

import com.app.pepperfry.your_orders.base.OrdersView;

/**
 * Orders view with a loader indicator and a page-change callback.
 */
public interface LoadableView<T> extends OrdersView<T> {

    void hideLoader();

    void showLoader();

    void onPageChanged(int pos);

    /** Nothing to show: the empty state. */
    void showError();

    /** The last page is in: no more loading at the list's end. */
    void onLoadComplete();
}
