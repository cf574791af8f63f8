/*
 * Mirrors a nullable WhatsApp opt-in state onto the screen's checkbox. Once opted in, the box is
 * locked. The confirmation banner shows at most once, tracked by a flag held on the fragment.
 */
package com.app.pepperfry.checkoutNew.orderstatus.ui

import android.widget.CheckBox
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.checkoutNew.model.ToastText
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.kbase.extensions.showBanner

class WhatsAppUpdatesToggleBinder(private val fragment: OrderStatusRdFragment) : (Boolean?) -> Unit {
  override fun invoke(whatsApp: Boolean?) {
    // Null means no known choice, so the box is reset to unchecked and left editable.
    if (whatsApp == null) {
      fragment.requireView().findViewById<CheckBox>(ViewIds.cbWhatsApp).isChecked = false
      fragment.requireView().findViewById<CheckBox>(ViewIds.cbWhatsApp).isEnabled = true
    } else {
      // After opting in (true), the box becomes disabled so it cannot be unticked; false leaves it
      // unchecked and editable.
      fragment.requireView().findViewById<CheckBox>(ViewIds.cbWhatsApp).isEnabled = !whatsApp
      fragment.requireView().findViewById<CheckBox>(ViewIds.cbWhatsApp).isChecked = whatsApp
      if (whatsApp) {
        // Show the confirmation banner only once
        if (!fragment.whatsAppToastShown) {
          // The flag is set before the banner shows, so a repeated true value never shows the
          // banner a second time.
          fragment.whatsAppToastShown = true
          showBanner(
            fragment.requireView().findViewById<PfTextView>(ViewIds.tvToastMessage),
            ToastText("You will Receive Updates for this Order on Whatsapp", R.color.white, R.color.black_overlay, 5000L)
          )
        }
      }
    }
  }
}
