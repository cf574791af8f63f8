package com.app.pepperfry.vip.fragment

import com.app.pepperfry.R
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.setBackgroundColorRes
import com.app.pepperfry.kbase.extensions.setHtmlTextOrHide
import com.app.pepperfry.kbase.extensions.show2

/**
 * 🔔 Handles all Notify Me UI states.
 *
 * States:
 *  - "Success" → show confirmation text only
 *  - "Already exists" → user already subscribed
 *  - Else → show default notify button
 */
class NotifyMeRenderer(
  private val fragment: VipProductFragment
) : (String) -> Unit {

  private val binding get() = fragment.binding

  /**
   * Status is matched against exact, case-sensitive strings; any other value, empty included,
   * falls to the default button state.
   */
  override fun invoke(status: String): Unit = with(binding.layoutNotifyMe) {
    // "Success" changes only the text, so clNotifyMe and notifyMeIcon keep whatever visibility
    // an earlier call left.
    when (status) {
      "Success" -> {
        // User successfully subscribed
        tvNotifyMeStock.setHtmlTextOrHide(
          fragment.context?.getString(R.string.we_will_notify_you_)
        )
      }

      "Already exists" -> {
        // User is already subscribed, hide notify views and show message
        clNotifyMe.hide()
        notifyMeIcon.hide()
        tvNotifyMeStock.setHtmlTextOrHide(
          fragment.context?.getString(R.string.you_are_already_subscribed_)
        )
      }

      else -> {
        // Default: show button for new subscription
        clNotifyMe.show2()
        notifyMeIcon.show2()
        btnNotifyMe.setBackgroundResource(R.drawable.checkout_orange_gradient_rd)
      }
    }
  }
}
