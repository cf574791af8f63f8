/*
 * Clears the OTP boxes and then passes the resend message to setHtmlTextOrHide. The fragment must
 * still have its view, or requireView throws.
 */
package com.app.pepperfry.user.account.ui

import com.app.pepperfry.ViewIds
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.kbase.extensions.setHtmlTextOrHide

internal class ResendFeedbackHandler(private val fragment: AccountFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.resetOtpBoxes()
        fragment.requireView().findViewById<PfTextView>(ViewIds.tvSuccessErrorMessage).setHtmlTextOrHide(it)
    }
}
