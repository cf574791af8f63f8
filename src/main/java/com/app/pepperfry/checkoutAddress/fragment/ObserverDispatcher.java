/*
 * Turns values from observed LiveData into screen updates. Each instance pairs a target with a
 * kind, and onChanged casts both the target and the incoming value to the types that kind expects.
 * The checkout branch does the most work: it renders a CheckoutAddressModel into the fragment's
 * cached views. Along the way it reads and writes fragment fields (addAddressOpened,
 * priceSummaryAdapter) and the shared ProductFilterState singleton. The last branch reacts to a
 * dynamic-config pair and can start an RxJava rating fetch whose result is delivered through
 * another LiveData. Inside the checkout branch, the price-summary adapter is installed before the
 * grand total is read from it, so the total reflects the rows of the current emission.
 */
package com.app.pepperfry.checkoutAddress.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.j0;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.cart.adpaters.cart_adapters.PriceSummaryAdapter;
import com.app.pepperfry.cart.fragment.coupon.MultiTargetObserver;
import com.app.pepperfry.cart.models.cart_models.PriceSummary;
import com.app.pepperfry.checkout.models.DeliveryIssueResponse;
import com.app.pepperfry.checkoutAddress.adapter.AddressProductAdapter;
import com.app.pepperfry.checkoutAddress.model.CheckoutAddressModel;
import com.app.pepperfry.checkoutAddress.model.ShippingBillingAddress;
import com.app.pepperfry.checkoutAddress.model.Usp;
import com.app.pepperfry.checkoutAddress.vm.AddressViewModel;
import com.app.pepperfry.clip.fragment.ClipFeedbackFragment;
import com.app.pepperfry.clip.models.ResponseFeedbackModel;
import com.app.pepperfry.clip.vm.ClipResponseCallbacks;
import com.app.pepperfry.common.base.adapter.BaseItemAdapter;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.navigation.ScreenFragmentFactory;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.data.observables.CartItem;
import com.app.pepperfry.home.main.model.PageConfigModel;
import com.app.pepperfry.kbase.BaseKbaseFragment;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.main.MainActivity;
import com.app.pepperfry.main.MainViewModel;
import com.app.pepperfry.main.RatingDataMapper;
import com.app.pepperfry.main.model.DynamicConfigModel;
import com.app.pepperfry.rating.models.RatingScreen;
import com.app.pepperfry.util.ProductFilterState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import androidx.core.text.HtmlCompat;

/**
 * Routes one observed value to a screen chosen by kind. The target must match the kind: 0
 * AddressFormFragment, 1 AddAddressFragment, 2 CheckoutAddressStepFragment, 3
 * ClipFeedbackFragment, and any other kind MainActivity. A mismatched pair fails with
 * ClassCastException on the first value.
 */
public final class ObserverDispatcher implements androidx.lifecycle.Observer {
   /**
    * Selects the branch in onChanged. It is fixed at construction, so one instance serves exactly
    * one target and one kind.
    */
   public final int kind;
   /**
    * Held as Object and cast on every emission. Which concrete type it must be depends entirely on
    * kind.
    */
   public final Object target;

   /**
    * Stores the pair without checking it, so a wrong target type only shows up when the first
    * value arrives.
    */
   public ObserverDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onChanged(Object value) {
      // Each case ends with return, so exactly one branch runs per emission.
      switch (this.kind) {
      case 0:
         {
            // Kind 0 treats the value as a message string and shows it as a toast on the address
            // form.
            BaseKbaseFragment fragment = (AddressFormFragment) this.target;
            String msg = (String) value;
            int placeholder = AddressFormFragment.PLACEHOLDER_ZERO;
            fragment.showToast(msg);
            return;
         }
      case 1:
         {
            Fragment fragment = (AddAddressFragment) this.target;
            // The value is unboxed in the if below, so a null Boolean would raise
            // NullPointerException there.
            Boolean added = (Boolean) value;
            AddAddressFragment.Companion companion = AddAddressFragment.Companion;
            // Only true writes the "is_new_address_added" preference and then triggers back
            // navigation; false leaves the screen as it is.
            if (added) {
               PrefsStore.putBoolean2("is_new_address_added", true);
               fragment.requireActivity().onBackPressed();
            }
            return;
         }
      case 2:
         {
            // Kind 2 renders the whole checkout address step. A null model skips all rendering.
            CheckoutAddressStepFragment fragment = (CheckoutAddressStepFragment) this.target;
            CheckoutAddressModel checkoutModel = (CheckoutAddressModel) value;
            int noValue = CheckoutAddressStepFragment.NO_VALUE;
            if (checkoutModel != null) {
               // Back navigation is requested when there are no cart items, but the branch does
               // not return here. The rendering below still runs for this model, and the sections
               // guarded by getCartItems skip themselves.
               if (checkoutModel.getCartItems() == null) {
                  fragment.requireActivity().onBackPressed();
               }

               boolean addressExist = checkoutModel.isAddressExist();
               String flowOne = "1";
               // The addAddressOpened flag makes the add-address screen open at most once per
               // fragment instance, even if the LiveData emits again. Once it is set, a model
               // without an address falls through to the rendering branch instead.
               if (!addressExist && !fragment.addAddressOpened) {
                  // No saved address yet: open the add-address screen once
                  AddressViewModel.refreshPending = true;
                  fragment.addAddressOpened = true;
                  // The bundle marks the request as a new, non-edit address of type "0" and passes
                  // the fragment's buyNow value. The "isEmptyAddress" flag tells the add-address
                  // screen it was opened because no address exists.
                  Bundle bundle = new Bundle();
                  bundle.putBoolean("is_edit_address", false);
                  bundle.putString("type", "0");
                  bundle.putBoolean("buy_now", fragment.buyNow);
                  bundle.putBoolean("isEmptyAddress", true);
                  // isCheckoutFlow maps to flow "1"; otherwise flow is "0".
                  bundle.putString("flow", !fragment.isCheckoutFlow ? "0" : flowOne);
                  Fragment addAddressFragment = ScreenFragmentFactory.createFragment("add_address_fragment", bundle);
                  NavigationManager.instance.attachFragment(addAddressFragment, true);
               } else {
                  // Reaching this branch means an address exists or the add-address screen was
                  // already opened. The scroll area and continue button are revealed before their
                  // contents are filled.
                  ViewExtensionsKt.show((NestedScrollView) fragment.getCachedView(ViewIds.nestedScrollView));
                  ViewExtensionsKt.show(fragment.getCachedView(ViewIds.bottomContinue));
                  int tvPinChanged = ViewIds.tvPinChanged;
                  // The pin-changed banner is visible only when its text has content. The text is
                  // assigned in either case.
                  ViewExtensionsKt.setVisibleIf((PfTextView) fragment.getCachedView(tvPinChanged),
                        KBaseExtensions.hasText(checkoutModel.getPincodeChangedText()));
                  ((PfTextView) fragment.getCachedView(tvPinChanged)).setText(checkoutModel.getPincodeChangedText());
                  // The billing switch starts on, with the billing group hidden, only when both
                  // addresses are present and the check on their entity ids passes. The
                  // no-shipping block and the hasSelection override further down can still change
                  // this state, so their order matters.
                  if (checkoutModel.getShippingAddress() != null && checkoutModel.getBillingAddress() != null
                        && ch.qos.logback.core.net.ssl.b.f(checkoutModel.getShippingAddress().getEntityId(), checkoutModel.getBillingAddress().getEntityId())) {
                     ((SwitchCompat) fragment.getCachedView(ViewIds.swOnOff)).setChecked(true);
                     ViewExtensionsKt.hide((Group) fragment.getCachedView(ViewIds.groupBillingAddress));
                  } else {
                     ((SwitchCompat) fragment.getCachedView(ViewIds.swOnOff)).setChecked(false);
                     ViewExtensionsKt.show((Group) fragment.getCachedView(ViewIds.groupBillingAddress));
                  }

                  ShippingBillingAddress shippingAddress = checkoutModel.getShippingAddress();
                  // shippingResult acts as a flag. It stays null only when there is no shipping
                  // address, and that null triggers the hiding block further down.
                  kotlin.Unit shippingResult;
                  if (shippingAddress == null) {
                     shippingResult = null;
                  } else {
                     // For status "1", the name is built from first and last name, each added only
                     // when it has text. When that name is non-empty, the defaultString label is
                     // appended in the text_secondary colour. Other statuses get the name without
                     // the label.
                     if (ch.qos.logback.core.net.ssl.b.f(shippingAddress.getStatus(), "1")) {
                        com.fueled.snippety.core.b richTextBuilder = new com.fueled.snippety.core.b();
                        if (KBaseExtensions.hasText(shippingAddress.getFirstname())) {
                           richTextBuilder.a(shippingAddress.getFirstname());
                        }
                        if (KBaseExtensions.hasText(shippingAddress.getLastname())) {
                           richTextBuilder.a(ch.qos.logback.core.net.ssl.b.u(" ", shippingAddress.getLastname()));
                        }
                        if (KBaseExtensions.hasText(richTextBuilder.c().toString())) {
                           String defaultText = fragment.getString(R.string.defaultString);
                           com.fueled.snippety.core.a_2 spanStyle = new com.fueled.snippety.core.a_2();
                           Context context = fragment.requireContext();
                           spanStyle.d(ContextCompat.getColor(context, R.color.text_secondary));
                           richTextBuilder.b(defaultText, spanStyle);
                        }
                        PfTextView tvDeliverName = (PfTextView) fragment.getCachedView(ViewIds.tvDeliverName);
                        ViewExtensionsKt.setTextOrInvisible(tvDeliverName, richTextBuilder.c().toString());
                     } else {
                        com.fueled.snippety.core.b richTextBuilder = new com.fueled.snippety.core.b();
                        if (KBaseExtensions.hasText(shippingAddress.getFirstname())) {
                           richTextBuilder.a(shippingAddress.getFirstname());
                        }
                        if (KBaseExtensions.hasText(shippingAddress.getLastname())) {
                           richTextBuilder.a(ch.qos.logback.core.net.ssl.b.u(" ", shippingAddress.getLastname()));
                        }
                        PfTextView tvDeliverName = (PfTextView) fragment.getCachedView(ViewIds.tvDeliverName);
                        ViewExtensionsKt.setTextOrInvisible(tvDeliverName, richTextBuilder.c().toString());
                     }

                     // With a shipping address, all five delivery views are shown even when some
                     // of their texts are empty. The address line and the name become invisible
                     // when their text is empty.
                     ViewExtensionsKt.show((PfTextView) fragment.getCachedView(ViewIds.tvDeliverTo));
                     ViewExtensionsKt.show((PfTextView) fragment.getCachedView(ViewIds.tvDeliverName));
                     int tvDeliveryTag = ViewIds.tvDeliveryTag;
                     ViewExtensionsKt.show((PfTextView) fragment.getCachedView(tvDeliveryTag));
                     int tvAddress = ViewIds.tvAddress;
                     ViewExtensionsKt.show((PfTextView) fragment.getCachedView(tvAddress));
                     int tvDeliverCall = ViewIds.tvDeliverCall;
                     ViewExtensionsKt.show((AppCompatTextView) fragment.getCachedView(tvDeliverCall));
                     ((PfTextView) fragment.getCachedView(tvDeliveryTag)).setText(shippingAddress.getAddressTag());
                     // Street, area and postcode are each added only when they have text. For
                     // example, a missing area leaves street and postcode in the address line.
                     com.fueled.snippety.core.b richTextBuilder = new com.fueled.snippety.core.b();
                     if (KBaseExtensions.hasText(shippingAddress.getStreet())) {
                        richTextBuilder.a(shippingAddress.getStreet());
                     }
                     if (KBaseExtensions.hasText(shippingAddress.getArea())) {
                        richTextBuilder.a(ch.qos.logback.core.net.ssl.b.u(", ", shippingAddress.getArea()));
                     }
                     if (KBaseExtensions.hasText(shippingAddress.getPostcode())) {
                        richTextBuilder.a(ch.qos.logback.core.net.ssl.b.u(", ", shippingAddress.getPostcode()));
                     }
                     PfTextView addressView = (PfTextView) fragment.getCachedView(tvAddress);
                     ViewExtensionsKt.setTextOrInvisible(addressView, richTextBuilder.c().toString());
                     ((AppCompatTextView) fragment.getCachedView(tvDeliverCall)).setText(shippingAddress.getMobile());
                     ((PfTextView) fragment.getCachedView(ViewIds.tvPlaceOrder)).setEnabled(true);
                     ViewExtensionsKt.show(fragment.getCachedView(ViewIds.wrapperWhatsApp));
                     shippingResult = kotlin.Unit.INSTANCE;
                  }

                  // With no shipping address, every delivery view is hidden and the WhatsApp
                  // wrapper too. The billing switch is forced on with its group hidden, and Place
                  // Order is disabled.
                  if (shippingResult == null) {
                     ViewExtensionsKt.hide((PfTextView) fragment.getCachedView(ViewIds.tvDeliverTo));
                     ViewExtensionsKt.hide((PfTextView) fragment.getCachedView(ViewIds.tvDeliverName));
                     ViewExtensionsKt.hide((PfTextView) fragment.getCachedView(ViewIds.tvDeliveryTag));
                     ViewExtensionsKt.hide((PfTextView) fragment.getCachedView(ViewIds.tvAddress));
                     ViewExtensionsKt.hide((AppCompatTextView) fragment.getCachedView(ViewIds.tvDeliverCall));
                     ((SwitchCompat) fragment.getCachedView(ViewIds.swOnOff)).setChecked(true);
                     ViewExtensionsKt.hide((Group) fragment.getCachedView(ViewIds.groupBillingAddress));
                     ((PfTextView) fragment.getCachedView(ViewIds.tvPlaceOrder)).setEnabled(false);
                     ViewExtensionsKt.hide(fragment.getCachedView(ViewIds.wrapperWhatsApp));
                  }

                  ((PfTextView) fragment.getCachedView(ViewIds.tvShipmentAdd)).setText(checkoutModel.getAddressButtonText());
                  ((PfTextView) fragment.getCachedView(ViewIds.tvBillingSwitch)).setText(checkoutModel.getBillingText());
                  // errorResult is non-null whenever an address error object exists, even without
                  // a serviceability alert. In that case the error banner is neither shown nor
                  // hidden and keeps its earlier visibility.
                  DeliveryIssueResponse addressError = checkoutModel.getAddressError();
                  kotlin.Unit errorResult;
                  if (addressError == null) {
                     errorResult = null;
                  } else {
                     // A serviceability alert shows the shipping error banner and disables Place
                     // Order. This overrides the enabling done for a present shipping address.
                     if (addressError.getServiceabilityAlert() != null) {
                        ((PfTextView) fragment.getCachedView(ViewIds.tvShippingAddressError)).setText(addressError.getServiceabilityAlert());
                        ViewExtensionsKt.show((ConstraintLayout) fragment.getCachedView(ViewIds.clShippingError));
                        ((PfTextView) fragment.getCachedView(ViewIds.tvPlaceOrder)).setEnabled(false);
                     }
                     errorResult = kotlin.Unit.INSTANCE;
                  }

                  if (errorResult == null) {
                     ViewExtensionsKt.hide((ConstraintLayout) fragment.getCachedView(ViewIds.clShippingError));
                  }

                  // The billing card is filled only when a billing address exists. Otherwise its
                  // views keep their previous texts.
                  ShippingBillingAddress billingAddress = checkoutModel.getBillingAddress();
                  if (billingAddress != null) {
                     TextView billingNameView = (PfTextView) fragment.getCachedView(ViewIds.tvBillingName);
                     // The name is first and last name joined by one space. For example, "A" and
                     // "B" give "A B".
                     String billingName = String.format("%s %s", Arrays.copyOf(new Object[]{billingAddress.getFirstname(), billingAddress.getLastname()}, 2));
                     billingNameView.setText(billingName);
                     ((PfTextView) fragment.getCachedView(ViewIds.tvBillingTag)).setText(billingAddress.getAddressTag());
                     com.fueled.snippety.core.b richTextBuilder = new com.fueled.snippety.core.b();
                     if (KBaseExtensions.hasText(billingAddress.getStreet())) {
                        richTextBuilder.a(billingAddress.getStreet());
                     }
                     if (KBaseExtensions.hasText(billingAddress.getArea())) {
                        richTextBuilder.a(ch.qos.logback.core.net.ssl.b.u(", ", billingAddress.getArea()));
                     }
                     if (KBaseExtensions.hasText(billingAddress.getPostcode())) {
                        richTextBuilder.a(ch.qos.logback.core.net.ssl.b.u(", ", billingAddress.getPostcode()));
                     }
                     ((PfTextView) fragment.getCachedView(ViewIds.tvBillingAddress)).setText(richTextBuilder.c().toString());
                     ((AppCompatTextView) fragment.getCachedView(ViewIds.tvBillingCall)).setText(billingAddress.getMobile());
                  }

                  // When ProductFilterState.hasSelection is set, the switch is turned off and the
                  // billing group shown. This overrides every earlier decision about them in this
                  // pass.
                  if (ProductFilterState.getInstance().hasSelection) {
                     ((SwitchCompat) fragment.getCachedView(ViewIds.swOnOff)).setChecked(false);
                     ((Group) fragment.getCachedView(ViewIds.groupBillingAddress)).setVisibility(View.VISIBLE);
                  }

                  // The cashback group is shown only when the coupon cashback has text, and the
                  // text is rendered as HTML in legacy mode. Without cashback text the group is
                  // not hidden here.
                  if (checkoutModel.getCouponCashback() != null && KBaseExtensions.hasText(checkoutModel.getCouponCashback().getText())) {
                     ViewExtensionsKt.show((Group) fragment.getCachedView(ViewIds.groupCashBackMsg));
                     TextView cashBackView = (AppCompatTextView) fragment.getCachedView(ViewIds.tvCashBackMessage);
                     String cashBackMessage = checkoutModel.getCouponCashback().getText();
                     ch.qos.logback.core.net.ssl.b.h(cashBackMessage);
                     cashBackView.setText(HtmlCompat.fromHtml(cashBackMessage, HtmlCompat.FROM_HTML_MODE_LEGACY));
                     int ivCashBackToolKit = ViewIds.ivCashBackToolKit;
                     // The info icon is visible only when the cashback carries info text. Its
                     // clicks go to the fragment's own click listener.
                     ViewExtensionsKt.setVisibleIf((AppCompatImageView) fragment.getCachedView(ivCashBackToolKit),
                           KBaseExtensions.hasText(checkoutModel.getCouponCashback().getInfo()));
                     ((AppCompatImageView) fragment.getCachedView(ivCashBackToolKit)).setOnClickListener(fragment);
                  }

                  fragment.showEmiOffer(checkoutModel.getNoCostEmi());
                  // Both the price summary and the product list depend on cart items being
                  // present.
                  if (checkoutModel.getCartItems() != null) {
                     // The price block is rebuilt only for a non-empty price summary list.
                     // Otherwise fragment.priceSummaryAdapter keeps whatever an earlier emission
                     // stored.
                     if (KBaseExtensions.isNotEmptyList(checkoutModel.getPriceSummary())) {
                        ((PfTextView) fragment.getCachedView(ViewIds.tvPriceDetails)).setText(checkoutModel.getPriceDetailsText());
                        TextView itemsView = (PfTextView) fragment.getCachedView(ViewIds.tvItems);
                        Resources resources = fragment.getResources();
                        Map<String, CartItem> cartItems = checkoutModel.getCartItems();
                        // The count is the number of map entries, not summed quantities. For
                        // example, three keys give quantity 3, which selects the plural form and
                        // is also its format argument.
                        int quantity = cartItems == null ? 0 : cartItems.size();
                        Object[] formatArgs = new Object[1];
                        Map<String, CartItem> cartItemsForArgs = checkoutModel.getCartItems();
                        formatArgs[0] = cartItemsForArgs == null ? 0 : cartItemsForArgs.size();
                        itemsView.setText(resources.getQuantityString(R.plurals.text_item_small, quantity, formatArgs));
                        // A new adapter is created on every emission and stored on the fragment,
                        // because the grand-total lookup below reads it from there.
                        PriceSummaryAdapter priceSummaryAdapter = new PriceSummaryAdapter(checkoutModel.getCouponCashback(), fragment);
                        fragment.priceSummaryAdapter = priceSummaryAdapter;
                        // walletApplied mirrors the fragment's buyNow flag. charityChecked mirrors
                        // ProductFilterState.isLoading, the same flag that later picks the
                        // donation-inclusive total.
                        priceSummaryAdapter.walletApplied = fragment.buyNow;
                        priceSummaryAdapter.charityChecked = ProductFilterState.getInstance().isLoading;
                        priceSummaryAdapter.addressType = "address";
                        ((RecyclerView) fragment.getCachedView(ViewIds.rvPriceSummary)).setAdapter(priceSummaryAdapter);
                        // The summary rows are handed over as a mutable copy of the model's list.
                        priceSummaryAdapter.setItems(kotlin.collections.CollectionsKt.toMutableList(checkoutModel.getPriceSummary()));
                     }

                     Map<String, CartItem> cartItems = checkoutModel.getCartItems();
                     // The product list reuses the fragment's lazily created adapter and is only
                     // touched when the cart map has entries.
                     if (cartItems != null && !cartItems.isEmpty()) {
                        ((RecyclerView) fragment.getCachedView(ViewIds.rvProducts))
                              .setAdapter(fragment.adapterLazy.getValue());
                        Map<String, CartItem> cartItemMap = checkoutModel.getCartItems();
                        if (cartItemMap != null) {
                           Collection<CartItem> itemValues = cartItemMap.values();
                           if (itemValues != null) {
                              // Map values are copied into a fresh list before submission.
                              // ListAdapter ignores a submitted list that is the same instance as
                              // its current one, so a new instance makes it diff again.
                              List itemList = kotlin.collections.CollectionsKt.toMutableList(itemValues);
                              androidx.recyclerview.widget.ListAdapter productAdapter = fragment.adapterLazy.getValue();
                              productAdapter.submitList(kotlin.collections.CollectionsKt.toMutableList(itemList));
                           }
                        }
                     }
                  }

                  // Up to three USP entries fill three fixed slots in order. Extra entries are
                  // ignored, and with fewer entries the remaining slots keep their previous
                  // content.
                  List<Usp> uspList = checkoutModel.getUspList();
                  if (uspList != null) {
                     if (!uspList.isEmpty()) {
                        ViewExtensionsKt.loadImage((AppCompatImageView) fragment.getCachedView(ViewIds.ivFastDelivery),
                              uspList.get(0).getIcon(), false);
                        ((PfTextView) fragment.getCachedView(ViewIds.tvFastDelivery))
                              .setText(HtmlCompat.fromHtml(String.valueOf(uspList.get(0).getText()), HtmlCompat.FROM_HTML_MODE_LEGACY));
                     }
                     if (uspList.size() > 1) {
                        ViewExtensionsKt.loadImage((AppCompatImageView) fragment.getCachedView(ViewIds.ivWarranty),
                              uspList.get(1).getIcon(), false);
                        ((PfTextView) fragment.getCachedView(ViewIds.tvEasyReturn))
                              .setText(HtmlCompat.fromHtml(String.valueOf(uspList.get(1).getText()), HtmlCompat.FROM_HTML_MODE_LEGACY));
                     }
                     if (uspList.size() > 2) {
                        ViewExtensionsKt.loadImage((AppCompatImageView) fragment.getCachedView(ViewIds.ivQuantity),
                              uspList.get(2).getIcon(), false);
                        ((PfTextView) fragment.getCachedView(ViewIds.tvQuantity))
                              .setText(HtmlCompat.fromHtml(String.valueOf(uspList.get(2).getText()), HtmlCompat.FROM_HTML_MODE_LEGACY));
                     }
                  }

                  // The adapter read here may be this emission's or an earlier one's, depending on
                  // whether the price block above ran.
                  BaseItemAdapter adapter = fragment.priceSummaryAdapter;
                  List items;
                  PriceSummary grandTotal;
                  if (adapter != null && (items = adapter.items) != null) {
                     // Pick the only "grand_total" row; none or more than one gives null
                     Iterator iterator = ((ArrayList) kotlin.collections.CollectionsKt.toMutableList(items)).iterator();
                     boolean found = false;
                     Object match = null;
                     while (iterator.hasNext()) {
                        Object element = iterator.next();
                        if (!ch.qos.logback.core.net.ssl.b.f(((PriceSummary) element).getTag(), "grand_total")) {
                           continue;
                        }
                        // A second match clears the first and stops the scan, so duplicates count
                        // as no grand total.
                        if (found) {
                           match = null;
                           break;
                        }
                        found = true;
                        match = element;
                     }
                     grandTotal = (PriceSummary) match;
                  } else {
                     grandTotal = null;
                  }

                  TextView txtView = (AppCompatTextView) fragment.getCachedView(ViewIds.tvGrandTotal);
                  Object[] grandTotalArgs = new Object[1];
                  String amount = null;
                  // With ProductFilterState.isLoading set, the donation-inclusive value is used
                  // with no "0" fallback. Otherwise a missing row or a missing value shows "0".
                  // For example, a value of "1,299" is passed as the single argument of
                  // rupee_text.
                  if (ProductFilterState.getInstance().isLoading) {
                     if (grandTotal != null) {
                        amount = grandTotal.getValueWithDonation();
                     }
                  } else if (grandTotal != null) {
                     amount = grandTotal.getValue();
                     if (amount == null) {
                        amount = "0";
                     }
                  } else {
                     amount = "0";
                  }
                  grandTotalArgs[0] = amount;
                  txtView.setText(fragment.getString(R.string.rupee_text, grandTotalArgs));
                  ((PfTextView) fragment.getCachedView(ViewIds.tvViewSummary)).setText(checkoutModel.getViewSummaryText());
                  ((PfTextView) fragment.getCachedView(ViewIds.tvPlaceOrder)).setText(checkoutModel.getProcessText());
                  // The payable amount is published to the shared ProductFilterState.tag. It is
                  // the charity variant when isLoading is set and the plain amount otherwise.
                  ProductFilterState.getInstance().tag = ProductFilterState.getInstance().isLoading ? checkoutModel.getAmountPayableWithCharity() : checkoutModel.getAmountPayable();
                  CompoundButton tempChkCheckOut = (CheckBox) fragment.getCachedView(ViewIds.cbWhatsApp);
                  Integer transaction = checkoutModel.getTransaction();
                  // The WhatsApp checkbox is ticked only when transaction equals 1. A null or any
                  // other value leaves it unticked.
                  tempChkCheckOut.setChecked(transaction != null && transaction.intValue() == 1);
               }
            }
            return;
         }
      case 3:
         {
            // Kind 3 treats the value as a list of ResponseFeedbackModel reasons for the feedback
            // dropdown.
            ClipFeedbackFragment fragment = (ClipFeedbackFragment) this.target;
            ArrayList reasonList = (ArrayList) value;
            int defaultIndex = ClipFeedbackFragment.DEFAULT_INDEX;
            androidx.viewpager2.widget.FragmentClipFeedbackBinding binding = fragment.binding;
            // A missing binding ends in throw null, which raises NullPointerException before any
            // view is touched.
            if (binding == null) {
               ch.qos.logback.core.net.ssl.b.w("binding");
               throw null;
            }
            binding.b.reasonDropdown.setDropDownBackgroundResource(R.drawable.border_color_grey_no_top);
            ArrayList<String> optionTexts = new ArrayList<>();
            // Reasons with null option text are skipped. Dropdown positions can then differ from
            // reasonList indices: for [null text, "X"], "X" sits at position 0 but index 1.
            int size = reasonList.size();
            for (int i = 0; i < size; i++) {
               String optionText = ((ResponseFeedbackModel) reasonList.get(i)).getOptionText();
               if (optionText != null) {
                  optionTexts.add(optionText);
               }
            }
            // Each option is shown with the item_spinner_dropdown layout in the fragment's
            // context.
            ArrayAdapter<String> spAdapter = new ArrayAdapter<>(fragment.requireContext(), R.layout.item_spinner_dropdown,
                  optionTexts);
            androidx.viewpager2.widget.FragmentClipFeedbackBinding currentBinding = fragment.binding;
            if (currentBinding == null) {
               ch.qos.logback.core.net.ssl.b.w("binding");
               throw null;
            }
            currentBinding.b.reasonDropdown.setAdapter(spAdapter);
            // The full list is stored, including entries whose text was skipped for the dropdown.
            fragment.reasons = reasonList;
            return;
         }
      default:
         {
            // The default kind expects a MainActivity target and a Pair whose second value is a
            // DynamicConfigModel.
            MainActivity activity = (MainActivity) this.target;
            kotlin.Pair configPair = (kotlin.Pair) value;
            Handler handler = MainActivity.handler;
            // Nothing happens unless the pair and both of its values are non-null. The first value
            // is only null-checked.
            if (configPair != null && configPair.getFirst() != null && configPair.getSecond() != null) {
               // The options menu is rebuilt so it reflects the new config.
               activity.invalidateOptionsMenu();
               // The pincode header text is saved under "city_pincode" only when the config
               // carries a header.
               if (((DynamicConfigModel) configPair.getSecond()).getPincodeHeader() != null) {
                  PrefsStore.putString2("city_pincode",
                        ((DynamicConfigModel) configPair.getSecond()).getPincodeHeader().getHeader());
               }

               PageConfigModel ratingModel = ((DynamicConfigModel) configPair.getSecond()).getRatingConfigModel();
               // Rating text is fetched only when the config's version differs from the stored
               // "rating_text_api_version". An unchanged version skips the network call.
               if (ratingModel != null && ratingModel.getTextApiVersion() != PrefsStore.getInt2("rating_text_api_version")) {
                  MainViewModel mainViewModel = activity.mainViewModel;
                  int ratingVersion = ratingModel.getTextApiVersion();
                  // Fetched rating data is delivered through this new LiveData, which is observed
                  // further down.
                  LiveData result = new androidx.lifecycle.MutableLiveData<>();
                  // The request runs on the view model's io scheduler and is observed on its
                  // main-thread scheduler.
                  io.reactivex.Single<RemoteResponse<RatingScreen>> ratingSingle = mainViewModel.repository.fetchRatingData()
                        .subscribeOn(mainViewModel.scheduler.io());
                  io.reactivex.Single ratingSource = ratingSingle.observeOn(mainViewModel.scheduler.mainThread());
                  // The mapper is given the new version, so the version travels with the rating
                  // screen it processes.
                  RatingDataMapper mapper = new RatingDataMapper(mainViewModel, ratingVersion);
                  j0 onSuccess = new j0(result, 10);
                  ClipResponseCallbacks onError = ClipResponseCallbacks.ERROR_CALLBACK;
                  // ConsumerSingleObserver receives the success and error callbacks and is also a
                  // Disposable, which lets it be tracked below.
                  io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(onSuccess, onError);
                  Objects.requireNonNull(observer, "observer is null");
                  try {
                     // The answer's data is the rating screen that the mapper and the observers take.
                     ratingSource.map(response -> ((RemoteResponse<?>) response).getData()).map(mapper).subscribe(observer);
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     throw androidx.room.util.f.a(e, "subscribeActual failed", e);
                  }
                  // Adding the observer to the view model's CompositeDisposable means clearing
                  // that container disposes a request still in flight.
                  io.reactivex.disposables.CompositeDisposable disposables = mainViewModel.getDisposables();
                  disposables.add(observer);
                  // The result is observed against the activity's lifecycle, so delivery stops
                  // once the activity is destroyed. A MultiTargetObserver of kind 5 handles it.
                  result.observe(activity, new MultiTargetObserver(activity, 5));
               }
            }
            return;
         }
      }
   }
}
