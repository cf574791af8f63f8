package com.app.pepperfry.user.login_v2.presentation.ui.fragments

/**
 * Handles login proceed action.
 * Dismisses the flow after login verification.
 */
internal class LoginProceedHandler(val fragment: OtpValidationFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        // The message is ignored; every emission dismisses the flow.
        fragment.notifyDismiss()
    }
}
