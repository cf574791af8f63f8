/*
 * SelectEmailFragment observes this on loginViewModel.toastMessage, so each posted message closes
 * the flow and its text is never shown.
 */
package com.app.pepperfry.user.login_v2.presentation.ui.fragments

import com.app.pepperfry.user.login_v2.presentation.ui.fragments.enums.LoginStep

/**
 * Dismisses the email selection flow when invoked.
 */
internal class SelectEmailDismissHandler(val selectEmailFragment: SelectEmailFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        selectEmailFragment.callback?.onNavigate(LoginStep.DISMISS, null)
    }
}
