/*
 * Single-method callback that is handed a selected MilestoneDetail.
 */
package com.app.pepperfry.your_orders.your_order_rd.adapter;

import com.app.pepperfry.your_orders.models.MilestoneDetail;

public interface OrderSelectionListener {
    void onOrderSelected(MilestoneDetail orderItem);
}
