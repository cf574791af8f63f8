/*
 * Switches the cart's GST section to its applied state after a GST number is chosen. A Segment
 * event is tracked unless isFirstLoad is true. The number and business name are then written into
 * the section, the entry and info views are hidden, the cart item list is rebound from the
 * fragment's cart data, and a toast confirms the change. Every step reads the fragment's binding,
 * so the fragment's view must exist when this runs.
 */
package com.app.pepperfry.cart.fragment.cart_fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.app.pepperfry.R;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.cart.adpaters.cart_adapters.CartAdapter;
import com.app.pepperfry.cart.fragment.gst.GstSelectionListener;
import com.app.pepperfry.common.analytics.segment.SegmentEvent;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.data.observables.CartItem;
import com.app.pepperfry.data.observables.CartSummary;
import com.app.pepperfry.databinding.FragmentCartBinding;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import ch.qos.logback.core.net.ssl.b;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class CartGstListener implements GstSelectionListener {
  public final CartFragment fragment;

  public CartGstListener(final CartFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onGstSelected(String gstn, String businessName, boolean isFirstLoad) {
    // Only calls with isFirstLoad false are tracked, so a first load fills the section without
    // sending an analytics event.
    if (!isFirstLoad) {
      final SegmentEvent event = SegmentEvent.GST_APPLIED;
      b.j(event, "event");
      // The event carries the GST number, a fixed platform name and the session id read from the
      // "fet-id" preference.
      final com.segment.analytics.Properties eventProperties = new com.segment.analytics.Properties();
      eventProperties.put("gst_no", gstn);
      eventProperties.put("platform", "app_android");
      eventProperties.put("pf_session_id", PrefsStore.getString2("fet-id"));
      final Context _ctx = PfApplication.instance.getApplicationContext();
      com.segment.analytics.Analytics.with(_ctx)
              .track(event.getEventName(), eventProperties);
    }
    // The binding is read again and null-checked before each use; a null binding ends the method
    // with an exception, and views already changed stay changed.
    FragmentCartBinding binding = fragment.binding;
    if (binding == null) {
      b.w("binding");
      throw null;
    }
    // The applied group is shown with the number, business name and applied title filled in, while
    // the entry and info views are hidden, so only the applied state is visible.
    ViewExtensionsKt.show2(binding.layoutCartGst.gstAppliedGroup);
    binding = fragment.binding;
    if (binding == null) {
      b.w("binding");
      throw null;
    }
    binding.layoutCartGst.tvGstNumber.setText(gstn);
    binding = fragment.binding;
    if (binding == null) {
      b.w("binding");
      throw null;
    }
    binding.layoutCartGst.tvBusinessName.setText(businessName);
    binding = fragment.binding;
    if (binding == null) {
      b.w("binding");
      throw null;
    }
    binding.layoutCartGst.tvGstTitle.setText(fragment.getResources().getString(R.string.gstn_applied));
    binding = fragment.binding;
    if (binding == null) {
      b.w("binding");
      throw null;
    }
    ViewExtensionsKt.hide(binding.layoutCartGst.gstEntryView);
    binding = fragment.binding;
    if (binding == null) {
      b.w("binding");
      throw null;
    }
    ViewExtensionsKt.hide(binding.layoutCartGst.gstInfoView);
    final CartAdapter adapter = this.fragment.getCartItemsAdapter();
    // Stays null when the cart data, its item map or the map's values are null, and is then passed
    // as null to updateItems.
    List<CartItem> items = null;
    final CartSummary summary = this.fragment.cartData;
    if (summary != null) {
      Map<String, CartItem> cartItems = summary.getCartItems();
      if (cartItems != null) {
        Collection<CartItem> values = cartItems.values();
        if (values != null) {
          // The items are copied into a new list in the map's iteration order.
          items = kotlin.collections.CollectionsKt.toMutableList(values);
        }
      }
    }
    adapter.updateItems(items, true);
    Fragment toastHost = fragment;
    // The confirmation toast is shown after the list update, once all view changes are done.
    String message = toastHost.getString(R.string.gstn_applied_successfully);
    b.i(message, "getString(R.string.gstn_applied_successfully)");
    ViewExtensionsKt.showToast(toastHost, message);
  }
}
