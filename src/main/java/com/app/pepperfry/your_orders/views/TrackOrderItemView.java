/*
 * Fixes the order view's data type to the track-item response and adds no methods.
 */
package com.app.pepperfry.your_orders.views;

import com.app.pepperfry.trackyourorder.item.models.TyoItemResponse;
import com.app.pepperfry.your_orders.base.OrdersView;

public interface TrackOrderItemView extends OrdersView<TyoItemResponse> {
}
