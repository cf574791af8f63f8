package com.app.pepperfry.user.login_v2.presentation.ui.fragments

import com.app.pepperfry.user.login_v2.data.model.domain.SendOtpData

/**
 * Handles OTP verification result.
 * Starts resend timer or shows error message based on verification status.
 */
internal class OtpVerifyHandler(val fragment: OtpValidationFragment) : (SendOtpData) -> Unit {
    override fun invoke(result: SendOtpData) {
        // A null isOtpSent counts as failure and shows the returned message as a toast.
        if (result.isOtpSent == true) {
            fragment.startResendTimer()
        } else {
            fragment.showToast(result.message)
        }
    }
}
