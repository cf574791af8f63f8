/*
 * Ignores its string argument and tells the sign-in fragment's listener, when one is set, to take
 * the DISMISS step.
 */
package com.app.pepperfry.user.login_v2.presentation.ui.fragments

import com.app.pepperfry.user.login_v2.presentation.ui.fragments.enums.LoginStep

class DismissCallback(
    private val fragment: SignInFragment,
) : (String) -> Unit {

    override fun invoke(it: String) {
        fragment.listener?.onNavigate(LoginStep.DISMISS, null)
    }
}
