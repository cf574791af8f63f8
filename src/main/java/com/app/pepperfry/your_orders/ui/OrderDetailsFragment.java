/*
 * Shows a single order from an OrderDataModel passed by newInstance. onViewCreated reads the
 * arguments, creates an InvoicePresenter and calls bindOrderDetails, which writes joined address
 * strings and show flags onto the model, builds the item list adapter and fills status, date,
 * order id, cost label and total. onClick toggles the shipping address, the billing address and
 * the cost breakup, each with an arrow turned by rotateArrow, and asks the presenter to reorder.
 * onCancellationComplete swaps in the updated order and rebinds, and handleReturn opens
 * InitiateReturnFragment for a logged-in user. The show flags and costBreakupExpanded are shared
 * between onClick and bindOrderDetails.
 */
package com.app.pepperfry.your_orders.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;


import com.app.pepperfry.R;
import com.app.pepperfry.checkoutNew.orderstatus.model.OrderDataModel;
import com.app.pepperfry.checkoutNew.orderstatus.model.OrderItemModel;
import com.app.pepperfry.common.analytics.ShopEventTracker;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.common.view.widgets.PfButton;
import com.app.pepperfry.cart.models.cart_models.PriceSummary;
import com.app.pepperfry.trackyourorder.item.models.TyoItemResponse;
import com.app.pepperfry.your_orders.adapters.OrderDetailAdapter;
import com.app.pepperfry.your_orders.base.BaseOrdersFragment;
import com.app.pepperfry.your_orders.presenter.InvoicePresenter;
import com.app.pepperfry.your_orders.views.TrackOrderItemView;

public class OrderDetailsFragment
        extends BaseOrdersFragment<TyoItemResponse>
        implements View.OnClickListener, TrackOrderItemView {

  @BindView(R.id.scroll)
  public NestedScrollView scroll;
  @BindView(R.id.order_details_total_paid)
  public TextView orderDetailsTotalPaid;
  @BindView(R.id.rv_order_details)
  public RecyclerView rvOrderDetails;
  @BindView(R.id.order_status)
  public TextView orderStatus;
  @BindView(R.id.txt_order_created_at)
  public TextView createdAt;
  @BindView(R.id.order_id)
  public TextView orderId;
  @BindView(R.id.cusomer_address)
  public TextView customerAddress;
  @BindView(R.id.billing_address)
  public TextView txtBillingAddress;
  @BindView(R.id.toolbar)
  public Toolbar toolbar;
  @BindView(R.id.arrow_image)
  public ImageView shippingArrow;
  @BindView(R.id.arrow_image_2)
  public ImageView billingArrow;
  @BindView(R.id.tvShippingAddressLable)
  public TextView tvShippingAddressLable;
  @BindView(R.id.tvBillingAddressLable)
  public TextView tvBillingAddressLable;
  @BindView(R.id.imvArrowDown)
  public ImageView imvArrowDown;
  @BindView(R.id.tvCostBreakup)
  public TextView tvCostBreakup;
  @BindView(R.id.order_details_order_again)
  public PfButton orderDetailsOrderAgain;
  /**
   * Comes from the "data" argument; bindOrderDetails also writes address, billingAddress and the
   * show flags into this model.
   */
  public OrderDataModel orderDetails;
  public String[] ratings;
  /**
   * Starts true from newInstance's arguments and is flipped by each tap on the shipping label.
   */
  public boolean showShipping;
  /**
   * Starts false from newInstance's arguments and is flipped by each tap on the billing label.
   */
  public boolean showBilling;
  /**
   * Starts false, so the first tap on imvArrowDown expands the cost breakup.
   */
  public boolean costBreakupExpanded;


  /**
   * Return a new Instance of OrderDetailsFragment
   *
   * @param orderDetails order details
   * @return OrderDetailsFragment
   */
  public static OrderDetailsFragment newInstance(OrderDataModel orderDetails, String[] ratings) {
    // Defaults open the shipping address and keep the billing address closed.
    OrderDetailsFragment fragment = new OrderDetailsFragment();
    Bundle b = new Bundle();
    b.putParcelable("data", orderDetails);
    b.putStringArray("ratings", ratings);
    b.putString("mobile_number_for_tracking", "");
    b.putBoolean("showShipping", true);
    b.putBoolean("showBilling", false);
    fragment.setArguments(b);

    return fragment;
  }

  /**
   * rotateArrow
   *
   * @param isUp boolean
   * @param view View
   */
  public final void rotateArrow(boolean isUp, View view) {
    // Turns arrows about their centre. The billing arrow (arrow_image_2) goes 0 to 180 when isUp
    // and back 180 to 0 otherwise; any other arrow goes -180 to 0 when isUp and 0 to -180
    // otherwise.
    RotateAnimation rotate = null;
    switch (view.getId()) {
      case R.id.arrow_image_2:
        if (isUp) {
          rotate = new RotateAnimation(
                  0, 180, Animation.RELATIVE_TO_SELF, 0.5f,
                  Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
          rotate = new RotateAnimation(
                  180, 0, Animation.RELATIVE_TO_SELF, 0.5f,
                  Animation.RELATIVE_TO_SELF, 0.5f);
        }
        break;
      default:
        if (isUp) {
          rotate = new RotateAnimation(
                  -180, 0, Animation.RELATIVE_TO_SELF, 0.5f,
                  Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
          rotate = new RotateAnimation(
                  0, -180, Animation.RELATIVE_TO_SELF, 0.5f,
                  Animation.RELATIVE_TO_SELF, 0.5f);
        }
        break;
    }
    // setFillAfter keeps the end angle, so the arrow stays turned after the 300 ms animation
    // instead of snapping back.
    rotate.setDuration(300);
    rotate.setFillAfter(true);
    view.startAnimation(rotate);
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // On request code 102 with RESULT_OK the existing adapter is refreshed in place rather than
    // rebuilt.
    if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
      if (rvOrderDetails.getAdapter() != null) {
        rvOrderDetails.getAdapter().notifyDataSetChanged();
      }
    }
  }

  @Override
  public final void onClick(View v) {
    switch (v.getId()) {
      case R.id.order_details_order_again:
        presenter.reorder(orderDetails.getOrderId());
        break;
      case R.id.imvArrowDown:
        // Example: with costBreakupExpanded false, a tap sets it true and calls rotateArrow(false,
        // …), turning 0 to -180; a second tap calls rotateArrow(true, …), turning -180 back to 0.
        costBreakupExpanded = !costBreakupExpanded;
        rotateArrow(!costBreakupExpanded, imvArrowDown);
        if (costBreakupExpanded) {
          tvCostBreakup.setVisibility(View.VISIBLE);
        } else {
          tvCostBreakup.setVisibility(View.GONE);
        }

        break;
      case R.id.tvBillingAddressLable:
        showBilling = !showBilling;
        rotateArrow(showBilling, billingArrow);
        // Below API 24 the one-argument Html.fromHtml is used, because the overload taking a mode
        // flag needs Android N.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
          // The billing text is filled here on every tap from the string built in
          // bindOrderDetails, since bindOrderDetails itself only sets its visibility.
          txtBillingAddress.setText(getString(R.string.order_details_addr_format,
                  orderDetails.getBillingFirstName(),
                  orderDetails.getBillingLastName(),
                  Html.fromHtml(orderDetails.billingAddress)));
        } else {
          txtBillingAddress.setText(getString(R.string.order_details_addr_format,
                  orderDetails.getBillingFirstName(),
                  orderDetails.getBillingLastName(),
                  Html.fromHtml(orderDetails.billingAddress, Html.FROM_HTML_MODE_LEGACY)));
        }

        if (showBilling) {
          txtBillingAddress.setVisibility(View.VISIBLE);
        } else {
          txtBillingAddress.setVisibility(View.GONE);
        }

        // The 250 ms delay lets layout take in the changed billing text before scrolling to the
        // bottom; the scroll also runs when the text is being hidden.
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            scroll.fullScroll(View.FOCUS_DOWN);
          }
        }, 250);

        break;
      case R.id.tvShippingAddressLable:
        showShipping = !showShipping;
        rotateArrow(showShipping, shippingArrow);
        if (showShipping) {
          customerAddress.setVisibility(View.VISIBLE);
        } else {
          customerAddress.setVisibility(View.GONE);
        }
        break;
    }
  }

  @Override
  public final int getLayoutId() {
    return R.layout.fragment_detail_order;
  }

  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A presenter made here is replaced by another one in onViewCreated each time the view is
    // created.
    presenter = new InvoicePresenter(this);
  }

  @Override
  public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    Bundle bundle = getArguments();
    if (bundle != null) {
      orderDetails = bundle.getParcelable("data");
      ratings = bundle.getStringArray("ratings");
      // Missing keys read as false, so an argument bundle built outside newInstance hides both
      // addresses.
      showShipping = bundle.getBoolean("showShipping");
      showBilling = bundle.getBoolean("showBilling");
    }
    presenter = new InvoicePresenter(this);
    // Screen name reported to analytics for this page.
    ShopEventTracker.trackScreen("My Account || Your Order || Order Details");
    setupToolbarWithMenu(toolbar, getString(R.string.order_details_title),
            new int[]{R.id.cart});
    enableHomeAsUp();
    bindOrderDetails();
  }

  /**
   * The order comes in the arguments: no tracking answer is loaded on this screen.
   */
  @Override
  public final void showData(TyoItemResponse result) {
  }

  @Override
  public final void onCancellationComplete(OrderDataModel order) {
    // Rebinding builds a new adapter and re-derives both addresses from the new model, keeping the
    // current show flags.
    orderDetails = order;
    bindOrderDetails();
  }

  public final void handleReturn(OrderItemModel item, boolean shouldAllowReturn, String orderId) {
    if (shouldAllowReturn) {
      // A null logged-in user from PrefsStore gets a login prompt instead of the return screen.
      if (PrefsStore.getLoggedInUser() == null) {
        Toast.makeText(getContext(), R.string.please_login, Toast.LENGTH_SHORT).show();
      } else {
        Bundle bundle = new Bundle();
        bundle.putParcelable("return_item_model", item);
        bundle.putString("increment_id", orderId);
        Fragment fragment = new InitiateReturnFragment();
        fragment.setArguments(bundle);
        NavigationManager.instance.attachFragment(fragment, true);
      }
    } else {
      // When returns are not allowed, only a message title is shown.
      showTitle(getString(R.string.can_not_return));
    }
  }

  /**
   * Bind the order details with views
   */
  public final void bindOrderDetails() {

    //Appending all address fields to make one complete shipping and billing address
    String shipingAddress = orderDetails.getStreet() + " " + orderDetails.getCity() + " " + orderDetails.getPostcode() + " " + orderDetails.getRegion() + " " + orderDetails.getCountryId() + " " + orderDetails.getTelephone();
    // Parts are joined with single spaces, e.g. street "12 Main Rd", city "Pune", postcode
    // "411001" gives "12 Main Rd Pune 411001 …"; a null part appears as the text "null" because of
    // Java string concatenation.
    orderDetails.address = shipingAddress;
    String billingAddress = orderDetails.getBillingStreet() + " " + orderDetails.getBillingCity() + " " + orderDetails.getBillingPostcode() + " " + orderDetails.getBillingRegion() + " " + orderDetails.getBillingCountryId() + " " + orderDetails.getBillingTelephone();
    orderDetails.billingAddress = billingAddress;

    // Flags are copied onto the model before the adapter is built from it.
    orderDetails.isShowShipping = showShipping;
    orderDetails.isShowBilling = showBilling;
    orderDetails.showFeedback = true;

    // Feedback stays enabled for any allowFeedback value other than exactly 0.
    if (orderDetails.getAllowFeedback() == 0) {
      orderDetails.showFeedback = false;
    }
    // Nested scrolling is turned off so the list scrolls together with the outer NestedScrollView.
    rvOrderDetails.setNestedScrollingEnabled(false);
    rvOrderDetails.setLayoutManager(new LinearLayoutManager(activity));
    OrderDetailAdapter adapter = new OrderDetailAdapter(activity, this, orderDetails, getSessionId());
    rvOrderDetails.setAdapter(adapter);
    // Only the first price summary entry's label is shown; an empty list throws
    // IndexOutOfBoundsException.
    tvCostBreakup.setText(orderDetails.getPriceSummary().get(0).getLabel());
    orderStatus.setText(orderDetails.getStatus());
    createdAt.setText(orderDetails.getCreatedAt());
    String orderNo = orderDetails.getOrderId();
    orderId.setText(orderNo);
    orderId.setOnLongClickListener(new OrderNumberLongClickListener(orderNo));

    // Re-registering on each rebind replaces the earlier listener, so a tap is not handled twice.
    tvShippingAddressLable.setOnClickListener(this);
    tvBillingAddressLable.setOnClickListener(this);
    imvArrowDown.setOnClickListener(this);
    orderDetailsOrderAgain.setOnClickListener(this);

    if (orderDetails.isShowShipping) {
      customerAddress.setVisibility(View.VISIBLE);
    } else {
      customerAddress.setVisibility(View.GONE);
    }

    if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
      customerAddress.setText(getString(R.string.order_details_addr_format,
              orderDetails.getFirstName(),
              orderDetails.getLastName(),
              Html.fromHtml(orderDetails.address)));
    } else {
      customerAddress.setText(getString(R.string.order_details_addr_format,
              orderDetails.getFirstName(),
              orderDetails.getLastName(),
              Html.fromHtml(orderDetails.address, Html.FROM_HTML_MODE_LEGACY)));
    }

    // The billing text is not set here; onClick fills it on the first tap of the billing label.
    if (orderDetails.isShowBilling) {
      txtBillingAddress.setVisibility(View.VISIBLE);
    } else {
      txtBillingAddress.setVisibility(View.GONE);
    }

    // The total is inserted into the rupee format string resource.
    orderDetailsTotalPaid.setText(getString(R.string.rupee_symbol_plain, orderDetails.getTotalPaid()));
  }


}
