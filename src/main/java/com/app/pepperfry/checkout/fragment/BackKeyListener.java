/*
 * Turns the release of the hardware Back key on the order-status view into a call to the
 * fragment's refreshCallback and consumes that event; every other key passes through.
 */
package com.app.pepperfry.checkout.fragment;

import android.view.KeyEvent;
import android.view.View;

import java.util.Objects;

public final class BackKeyListener implements View.OnKeyListener {
  public final OrderStatusFragment fragment;

  public BackKeyListener(OrderStatusFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onKey(View v, int keyCode, KeyEvent event) {
    OrderStatusFragment fgt = fragment;
    Objects.requireNonNull(fgt);

    // Key-down returns false, so one Back press refreshes once.
    if (event.getAction() == KeyEvent.ACTION_UP) {
      if (keyCode == KeyEvent.KEYCODE_BACK) {
        fragment.refreshCallback();
        return true;
      }
    }

    return false;
  }
}
