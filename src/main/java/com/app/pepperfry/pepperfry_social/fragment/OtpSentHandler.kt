/*
 * Runs when an OTP request succeeds. It hides the sign-up screen's loader and opens the mobile
 * verification screen for the number typed on that screen, marked as already sent so that no
 * second OTP is requested.
 */
package com.app.pepperfry.pepperfry_social.fragment

import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.kbase.extensions.getTrimmedText
import com.app.pepperfry.omnichannel.forms.mobileverification.MobileVerificationFragment
import kotlinx.android.synthetic.main.fragment_social_sign_up.*

class OtpSentHandler(private val fragment: SocialSignUpFragment) : (String) -> Unit {

    override fun invoke(sentTo: String) {
        fragment.hideLoader()

        val otpVerificationFragment = MobileVerificationFragment.newInstance(
            intend = "pepperfry_social",
            mobile = fragment.etMobile.getTrimmedText(),
            skipSendOtp = true,
            fromPage = "social_signup",
            otpSentMessage = sentTo,
            isOtpSent = true
        )
        // Verification results come back to the sign-up fragment through this listener.
        otpVerificationFragment.listener = fragment
        NavigationManager.instance.attachFragment(
            otpVerificationFragment, true
        )
    }
}
