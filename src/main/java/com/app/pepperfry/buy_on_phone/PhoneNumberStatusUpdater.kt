/*
 * Puts a phone-number status message into its view and disables the submit button, so every call
 * leaves submission disabled.
 */
package com.app.pepperfry.buy_on_phone

import com.app.pepperfry.kbase.extensions.setTextOrHide

class PhoneNumberStatusUpdater(val owner : BopBottomSheetFragment) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        owner.binding.bopForm.tvStatusNumber.setTextOrHide(p1)
        owner.binding.submitButton.isEnabled = false
    }
}
