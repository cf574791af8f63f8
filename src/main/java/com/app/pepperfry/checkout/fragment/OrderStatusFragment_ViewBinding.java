/*
 * Binds and releases the fragment's ViewStub; unbind clears the stored target first, so a repeated
 * call returns early and vsStatus is nulled only once.
 */
package com.app.pepperfry.checkout.fragment;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;

public class OrderStatusFragment_ViewBinding implements Unbinder {
  private OrderStatusFragment target;

  public OrderStatusFragment_ViewBinding(OrderStatusFragment fragment, View source) {
    this.target = fragment;
    // The fragment layout must contain vsStatus or binding throws.
    fragment.vsStatus = Utils.castView(Utils.findRequiredView(source, R.id.vsStatus, "field 'vsStatus'"),
        R.id.vsStatus, "field 'vsStatus'", ViewStub.class);
  }

  @Override
  public void unbind() {
    OrderStatusFragment target = this.target;
    if (target == null) return;
    this.target = null;

    target.vsStatus = null;
  }
}
