/*
 * Handles a confirmed notify-me request for one cart entry: the entry is looked up by key in the
 * fragment's cart item map, its position is found in the map's key order, and it is removed from
 * the cart. Afterwards the view model's notifyMeResult is reset.
 */
package com.app.pepperfry.cart.fragment.cart_fragments;

import java.util.Map;
import java.util.Set;

import com.app.pepperfry.data.observables.CartItem;
import com.app.pepperfry.data.observables.CartSummary;

public final class SelectedKeyListener implements BottomSheetNotifyMeFragment.BottomSheetNotifyMeListener {
  public final CartFragment fragment;

  public SelectedKeyListener(CartFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onNotifySubmitted(String selectedKey) {
    CartSummary summary = this.fragment.cartData;
    Map<String, CartItem> items;
    CartItem cartItem;
    // The item is null when the cart data or its map is null, or when the key is not in the map.
    if (summary != null && (items = summary.getCartItems()) != null) {
      cartItem = items.get(selectedKey);
    } else {
      cartItem = null;
    }

    CartSummary currentSummary = this.fragment.cartData;
    Map<String, CartItem> currentItems;
    Set keys;
    Integer position;
    if (currentSummary != null && (currentItems = currentSummary.getCartItems()) != null
            && (keys = currentItems.keySet()) != null) {
      // The position follows the key set's iteration order; indexOf gives -1 for a key that is
      // absent.
      position = kotlin.collections.CollectionsKt.indexOf(keys, selectedKey);
    } else {
      position = null;
    }

    // Without a matching item nothing is removed and notifyMeResult is not posted.
    if (cartItem != null) {
      // A null position becomes -1, so removeCartItem always receives an int.
      this.fragment.removeCartItem(position == null ? -1 : position.intValue(), cartItem);
      // postValue delivers the pair of null and "" on the main thread, possibly after this method
      // returns.
      this.fragment.getCartViewModel().notifyMeResult.postValue(new kotlin.Pair<>(null, ""));
    }
  }
}
