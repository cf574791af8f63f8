/*
 * Reacts to a mobile verification's account status: in two-step mode it toasts the status
 * subheader and then closes the screen; otherwise it shows an AccountStatusDialog in the child
 * fragment manager, tagged with the fragment's tag.
 */
package com.app.pepperfry.omnichannel.forms.mobileverification

import com.app.pepperfry.user.login.ui.AccountStatusDialog
import com.app.pepperfry.user.models.AccountStatus

class VerificationResultHandler(
    private val fragment: MobileVerificationFragment
) : (AccountStatus) -> Unit {

    override fun invoke(accountStatus: AccountStatus) {
        if (fragment.twoStepVerification) fragment.showToast(accountStatus.subHeader)
            .also { fragment.popBackStack() }
        else
            AccountStatusDialog.newInstance(accountStatus).show(fragment.childFragmentManager, fragment.tag)
    }
}
