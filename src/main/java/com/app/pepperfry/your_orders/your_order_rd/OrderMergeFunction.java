/*
 * Merges a newly loaded page of orders into the orders the view model already holds, as an RxJava
 * mapping step. It works only when isPlacing is false and the view model's orders LiveData has a
 * value. In that case it appends the new page's order list onto the matching existing list and
 * returns the existing model. That list is the past list when orderType contains "past", otherwise
 * the ongoing list for "ongoing" or "track_order". In every other case the new model passes
 * through unchanged, so a first load or a placing load replaces rather than extends.
 */
package com.app.pepperfry.your_orders.your_order_rd;

import com.app.pepperfry.your_orders.models.MyOrderMainModel;
import com.app.pepperfry.your_orders.models.OngoingOrders;
import com.app.pepperfry.your_orders.models.OrderData;
import com.app.pepperfry.your_orders.models.PastOrderModel;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

// Appends newly loaded orders to the orders already held by the view model, unless placing.
public final class OrderMergeFunction implements Function<MyOrderMainModel, MyOrderMainModel> {

    public final boolean isPlacing;
    public final OrdersViewModel ordersViewModel;
    /**
     * Only the values are checked, through containsValue, so the keys do not matter here.
     */
    public final HashMap orderType;

    public OrderMergeFunction(boolean isPlacing, OrdersViewModel ordersViewModel, HashMap orderType) {
        this.isPlacing = isPlacing;
        this.ordersViewModel = ordersViewModel;
        this.orderType = orderType;
    }

    @Override
    public final MyOrderMainModel apply(MyOrderMainModel newOrders) {
        if (!this.isPlacing) {
            // This reads the value currently held by getOrders(), so the result depends on what
            // was last posted there before this function runs.
            MyOrderMainModel existingOrders = this.ordersViewModel.getOrders().getValue();
            if (existingOrders != null) {
                ArrayList<OrderData> orderArray;
                ArrayList<OrderData> existingArray;
                PastOrderModel pastModel;
                OngoingOrders ongoingModel;
                // Past takes priority: if the new model has past orders and orderType holds
                // "past", the ongoing branch is skipped even when "ongoing" is also present. So at
                // most one list is merged per call.
                if (newOrders.getPastOrders() != null && this.orderType.containsValue("past")) {
                    orderArray = newOrders.getPastOrders().getOrderData();
                    // If the new list, the existing past model or its list is null, nothing is
                    // appended. The existing model is still returned, so the new page is not
                    // shown.
                    if (!(orderArray == null || (pastModel = existingOrders.getPastOrders()) == null || (existingArray = pastModel.getOrderData()) == null)) {
                        // The existing list is mutated in place. For example, 10 held orders plus
                        // a page of 5 leaves the held list with 15 entries, in arrival order.
                        existingArray.addAll(orderArray);
                    }
                } else if (newOrders.getOngoingOrders() != null && (this.orderType.containsValue("ongoing") || this.orderType.containsValue("track_order"))) {
                    orderArray = newOrders.getOngoingOrders().getOrderData();
                    if (!(orderArray == null || (ongoingModel = existingOrders.getOngoingOrders()) == null || (existingArray = ongoingModel.getOrderData()) == null)) {
                        existingArray.addAll(orderArray);
                    }
                }
                // This returns the same instance held by the view model, not a copy.
                return existingOrders;
            }
        }
        return newOrders;
    }
}
