/*
 * Binds the failed-order holder's five text views by id from the inflated layout; ButterKnife.bind
 * in OrderCancelledView's constructor looks this class up by name and runs this constructor.
 */
package com.app.pepperfry.checkout.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;

public class OrderStatusFragment$OrderCancelledView_ViewBinding implements Unbinder {
  /**
   * Each lookup throws an exception naming the quoted field if the id is absent from the layout or
   * the view is not a TextView, so the failure layout must contain all five ids.
   */
  public OrderStatusFragment$OrderCancelledView_ViewBinding(OrderStatusFragment.OrderCancelledView target, View source) {
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.title_txt, "field 'toolbarTitle'"),
        R.id.title_txt, "field 'toolbarTitle'", TextView.class);
    target.toolbarSubTitle = Utils.castView(Utils.findRequiredView(source, R.id.sub_text, "field 'toolbarSubTitle'"),
        R.id.sub_text, "field 'toolbarSubTitle'", TextView.class);
    target.unsuccessfulTxt = Utils.castView(Utils.findRequiredView(source, R.id.unsuccessfulTxt, "field 'unsuccessfulTxt'"),
        R.id.unsuccessfulTxt, "field 'unsuccessfulTxt'", TextView.class);
    target.retryMessage = Utils.castView(Utils.findRequiredView(source, R.id.retryMessage, "field 'retryMessage'"),
        R.id.retryMessage, "field 'retryMessage'", TextView.class);
    target.placeOrderAgain = Utils.castView(Utils.findRequiredView(source, R.id.placeOrderAgain, "field 'placeOrderAgain'"),
        R.id.placeOrderAgain, "field 'placeOrderAgain'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
