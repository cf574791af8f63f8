/*
 * Binds the confirmed-order holder's two toolbar texts, its cart RecyclerView and three message
 * texts by id; ButterKnife.bind in OrderConfirmedView's constructor finds this class by name and
 * calls this constructor.
 */
package com.app.pepperfry.checkout.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;

public class OrderStatusFragment$OrderConfirmedView_ViewBinding implements Unbinder {
  /**
   * The success layout must hold all six ids, or a lookup throws with the quoted field name;
   * title_txt and sub_text are the same toolbar ids the failed-order holder binds.
   */
  public OrderStatusFragment$OrderConfirmedView_ViewBinding(OrderStatusFragment.OrderConfirmedView target, View source) {
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.title_txt, "field 'toolbarTitle'"),
        R.id.title_txt, "field 'toolbarTitle'", TextView.class);
    target.toolbarSubTitle = Utils.castView(Utils.findRequiredView(source, R.id.sub_text, "field 'toolbarSubTitle'"),
        R.id.sub_text, "field 'toolbarSubTitle'", TextView.class);
    target.rvCartItems = Utils.castView(Utils.findRequiredView(source, R.id.rvCartItems, "field 'rvCartItems'"),
        R.id.rvCartItems, "field 'rvCartItems'", RecyclerView.class);
    target.tvYouSaved = Utils.castView(Utils.findRequiredView(source, R.id.tvYouSaved, "field 'tvYouSaved'"),
        R.id.tvYouSaved, "field 'tvYouSaved'", TextView.class);
    target.tvOrderConfirmHeader = Utils.castView(Utils.findRequiredView(source, R.id.tvOrderConfirmHeader, "field 'tvOrderConfirmHeader'"),
        R.id.tvOrderConfirmHeader, "field 'tvOrderConfirmHeader'", TextView.class);
    target.tvOrderConfirmSubHeader = Utils.castView(Utils.findRequiredView(source, R.id.tvOrderConfirmSubHeader, "field 'tvOrderConfirmSubHeader'"),
        R.id.tvOrderConfirmSubHeader, "field 'tvOrderConfirmSubHeader'", TextView.class);
  }

  /**
   * Clears nothing, so the holder keeps its bound views after unbinding.
   */
  @Override
  public void unbind() {
  }
}
