/*
 * Fills or hides the OBT EMI line in the buy-set layout from one string. The binding is read
 * through the fragment on every call.
 */
package com.app.pepperfry.vip.fragment

import com.app.pepperfry.R
import com.app.pepperfry.kbase.extensions.formatPriceString
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.setHtmlTextOrHide

class ObtEmiRenderer(
  private val fragment: VipProductFragment
) : (String) -> Unit {

  private val binding get() = fragment.binding

  override fun invoke(text: String): Unit = with(binding.layoutBuySet) {

    when {
      // ---------- Case 1: OBT EMI Text is available ----------
      text.hasText() -> {
        // When hasText holds, the text goes through formatPriceString and into the vip_obt_text
        // resource. A null context passes null on to setHtmlTextOrHide.
        tvObtEmi.setHtmlTextOrHide(
          fragment.context?.getString(
            R.string.vip_obt_text,
            text.formatPriceString()
          )
        )
      }

      // ---------- Case 2: No OBT EMI Text available ----------
      else -> {
        tvObtEmi.hide()
      }
    }
  }
}
