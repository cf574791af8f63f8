/*
 * Shows the expired-link screen for a link-to-pay checkout: it clears the loading flag, hides the
 * payment content and footer, fills the failed-payment stub with the given message and a button
 * back to the home tab, and sends a tracking event.
 */
package com.app.pepperfry.checkoutNew.fragment

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.home.bottom_bar.NavTab
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.show
import com.segment.analytics.Properties

class RenderL2PError(private val fragment: CheckoutPaymentFragment) :
  (String) -> Unit {
  override fun invoke(it: String) {
    fragment.preferenceHelper.isLoading = false
    fragment.requireView().findViewById<NestedScrollView>(ViewIds.scrollView).hide()
    fragment.requireView().findViewById<CardView>(ViewIds.footerProceedToCheckout).hide()
    // A ViewStub loses its parent once inflated, so the title, message, image and button are set
    // only on the first inflation; later calls just show the view under that id without changing
    // its message.
    if (fragment.requireView().findViewById<ViewStub>(ViewIds.vsPaymentFailed).parent != null) {
      val view = fragment.requireView().findViewById<ViewStub>(ViewIds.vsPaymentFailed).inflate()
      view?.run {
        fragment.requireView().findViewById<PfTextView>(ViewIds.tvEmptyTitle)
          .text = context.getString(R.string.oops)
        fragment.requireView().findViewById<PfTextView>(ViewIds.tvEmptyMessage).text = it
        fragment.requireView().findViewById<ImageView>(ViewIds.ivEmptyLogo)
          .setImageResource(R.drawable.ic_nps_empty)
        fragment.requireView().findViewById<PfTextView>(ViewIds.tvEmptyButton)
          .text = resources.getString(R.string.take_me_home)
        fragment.requireView().findViewById<PfTextView>(ViewIds.tvEmptyButton)
          .setOnClickListener {
            fragment.selectBottomBarTab(NavTab.HOME)
          }
      }
    } else fragment.requireView().findViewById<View>(ViewIds.vsPaymentFailed).show()

    // Both fet-id and pf_session_id are read from the same stored fet-id value.
    val prop = Properties().apply {
      put("page_type", "Empty")
      put("page_name", "Link Expired")
      put("fet-id", PrefsStore.getString2("fet-id"))
      put("pf_session_id", PrefsStore.getString2("fet-id"))
      put("platform", "app_android")
    }

    PfApplication.instance.trackEvent("Empty", "Link Expired", prop)
  }
}
