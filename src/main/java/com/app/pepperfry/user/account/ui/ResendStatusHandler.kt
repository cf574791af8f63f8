/*
 * Has the same body as ResendFeedbackHandler: it clears the OTP boxes, then shows the message in
 * tvSuccessErrorMessage through setHtmlTextOrHide.
 */
package com.app.pepperfry.user.account.ui

import com.app.pepperfry.ViewIds
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.kbase.extensions.setHtmlTextOrHide

internal class ResendStatusHandler(private val fragment: AccountFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.resetOtpBoxes()
        fragment.requireView().findViewById<PfTextView>(ViewIds.tvSuccessErrorMessage).setHtmlTextOrHide(it)
    }
}
