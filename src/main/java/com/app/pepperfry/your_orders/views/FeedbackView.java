package com.app.pepperfry.your_orders.views;

import com.app.pepperfry.common.mvp.MvpView;

/**
 * Adds no methods. FeedbackDialog casts its presenter's view to this type.
 */
public interface FeedbackView extends MvpView {}
