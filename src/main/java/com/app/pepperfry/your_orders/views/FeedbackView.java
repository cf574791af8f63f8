package com.app.pepperfry.your_orders.views;

import com.app.pepperfry.common.mvp.MvpView;

/**
 * Adds the sending state's callbacks. FeedbackDialog casts its presenter's view to this type.
 */
public interface FeedbackView extends MvpView {

    /** While the feedback is being sent. */
    void showLoading();

    void hideLoading();
}
