/*
 * Generic presenter base bound to OrdersView, adding nothing to BasePresenter.
 */
package com.app.pepperfry.your_orders.base;

import com.app.pepperfry.common.mvp.BasePresenter;

public abstract class BaseOrdersPresenter<T extends OrdersView> extends BasePresenter<T> {
}
