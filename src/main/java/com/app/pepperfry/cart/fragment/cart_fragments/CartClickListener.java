/*
 * Turns a view click into one of five actions chosen by the mode given at construction. The first
 * and second objects are cast to the types that mode expects, so a mismatched pair throws
 * ClassCastException on click. Mode 0 changes the cart coupon and hides the summary. Mode 1
 * fetches order status and observes it. Mode 2 forwards a help option to its adapter's listener.
 * Mode 3 closes the referral dialog and opens its link. Any other mode cancels an order item.
 */
package com.app.pepperfry.cart.fragment.cart_fragments;

import android.view.View;

import com.app.pepperfry.checkoutNew.orderstatus.model.OrderDataModel;
import com.app.pepperfry.checkoutNew.orderstatus.model.OrderItemModel;
import com.app.pepperfry.checkoutNew.orderstatus.model.PostPaymentCheckoutModel;
import com.app.pepperfry.checkoutNew.orderstatus.ui.NavigateToCartListener;
import com.app.pepperfry.checkoutNew.orderstatus.ui.OrderStatusRdFragment;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.data.observables.CartSummary;
import com.app.pepperfry.data.observables.CouponInfo;
import com.app.pepperfry.data.observables.PartialCartMainResponseModel;
import com.app.pepperfry.kbase.BaseKbaseFragment;
import com.app.pepperfry.needhelp.adapter.NeedHelpAdapter;
import com.app.pepperfry.needhelp.model.HelpOptionModel;
import com.app.pepperfry.user.account.model.ReferFriendModel;
import com.app.pepperfry.user.account.view.ReferFriendDialog;
import com.app.pepperfry.your_orders.adapters.OrderDetailAdapter;
import com.app.pepperfry.your_orders.base.BaseOrdersFragment;
import com.app.pepperfry.your_orders.views.TrackOrderItemView;

import ch.qos.logback.core.net.ssl.b;

/** Click handler shared by several screens; the mode selects which one is handled. */
public final class CartClickListener implements View.OnClickListener {
  /**
   * Selects the branch in onClick; 0 to 3 pick fixed actions, and every other value, negatives
   * included, falls to the default branch.
   */
  public final int mode;
  public final Object first;
  public final Object second;

  /**
   * The caller must pass objects matching the mode, e.g. a CartFragment and a
   * PartialCartMainResponseModel for mode 0.
   */
  public CartClickListener(Object first, Object second, int mode) {
    this.mode = mode;
    this.first = first;
    this.second = second;
  }

  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 0:
        final CartFragment _fragment = (CartFragment)first;
        final PartialCartMainResponseModel _payload = (PartialCartMainResponseModel)second;
        CartFragment.Companion companion;
        companion = CartFragment.Companion;
        b.j(_fragment, "this$0");
        // The coupon action runs only when the cart summary, its coupon and the coupon code are
        // all non-null; otherwise the click does nothing.
        CartSummary summary = _fragment.cartData;
        if (summary != null) {
          CouponInfo info = summary.getCoupon();
          if (info != null) {
            String couponCode = info.getCode();
            if (couponCode != null) {
              // Set before the request is sent, so the fragment already treats the coupon as
              // deleted whichever view model call follows.
              _fragment.isCouponDeleted = true;
              // The buy-now flow removes the code (the request carries the buy-now flag); the normal cart applies it.
              if (!_fragment.buyNow) {
                _fragment.getCartViewModel().applyCoupon(couponCode);
              } else {
                _fragment.getCartViewModel().removeCoupon(couponCode);
              }
              // The summary is hidden at once, with the click's payload passed along, without
              // waiting for the coupon request to finish.
              _fragment.setSummaryVisible(false, _payload);
            }
          }
        }
        break;
      case 1:
        final PostPaymentCheckoutModel model = (PostPaymentCheckoutModel)first;
        final OrderStatusRdFragment orderStatusFragment;
        orderStatusFragment = (OrderStatusRdFragment)second;
        final int _id = OrderStatusRdFragment.SCREEN_ID;
        b.j(model, "$this_apply");
        b.j(orderStatusFragment, "this$0");
        // The preference is written only for buy-now orders; for other orders it keeps whatever
        // value it had.
        if (model.isBuyNow()) {
          PrefsStore.putBoolean2("is_back_from_buy_now", true);
        }

      {
        String orderId = model.getOrderId();
        boolean buyNow = model.isBuyNow();
        // The status request is observed with the view's lifecycle owner, so the
        // NavigateToCartListener gets results only while the fragment's view exists.
        orderStatusFragment.observeLiveData(
                orderStatusFragment.getViewModel().fetchOrderStatus(orderId, buyNow),
                new NavigateToCartListener(orderStatusFragment), orderStatusFragment.getViewLifecycleOwner());
        break;
      }
      case 2:
        final NeedHelpAdapter adapter = (NeedHelpAdapter)first;
        final HelpOptionModel _model = (HelpOptionModel)second;
        final int viewType = NeedHelpAdapter.NeedHelpViewHolder.VIEW_TYPE;
        b.j(adapter, "this$0");
        b.j(_model, "$item");
        // The adapter does not act on the option itself; its listener decides what the chosen help
        // option does.
        adapter.listener.onHelpOptionClicked(_model);
        break;
      case 3:
        final ReferFriendDialog dialog = (ReferFriendDialog)first;
        final ReferFriendModel referModel = (ReferFriendModel)second;
        ReferFriendDialog.Companion dialogCompanion;
        dialogCompanion = ReferFriendDialog.Companion;
        b.j(dialog, "this$0");
        b.j(referModel, "$it");
        // The dialog is closed before navigating, so it does not stay over the next screen.
        dialog.dismiss();
        // The continue URL from the referral model decides the destination; both other arguments
        // are passed as null.
        NavigationManager.instance.navigate(referModel.continueURL, null, null);
        break;
      default:
        final OrderDetailAdapter orderAdapter = (OrderDetailAdapter)first;
        final OrderItemModel item = (OrderItemModel)second;
        TrackOrderItemView detailsView = orderAdapter.detailsView;
        OrderDataModel orderModel = orderAdapter.orderStatusModel;
        ((BaseOrdersFragment)detailsView).onCancelItemSelected(orderModel, item);
    }
  }
}
