/*
 * Navigates to ReturnSuccessFragment when a return submission response is observed, passing the
 * response in its arguments under "return_success_msg".
 */
package com.app.pepperfry.your_orders.your_order_rd.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.your_orders.models.ReturnSubmitResponse;

public final class ReturnSuccessObserver implements Observer {

   /**
    * One shared instance is enough because onChanged keeps no state between calls.
    */
   public static final ReturnSuccessObserver INSTANCE = new ReturnSuccessObserver();

   @Override
   public final void onChanged(Object value) {
      ReturnSubmitResponse response = (ReturnSubmitResponse) value;
      Bundle bundle = new Bundle();
      bundle.putParcelable("return_success_msg", response);
      NavigationManager navigationManager = NavigationManager.INSTANCE;
      Fragment successFragment = new ReturnSuccessFragment();
      successFragment.setArguments(bundle);
      // The current screen is popped from the back stack before the success screen is attached.
      navigationManager.popBackStack().attachFragment(successFragment, true);
   }
}
