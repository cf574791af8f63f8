/*
 * Turns any string event into a DISMISS navigation request on the owning CompleteSignupFragment's
 * callback.
 */
package com.app.pepperfry.user.login_v2.presentation.ui.fragments

import com.app.pepperfry.user.login_v2.presentation.ui.fragments.enums.LoginStep

/**
 * Dismisses the login flow when invoked.
 */
internal class DismissCallbackHandler(val fragment: CompleteSignupFragment) : (String) -> Unit {
    /**
     * The message argument is ignored.
     */
    override fun invoke(message: String) {
        fragment.callback?.onNavigate(LoginStep.DISMISS, null)
    }
}
