package com.app.pepperfry.user.login_v2.presentation.ui.fragments

import com.app.pepperfry.user.login_v2.data.model.domain.ValidateOtpDomainModelV2
import com.app.pepperfry.user.login_v2.utils.SocialUtils

/**
 * Handles login result.
 * Shows the OTP error when the mobile already exists; otherwise saves a completed profile and
 * dismisses the flow on success or shows the returned message.
 */
internal class LoginResultHandler(val fragment: OtpValidationFragment) : (ValidateOtpDomainModelV2) -> Unit {
    override fun invoke(result: ValidateOtpDomainModelV2) {
        // An existing mobile stops here, so no profile is saved and no dismiss or toast follows.
        if (result.mobileAlreadyExist == true) {
            fragment.showOtpError(result.message ?: "")
            return
        }
        if (result.profileStatus?.code == "PRO_COM") {
            val customerData = result.customerData
            if (customerData != null) {
                fragment.formUtils.onSignIn(
                    SocialUtils.toSocialName(result.loginMode),
                    customerData,
                    fragment.screenTypeUpdated
                )
                fragment.loginViewModel.handleLoginSuccess(customerData, false)
            }
        }
        // Runs even without PRO_COM, so a true login status dismisses without saving customer
        // data.
        if (result.loginStatus == true) {
            fragment.notifyDismiss()
        } else {
            fragment.showToast(result.message)
        }
    }
}
