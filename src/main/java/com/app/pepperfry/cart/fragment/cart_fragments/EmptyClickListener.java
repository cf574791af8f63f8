/*
 * Click listener with one shared instance whose click only reads the cart fragment's companion and
 * changes nothing else.
 */
package com.app.pepperfry.cart.fragment.cart_fragments;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
  public static final EmptyClickListener instance = new EmptyClickListener();
  @Override
  public final void onClick(View view) {
    CartFragment.Companion companion;
    companion = CartFragment.Companion;
  }
}
