package com.app.pepperfry.user.login_v2.presentation.ui.fragments

import com.app.pepperfry.user.login_v2.data.model.domain.PostDetailsData
import com.app.pepperfry.user.login_v2.presentation.ui.fragments.enums.LoginStep

/**
 * Handles email selection result.
 * Saves the customer data and notifies dismissal once the login is complete.
 */
internal class SelectEmailResultHandler(val selectEmailFragment: SelectEmailFragment) : (PostDetailsData) -> Unit {
    override fun invoke(result: PostDetailsData) {
        // Either flag is enough, but without customer data nothing happens: no save and no
        // dismiss.
        if (result.profileStatus?.code == "PRO_COM" || result.isLoginStatus == true) {
            result.customerData?.let { customerData ->
                selectEmailFragment.loginViewModel.handleLoginSuccess(customerData, false)
                // The data is saved before the dismissal is signalled.
                selectEmailFragment.callback?.onNavigate(LoginStep.DISMISS, null)
            }
        }
    }
}
