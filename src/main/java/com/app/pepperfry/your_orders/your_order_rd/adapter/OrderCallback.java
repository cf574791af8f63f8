package com.app.pepperfry.your_orders.your_order_rd.adapter;

import com.app.pepperfry.your_orders.models.ChoiceDetailModel;

// Callback interface for order selection
public interface OrderCallback {
    /**
     * Receives the ChoiceDetailModel the user picked.
     */
    void onOrderSelected(ChoiceDetailModel order);
}
