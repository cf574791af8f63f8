/*
 * Callbacks that an orders screen exposes to OrdersPresenter and its dialogs: the cancellation
 * steps, the reorder result and loaded order details. BaseOrdersFragment implements all seven as
 * final methods. The type parameter is passed through to DataMvpView.
 */
package com.app.pepperfry.your_orders.base;

import com.app.pepperfry.checkoutNew.orderstatus.model.OrderDataModel;
import com.app.pepperfry.checkoutNew.orderstatus.model.OrderItemModel;
import com.app.pepperfry.common.mvp.DataMvpView;
import com.app.pepperfry.your_orders.models.AddedItems;
import com.app.pepperfry.your_orders.models.cancellation.CancellationDialog;
import com.app.pepperfry.your_orders.models.cancellation.CancellationResult;
import com.app.pepperfry.your_orders.models.cancellation.RefundChoices;

public interface OrdersView<T> extends DataMvpView<T> {

    void onCancelItemSelected(OrderDataModel order, OrderItemModel item);

    void showRefundModeSelection(RefundChoices refundChoices);

    void onCancellationSubmitted(OrderDataModel order);

    void showCancellationSuccess(CancellationResult response);

    void showReorderResult(AddedItems addedItems);

    void showCancellationDialog(CancellationDialog response);

    void onOrderDetailsLoaded(OrderDataModel order);
}
