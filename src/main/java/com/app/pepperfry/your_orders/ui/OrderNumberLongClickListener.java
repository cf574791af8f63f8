/*
 * Copies the order number to the clipboard on a long press and shows a short toast naming the
 * copied number.
 */
package com.app.pepperfry.your_orders.ui;

import android.view.View;
import android.widget.Toast;

import com.app.pepperfry.common.util.StringUtils;

public final class OrderNumberLongClickListener implements View.OnLongClickListener {
  public final String orderNumber;

  public OrderNumberLongClickListener(String orderNumber) {
    super();
    this.orderNumber = orderNumber;
  }

  @Override
  public boolean onLongClick(View view) {
    StringUtils.copyToClipboard(view.getContext(), "Acme Order", orderNumber);
    Toast.makeText(view.getContext(), orderNumber + " copied to clipboard", Toast.LENGTH_SHORT).show();
    // Returning false reports the long press as not consumed, so the view's normal click handling
    // can still run after it.
    return false;
  }
}
