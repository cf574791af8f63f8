package com.app.pepperfry.user.login_v2.presentation.ui.fragments

import com.app.pepperfry.R
import com.app.pepperfry.user.login_v2.data.model.domain.PostDetailsData

/**
 * Handles OTP sent response.
 * Starts resend timer and shows success message.
 */
internal class OtpSentHandler(val fragment: OtpValidationFragment) : (PostDetailsData) -> Unit {
    override fun invoke(result: PostDetailsData) {
        // The payload is unused; every emission restarts the resend timer and shows the success
        // toast.
        fragment.startResendTimer()
        fragment.showToast(fragment.getString(R.string.otp_sent_successfully))
    }
}
