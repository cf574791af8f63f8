/*
 * Shows the result of a checkout inside a single ViewStub. onCreate builds the presenter, and
 * onViewCreated points it at this fragment and then, chosen by the arguments, posts a delayed
 * runnable, sends a cancel-order or UPI request with the presenter as callback, or schedules the
 * presenter's order check. Results are shown through the CheckoutOrderStatusView methods:
 * showOrderDetails inflates the confirmed layout, showOrderItems the cancelled one and showError
 * the pending one, while showTrackingInfo opens the order's details. The presenter's view field
 * points here only between onViewCreated and onDestroyView.
 */
package com.app.pepperfry.checkout.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.x;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pepperfry.R;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragment;
import com.app.pepperfry.cart.fragment.cart_fragments.FragmentClickListener2;
import com.app.pepperfry.cart.fragment.cart_fragments.OrderStatusClickListener;
import com.app.pepperfry.checkoutNew.orderstatus.adapter.PaymentSuccessAdapter;
import com.app.pepperfry.checkout.presenters.CheckoutOrderPresenter;
import com.app.pepperfry.checkout.views.CheckoutOrderStatusView;
import com.app.pepperfry.checkoutNew.orderstatus.model.OrderDataModel;
import com.app.pepperfry.checkoutNew.orderstatus.model.OrdersMainModel;
import com.app.pepperfry.checkoutNew.orderstatus.model.PostPaymentCheckoutModel;
import com.app.pepperfry.common.analytics.AppsFlyerTracker;
import com.app.pepperfry.common.analytics.ShopEventTracker;
import com.app.pepperfry.common.analytics.TagManagerHelper;
import com.app.pepperfry.common.base.ui.BaseActivity;
import com.app.pepperfry.common.base.ui.BaseFragment;
import com.app.pepperfry.common.exceptions.AppException;
import com.app.pepperfry.common.mvp.BasePresenter;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.network.ApiClient;
import com.app.pepperfry.common.network.ApiEndpoint;
import com.app.pepperfry.common.network.ApiRequest;
import com.app.pepperfry.common.network.UrlHelper;
import com.app.pepperfry.common.util.StringUtils;
import com.app.pepperfry.data.observables.CartItem;
import com.app.pepperfry.util.ProductFilterState;
import com.app.pepperfry.your_orders.ui.OrderDetailsFragment;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import net.calnero.paytm.nativesdk.BasePaytmSDK;

import runnables.PresenterRunnable;
import androidx.core.text.HtmlCompat;

public class OrderStatusFragment extends BaseFragment implements CheckoutOrderStatusView {

  public final static int defaultCode = 0;
  /**
   * Argument key; once showTrackingInfo sets it, the next onViewCreated takes the short
   * delayed-runnable branch and sends no order request.
   */
  public String nukeSelfKey = "nuke_self";

  /**
   * Holders for whichever state layout showStatusView inflated; each stays null until its state is
   * shown, and the show methods read them right after inflating.
   */
  public OrderConfirmedView confirmedView;
  public OrderCancelledView cancelledView;
  public OrderPendingView pendingView;

  public CheckoutOrderPresenter presenter;
  /**
   * Read from the caller_screen_tag argument; the value COD adds a verification event in
   * showOrderDetails.
   */
  public String callerScreenTag;

  /**
   * Placeholder that one of three state layouts replaces; set by OrderStatusFragment_ViewBinding
   * and nulled on unbind.
   */
  @BindView(R.id.vsStatus)
  public ViewStub vsStatus;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_order_status;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Built once per fragment instance, so it outlives view re-creation; only its view field
    // follows the view's life.
    presenter = new CheckoutOrderPresenter(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clears the Paytm SDK's data only when the fragment itself is destroyed, not when just its
    // view goes.
    BasePaytmSDK.clearPaytmSDKData();

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops the presenter's reference to this fragment as its view is destroyed; onViewCreated
    // sets it again.
    presenter.view = null;
  }


  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Must come first: the request branches below reach showProgress and showMessage through
    // presenter.view.
    presenter.view = this;

    // A View's OnKeyListener only gets key events while the view has focus, so the root is made
    // focusable in touch mode and focused before BackKeyListener is attached.
    getView().setFocusableInTouchMode(true);
    getView().requestFocus();
    getView().setOnKeyListener(new BackKeyListener(this));

    Bundle args = getArguments();
    // Without arguments nothing is loaded and no progress is shown, though the Back key listener
    // is already in place.
    if (args == null)
      return;

    callerScreenTag = getArguments().getString("caller_screen_tag");

    final String orderId = args.getString("order_id");
    presenter.orderId = orderId;

    // Branches are checked in order: nuke_self wins over is_cancel_order, which wins over
    // is_upi_payment; with none set the default order check runs.
    if (args.getBoolean(nukeSelfKey, false)) {
      // Posts the runnable on a Handler for the current thread after 150 ms and sends no request.
      new Handler().postDelayed(new x(this, 2), 150);
    } else if (args.getBoolean("is_cancel_order", false)) {
      BasePresenter basePresenter = presenter;
      ((CheckoutOrderStatusView) basePresenter.view).showProgress();
      ApiClient apiClient = ApiClient.getInstance();
      ApiEndpoint cancelOrder = ApiEndpoint.cancelOrder;
      // The built URL serves as a format pattern with orderId as its only argument, so the order
      // id becomes part of the URL.
      String url = String.format(UrlHelper.buildUrl(cancelOrder.getApi(), null), orderId);
      ApiRequest request = new ApiRequest(url, "POST");
      request.retries = cancelOrder.getTag();
      request.skipCache = false;
      try {
        // The presenter receives the response; an AppException thrown while sending only raises
        // the something_went_wrong message.
        apiClient.request(request, basePresenter);
      } catch (AppException e) {
        ((CheckoutOrderStatusView) basePresenter.view).showMessage(R.string.something_went_wrong);
      }
    } else if (args.getBoolean("is_upi_payment", false)) {
      BasePresenter basePresenter = presenter;
      // The UPI response handed over by the caller is placed on the request as it is.
      String upiPaymentResponse = args.getString("upi_payment_response");
      ((CheckoutOrderStatusView) basePresenter.view).showProgress();
      ApiClient apiClient = ApiClient.getInstance();
      ApiEndpoint processUPIOrder = ApiEndpoint.processUPIOrder;
      ApiRequest request = new ApiRequest(UrlHelper.buildUrl(processUPIOrder.getApi(), null), "POST");
      request.method = upiPaymentResponse;
      request.retries = processUPIOrder.getTag();
      request.skipCache = false;
      try {
        // A send failure here hides the progress before showing the message.
        apiClient.request(request, basePresenter);
      } catch (AppException e) {
        ((CheckoutOrderStatusView) basePresenter.view).hideProgress();
        ((CheckoutOrderStatusView) basePresenter.view).showMessage(R.string.something_went_wrong);
      }
    } else {
      // Default path: progress stays up while a PresenterRunnable for this order, with code 1,
      // waits 3000 ms before running.
      BasePresenter basePresenter = presenter;
      ((CheckoutOrderStatusView) basePresenter.view).showProgress();
      // hands the order check to the presenter after a short delay
      new Handler().postDelayed(new PresenterRunnable(basePresenter, orderId, 1), 3000);
    }
  }



  /**
   * Shows the failed-order layout with the toolbar title hidden and the subtitle turned into a
   * Home link. With a model, the first two display messages fill the two texts, each falling back
   * to con_des; e.g. a list holding only "A" gives "A" and con_des. Tracking and the place-again
   * listener run only for a non-null model, while the Home listener is set either way.
   */
  @Override
  public void showOrderItems(PostPaymentCheckoutModel mOrderItemsModel) {
    showStatusView(OrderState.CANCELLED);

    cancelledView.toolbarSubTitle.setText(getString(R.string.home));
    cancelledView.toolbarSubTitle.setVisibility(View.VISIBLE);
    cancelledView.toolbarTitle.setVisibility(View.GONE);

    if (mOrderItemsModel != null) {
      List<String> displayMessage = mOrderItemsModel.getDisplayMessage();
      if (displayMessage != null) {
        cancelledView.unsuccessfulTxt.setText(displayMessage.size() > 0 ? displayMessage.get(0) : getString(R.string.con_des));
        cancelledView.retryMessage.setText(displayMessage.size() > 1 ? displayMessage.get(1) : getString(R.string.con_des));
      } else {
        cancelledView.unsuccessfulTxt.setText(getString(R.string.con_des));
        cancelledView.retryMessage.setText(getString(R.string.con_des));
      }
      // The AppsFlyer code is the first display message, or an empty string when there is none.
      String code = displayMessage != null && displayMessage.size() > 0 ? displayMessage.get(0) : "";
      AppsFlyerTracker.logIncompleteOrder(mOrderItemsModel.getOrderId(), code);
      ShopEventTracker.trackScreen("CheckOut || Order Failure");
      TagManagerHelper.sendEvent(PfApplication.instance.getApplicationContext(), "Transaction failure", "Failure", "NA", "Order Failure");
      cancelledView.placeOrderAgain.setOnClickListener(new OrderStatusClickListener(this, mOrderItemsModel, 1));
    }
    setHomeClickListener(cancelledView.toolbarSubTitle);
  }

  /**
   * Shows the confirmed-order layout and fills it from orderDetails, which must not be null. Each
   * optional text is shown only when non-empty and set GONE otherwise; the you-saved text is
   * considered only for orders that are not bespoke. Cart items go into a horizontal list, then
   * screen, purchase and visitor-type analytics are sent and the shared filter flag is cleared.
   */
  @Override
  public void showOrderDetails(PostPaymentCheckoutModel orderDetails) {
    showStatusView(OrderState.CONFIRMED);

    confirmedView.toolbarSubTitle.setText(getString(R.string.home));
    confirmedView.toolbarSubTitle.setVisibility(View.VISIBLE);
    confirmedView.toolbarTitle.setVisibility(View.GONE);

    List<CartItem> parcel = orderDetails.getCartItems();

    int cartItemsLength = parcel != null ? parcel.size() : 0;

    if (orderDetails.isBespoke()) {
      Objects.requireNonNull(orderDetails.getBespokeDetails().getCouponCashback());
      final List<String> amounts = orderDetails.getBespokeDetails().getCouponCashback().getAmounts();
      for (Iterator<String> iterator = amounts.iterator(); iterator.hasNext(); ) {
        String amount = iterator.next();
        iterator.hasNext();
      }
    } else {
      if (StringUtils.isNotEmpty(orderDetails.getYouSavedText())) {
        confirmedView.tvYouSaved.setVisibility(View.VISIBLE);
        confirmedView.tvYouSaved.setText(Html.fromHtml(orderDetails.getYouSavedText()));
      } else
        confirmedView.tvYouSaved.setVisibility(View.GONE);

      if (orderDetails.getCouponCashback() != null) {
        Objects.requireNonNull(orderDetails.getCouponCashback());
        Objects.requireNonNull(orderDetails.getCouponCashback());
      }
    }

    if (StringUtils.isNotEmpty(orderDetails.getHeader())) {
      confirmedView.tvOrderConfirmHeader.setVisibility(View.VISIBLE);
      confirmedView.tvOrderConfirmHeader.setText(orderDetails.getHeader());
    } else
      confirmedView.tvOrderConfirmHeader.setVisibility(View.GONE);

    if (StringUtils.isNotEmpty(orderDetails.getSubHeader())) {
      confirmedView.tvOrderConfirmSubHeader.setVisibility(View.VISIBLE);
      // The sub-header, like the you-saved text, is rendered as HTML, whereas the header above is
      // set as plain text.
      confirmedView.tvOrderConfirmSubHeader.setText(HtmlCompat.fromHtml(orderDetails.getSubHeader(), HtmlCompat.FROM_HTML_MODE_LEGACY));
    } else
      confirmedView.tvOrderConfirmSubHeader.setVisibility(View.GONE);

    orderDetails.getPromoDetails();

    // Horizontal and not reversed, so the ordered items scroll sideways in list order.
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
    confirmedView.rvCartItems.setLayoutManager(layoutManager);
    List<CartItem> cartItems = orderDetails.getCartItems();
    PaymentSuccessAdapter adapter = new PaymentSuccessAdapter(null);
    adapter.submitList(cartItems);
    confirmedView.rvCartItems.setAdapter(adapter);

    setHomeClickListener(confirmedView.toolbarSubTitle);
    // The COD OTP verification event is sent only when the caller tagged the screen as COD.
    if ("COD".equals(callerScreenTag))
      ShopEventTracker.trackGaEvent("Verification", "COD OTP", "Success", "COD");

    ShopEventTracker.trackScreen("CheckoutSuccess");
    ShopEventTracker.trackEvent("Success", "order_confirm", "thank_you", "Eventthank_you");

    ShopEventTracker.trackPurchase(orderDetails);
    TagManagerHelper.sendVisitorType(getContext(), orderDetails.getAfOrderType());

    // Clears the singleton's filtersApplied flag after a confirmed order.
    ProductFilterState.getInstance().filtersApplied = false;
  }

  /**
   * Points the stub at the state's layout, inflates it and wraps the result in the matching
   * holder, which binds its views. A ViewStub inflates once and then leaves the hierarchy, so a
   * second call for the same view throws and each view can show only one state. Returns without
   * inflating when vsStatus is not bound.
   */
  public void showStatusView(OrderState state) {
    if (vsStatus == null)
      return;

    switch (state) {
      case CANCELLED:
        vsStatus.setLayoutResource(R.layout.checkout_order_failure);
        cancelledView = new OrderCancelledView(vsStatus.inflate());
        break;
      case CONFIRMED:
        vsStatus.setLayoutResource(R.layout.fragment_checkout_order_success);
        confirmedView = new OrderConfirmedView(vsStatus.inflate());
        break;
      case PENDING:
        vsStatus.setLayoutResource(R.layout.fragment_order_pending);
        pendingView = new OrderPendingView(vsStatus.inflate());
        break;
    }
  }

  /**
   * All three state layouts share this Home action: a FragmentClickListener2 on this fragment with
   * code 2.
   */
  public void setHomeClickListener(final TextView view) {
    view.setOnClickListener(new FragmentClickListener2(this, 2));
  }

  /**
   * Selects which layout and holder showStatusView sets up.
   */
  public enum OrderState {
    CONFIRMED,
    CANCELLED,
    PENDING
  }

  /**
   * Shows the pending layout rather than a toast: the HTML text order_pending_msg3 is rendered,
   * the Home button gets the shared listener, and pending analytics are sent.
   */
  @Override
  public void showError() {
    showStatusView(OrderState.PENDING);

    final Spanned spanned = Html.fromHtml(getString(R.string.order_pending_msg3));
    pendingView.msg3Txt.setText(spanned);
    setHomeClickListener(pendingView.btnHome);
    ShopEventTracker.trackScreen("CheckOut || Order Pending");
    ShopEventTracker.trackEvent("Transaction awaiting", "Order Awaiting Authorization", "NA",
        "Order awaiting");
  }

  /**
   * Sets nuke_self in the arguments before navigating, so a later onViewCreated for this fragment
   * sends no order request. Only the first order in the list is opened; an empty list opens
   * nothing but still sets the flag, and missing arguments skip only the flag.
   */
  @Override
  public void showTrackingInfo(OrdersMainModel ordersMainModel) {
    if (getArguments() != null) getArguments().putBoolean(nukeSelfKey, true);
    if (!ordersMainModel.getOrderData().isEmpty()) {
      OrderDetailsFragment orderFragment = OrderDetailsFragment.newInstance
          (ordersMainModel.getOrderData().get(0), ordersMainModel.getRatingTitleValues());
      NavigationManager.INSTANCE.attachFragment(orderFragment, true);
    }
  }

  /** The host's waiting dialog, while the order's status is asked. */
  @Override
  public void showProgress() {
    if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).showProgress();
  }

  /**
   * Like showProgress, does nothing unless the host is a BaseActivity; dismissProgress closes the
   * dialog that showProgress opened.
   */
  @Override
  public void hideProgress() {
    if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).dismissProgress();
  }

  @Override
  public void showMessage(int resId) {
    // getString needs the fragment attached to a context, otherwise it throws.
    showToastMessage(getString(resId));
  }

  @Override
  public void navigateToHome() {
    Objects.requireNonNull(ProductFilterState.getInstance());
    // Navigation is delegated to NavigationManager's popUntil with CartFragment as the stop class.
    NavigationManager.INSTANCE.popUntil(CartFragment.class);
  }

  /**
   * Holder for the pending layout; ButterKnife.bind fills its fields through
   * OrderStatusFragment$OrderPendingView_ViewBinding.
   */
  public class OrderPendingView {
    @BindView(R.id.order_pending_msg3)
    public TextView msg3Txt;
    @BindView(R.id.btnHome)
    public TextView btnHome;

    public OrderPendingView(View view) {
      ButterKnife.bind(this, view);
    }
  }

  /**
   * Holder for the success layout, bound through
   * OrderStatusFragment$OrderConfirmedView_ViewBinding.
   */
  public class OrderConfirmedView {
    @BindView(R.id.title_txt)
    public TextView toolbarTitle;
    @BindView(R.id.sub_text)
    public TextView toolbarSubTitle;
    @BindView(R.id.rvCartItems)
    public RecyclerView rvCartItems;
    @BindView(R.id.tvYouSaved)
    public TextView tvYouSaved;
    @BindView(R.id.tvOrderConfirmHeader)
    public TextView tvOrderConfirmHeader;
    @BindView(R.id.tvOrderConfirmSubHeader)
    public TextView tvOrderConfirmSubHeader;

    public OrderConfirmedView(View view) {
      ButterKnife.bind(this, view);
    }
  }

  /**
   * Holder for the failure layout, bound through
   * OrderStatusFragment$OrderCancelledView_ViewBinding.
   */
  public class OrderCancelledView {
    @BindView(R.id.title_txt)
    public TextView toolbarTitle;
    @BindView(R.id.sub_text)
    public TextView toolbarSubTitle;
    @BindView(R.id.unsuccessfulTxt)
    public TextView unsuccessfulTxt;
    @BindView(R.id.retryMessage)
    public TextView retryMessage;
    @BindView(R.id.placeOrderAgain)
    public TextView placeOrderAgain;

    public OrderCancelledView(View view) {
      ButterKnife.bind(this, view);
    }
  }

}
