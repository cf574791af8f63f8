/*
 * Writes each OTP status message it receives into the fragment's OTP status view through
 * setTextOrHide.
 */
package com.app.pepperfry.buy_on_phone

import com.app.pepperfry.kbase.extensions.setTextOrHide

class OtpStatusUpdater(val owner : BopBottomSheetFragment) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        owner.binding.bopForm.tvStatusOtp.setTextOrHide(
            p1
        )
    }
}
