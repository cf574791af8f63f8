/*
 * Runs the same steps as EmailOtpCallback for the mobile OTP. It also disables etMobile and hides
 * tvVerifyMobile, so the number cannot be edited while a code is pending. Resend taps go to
 * CartFragmentClickListener with code 7, and requireView throws IllegalStateException if the
 * fragment has no view.
 */
package com.app.pepperfry.user.account.ui

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import com.app.pepperfry.ViewIds
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentClickListener
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.setHtmlTextOrHide

internal class MobileOtpCallback(private val fragment: AccountFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.apply {
            showLoader()
            setOtpVisible(true)
            resetOtpBoxes()
            setupOtpBoxes()
            requireView().findViewById<PfTextView>(ViewIds.tvSuccessErrorMessage).setHtmlTextOrHide(it)
            // Nothing in this callback turns the field back on.
            requireView().findViewById<AppCompatEditText>(ViewIds.etMobile).isEnabled = false
            requireView().findViewById<AppCompatImageView>(ViewIds.edtMobile).hide()
            requireView().findViewById<PfTextView>(ViewIds.tvVerifyMobile).hide()
            requireView().findViewById<PfTextView>(ViewIds.tvResendOTPMobile).setOnClickListener(
                CartFragmentClickListener(
                    fragment, 7
                )
            )
        }
    }
}
