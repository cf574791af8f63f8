/*
 * View contract whose data is a list of return reasons, with an error callback that takes a
 * message string.
 */
package com.app.pepperfry.your_orders.views;

import com.app.pepperfry.common.mvp.MvpView;
import com.app.pepperfry.your_orders.models.ReturnReasonItem;

import java.util.ArrayList;

public interface OrderListView extends MvpView<ArrayList<ReturnReasonItem>> {
    void showError(String errorMsg);
}
