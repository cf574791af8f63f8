/*
 * Closes the screen only when verified, but always notifies the listener of the submitted mobile
 * and of OTP verification, using "" for a null mobile.
 */
package com.app.pepperfry.omnichannel.forms.mobileverification

class OtpResultHandler(
    private val fragment: MobileVerificationFragment,
    private val mobileNumber: String
) : (Boolean) -> Unit {

    override fun invoke(verified: Boolean) {
        if (verified) fragment.popBackStack()
        fragment.listener?.onMobileSubmitted(fragment.mobile.orEmpty())
        fragment.listener?.onOtpVerified(mobileNumber, fragment.mobile.orEmpty())
    }
}
