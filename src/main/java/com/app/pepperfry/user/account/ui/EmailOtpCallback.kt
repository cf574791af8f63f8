/*
 * Runs as a (String) -> Unit after an email OTP is sent. It shows the loader and the OTP section,
 * resets then sets up the OTP boxes, and passes the message to setHtmlTextOrHide. It also hides
 * edtMobile and routes resend taps to FragmentClickListener with code 5. requireView throws
 * IllegalStateException if this runs when the fragment has no view.
 */
package com.app.pepperfry.user.account.ui

import androidx.appcompat.widget.AppCompatImageView
import com.app.pepperfry.ViewIds
import com.app.pepperfry.cart.fragment.cart_fragments.FragmentClickListener
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.setHtmlTextOrHide

internal class EmailOtpCallback(private val fragment: AccountFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.apply {
            showLoader()
            setOtpVisible(true)
            resetOtpBoxes()
            setupOtpBoxes()
            requireView().findViewById<PfTextView>(ViewIds.tvSuccessErrorMessage).setHtmlTextOrHide(it)
            requireView().findViewById<AppCompatImageView>(ViewIds.edtMobile).hide()
            requireView().findViewById<PfTextView>(ViewIds.tvResendOTPMobile).setOnClickListener(
                FragmentClickListener(
                    fragment, 5
                )
            )
        }
    }
}
