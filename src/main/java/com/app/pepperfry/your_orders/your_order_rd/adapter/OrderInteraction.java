/*
 * Callbacks from the order adapters to their host screen. OngoingOrdersAdapter sends retry with
 * the order's payment link and cancel with its increment id. It passes the same instance to its
 * nested adapters.
 */
package com.app.pepperfry.your_orders.your_order_rd.adapter;

import com.app.pepperfry.your_orders.models.OrderData;
import com.app.pepperfry.your_orders.models.OrderItem;

public interface OrderInteraction {
    void onRetryPayment(String url);
    void onCancelOrder(String orderId);
    void onOrderTapped(String orderId);
    void onSubOrderClick(OrderItem item, String storeId);
    void onItemClick(OrderData order);
    void onSubOrderDetail(OrderItem orderItem);
    void onReplacementToggled(OrderItem item, boolean isEnabled);
    void onRatingChanged(OrderItem item, float rating);
}
