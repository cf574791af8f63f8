/*
 * Click listener with two shared instances: mode 0 changes nothing, while any other mode opens the
 * change-password screen through the navigation manager.
 */
package com.app.pepperfry.cart.fragment.cart_fragments;

import android.view.View;

import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.user.account.ui.AccountFragment;

public final class ChangePwdClickListener implements View.OnClickListener {
  /**
   * Both instances are shared and hold no per-view state, so one can serve any number of views.
   */
  public static final ChangePwdClickListener noOp = new ChangePwdClickListener(0);
  public static final ChangePwdClickListener changePwd = new ChangePwdClickListener(1);

  public final int mode;
  @Override
  public final void onClick(View view) {
    switch(mode){
      case 0:
        CartFragment.Companion companion;
        companion = CartFragment.Companion;
        break;
      default:
        final int screenId = AccountFragment.placeholderIndex;
        // The screen is named by the "change_pwd" key and opened with a null second argument.
        NavigationManager.instance.openFragment("change_pwd", null);
    }
  }

  public ChangePwdClickListener(int mode) {
    this.mode = mode;
  }
}
