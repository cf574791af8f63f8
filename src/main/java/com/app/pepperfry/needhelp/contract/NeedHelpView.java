/*
 * Callbacks through which a view handles an order item click and shows an item or a message.
 */
package com.app.pepperfry.needhelp.contract;

import com.app.pepperfry.needhelp.model.OrderItemModel;

public interface NeedHelpView {

    void onOrderItemClicked(OrderItemModel orderItemModel);

    void showOrderItem(OrderItemModel item);

    void showMessage(String message);
}
