package com.app.pepperfry.user.login_v2.presentation.ui.fragments

import com.app.pepperfry.user.login_v2.data.model.domain.SendOtpData

/**
 * Handles OTP verification retry result.
 * Starts resend timer or shows error message based on verification status.
 */
internal class OtpVerifyRetryHandler(val fragment: OtpValidationFragment) : (SendOtpData) -> Unit {
    override fun invoke(result: SendOtpData) {
        // Same rule as the first send: a null or false isOtpSent shows the returned message.
        if (result.isOtpSent == true) {
            fragment.startResendTimer()
        } else {
            fragment.showToast(result.message)
        }
    }
}
