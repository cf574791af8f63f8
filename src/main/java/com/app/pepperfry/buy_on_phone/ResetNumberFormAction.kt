/*
 * Moves the form into OTP entry once a number is accepted: it shows the resend and OTP sections,
 * locks the number field, starts the OTP timer and marks the OTP as sent.
 */
package com.app.pepperfry.buy_on_phone

import com.app.pepperfry.R
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.setEditTextColor
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.kbase.extensions.show2

class ResetNumberFormAction(private val owner: BopBottomSheetFragment) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        owner.binding.bopForm.apply {
            clResendOtp.show2()
            clEnterOtp.show2()
            tvChange.setTextOrHide(owner.context?.getString(R.string.change))
            tvChange.isEnabled = true
            etEnteredNumber.setEditTextColor(R.color.color_e0e0e0)
            // The number field is disabled so the number cannot change while an OTP is pending.
            // The Change control is enabled as the way back.
            etEnteredNumber.isEnabled = false
            tvStatusNumber.hide()
        }
        owner.startOtpTimer()
        owner.otpSent = true
    }
}
