/*
 * Makes the Resend part of tvResend clickable. Built with showResend true, a tap re-registers the
 * SMS receiver and requests a new code from otpResendUrl, and the result goes to
 * handleReSentState. Built with false, taps do nothing.
 */
package com.app.pepperfry.omnichannel.forms.mobileverification

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.app.pepperfry.R
import kotlinx.android.synthetic.main.fragment_mobile_verification.*

class ResendSpan(private val showResend: Boolean, private val fragment: MobileVerificationFragment) : ClickableSpan() {
  override fun onClick(textView: View) {
    if (showResend) {
      // Registering first replaces any earlier receiver, which onOtpReceived may have already
      // dropped.
      fragment.registerSmsReceiver()
      fragment.observeLiveData(fragment.viewModel.requestOtp(fragment.intend, fragment.mobile, fragment.viewModel.otpResendUrl, fragment.twoSv), fragment::handleReSentState)
    }
  }

  override fun updateDrawState(ds: TextPaint) {
    super.updateDrawState(ds)
    ds.isUnderlineText = true
    ds.isFakeBoldText = true
    if (fragment.isAdded) {
      if (showResend) ds.color = ContextCompat.getColor(fragment.tvResend.context, R.color.colorPrimary_end)
      else ds.color = ContextCompat.getColor(fragment.tvResend.context, R.color.text_color_secondary)
    }
  }
}
