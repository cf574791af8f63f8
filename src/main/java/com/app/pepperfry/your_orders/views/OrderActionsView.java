package com.app.pepperfry.your_orders.views;

import com.app.pepperfry.common.mvp.MvpView;

/**
 * Base view plus explicit show and hide of an empty state.
 */
public interface OrderActionsView extends MvpView {
    void hideEmptyState();
    void showEmptyState();

    /** While the rating is being sent. */
    void showProgress();

    void hideProgress();
}
