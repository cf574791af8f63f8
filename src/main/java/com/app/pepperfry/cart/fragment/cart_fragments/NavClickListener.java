/*
 * Click listener with two shared instances selected by mode; in both modes the click only reads a
 * static field, and nothing here navigates or changes a view.
 */
package com.app.pepperfry.cart.fragment.cart_fragments;

import android.os.Handler;
import android.view.View;

import com.app.pepperfry.main.MainActivity;

public final class NavClickListener implements View.OnClickListener {
  public static final NavClickListener noOp = new NavClickListener(0);
  public static final NavClickListener homeNav = new NavClickListener(1);

  public final int mode;

  public NavClickListener(int mode) {
    this.mode = mode;
  }

  @Override
  public final void onClick(View view) {
    switch(mode){
      case 0:
        CartFragment.Companion companion = CartFragment.Companion;
        break;
      default:
        // Reads the main activity's static handler without posting anything to it.
        Handler handler = MainActivity.handler;
    }
  }
}
