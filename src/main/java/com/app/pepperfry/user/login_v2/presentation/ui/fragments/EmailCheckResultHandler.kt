/*
 * Handles the result of sending an OTP for an email entry. When an OTP was sent, it routes to OTP
 * validation as an email sign-in. When registration is needed, it routes to completing sign-up as
 * an email sign-up. Otherwise it only shows the result message. Both routed cases pass the typed
 * email, a title and the resend flag in a bundle.
 */
package com.app.pepperfry.user.login_v2.presentation.ui.fragments

import android.os.Bundle
import com.app.pepperfry.R
import com.app.pepperfry.user.login_v2.data.model.domain.SendOtpData
import com.app.pepperfry.user.login_v2.presentation.ui.fragments.enums.LoginMethod
import com.app.pepperfry.user.login_v2.presentation.ui.fragments.enums.LoginStep

class EmailCheckResultHandler(
    private val fragment: SignInFragment,
) : (SendOtpData) -> Unit {

    override fun invoke(otpSentData: SendOtpData) {
        // The OTP check comes first, so a result with both isOtpSent and isRegistration true goes
        // to OTP validation.
        when {
            otpSentData.isOtpSent == true -> {
                fragment.showToast(otpSentData.message)
                val bundle = Bundle().apply {
                    putString("title", fragment.getString(R.string.welcome_back))
                    putString("email", fragment.binding.layoutSignInSignUp.emailMobileInput.text.toString())
                    // A null isResendHide is stored as false.
                    putBoolean("action_resend", otpSentData.isResendHide ?: false)
                    putSerializable("authentication_type", LoginMethod.EMAIL_SIGNIN)
                }
                fragment.listener?.onNavigate(LoginStep.OTP_VALIDATION, bundle)
            }

            otpSentData.isRegistration == true -> {
                fragment.showToast(fragment.getString(R.string.you_r_not_registered_with_us))
                val bundle = Bundle().apply {
                    putString("title", fragment.getString(R.string.complete_sign_up))
                    putString("email", fragment.binding.layoutSignInSignUp.emailMobileInput.text.toString())
                    putBoolean("action_resend", otpSentData.isResendHide ?: false)
                    putSerializable("authentication_type", LoginMethod.EMAIL_SIGNUP)
                }
                fragment.listener?.onNavigate(LoginStep.COMPLETE_SIGN_UP, bundle)
            }

            else -> {
                fragment.showToast(otpSentData.message)
            }
        }
    }
}
