/*
 * Binds the pending-order holder's message text and Home button, both as TextView, when
 * OrderPendingView's constructor calls ButterKnife.bind; a missing id or another view type throws.
 */
package com.app.pepperfry.checkout.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;

public class OrderStatusFragment$OrderPendingView_ViewBinding implements Unbinder {
  public OrderStatusFragment$OrderPendingView_ViewBinding(OrderStatusFragment.OrderPendingView target, View source) {
    target.msg3Txt = Utils.castView(Utils.findRequiredView(source, R.id.order_pending_msg3, "field 'msg3Txt'"),
        R.id.order_pending_msg3, "field 'msg3Txt'", TextView.class);
    target.btnHome = Utils.castView(Utils.findRequiredView(source, R.id.btnHome, "field 'btnHome'"),
        R.id.btnHome, "field 'btnHome'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
