/*
 * Stores a UPI address lookup result on the selected payment option: it resets each installed UPI
 * app's sorting index to -1, clears the chosen UPI option, wraps each last used VPA in a
 * PaymentOptionListModel and refreshes that adapter row.
 */
package com.app.pepperfry.checkoutNew.fragment

import com.app.pepperfry.checkoutNew.model.PaymentOptionListModel
import com.app.pepperfry.checkoutNew.model.VPAResponseModel

class RenderUpiData(private val fragment: CheckoutPaymentFragment) :
  (VPAResponseModel) -> Unit {
  override fun invoke(vpa: VPAResponseModel) {
    fragment.getSelectedPaymentTool()?.let { data ->
      val index = fragment.paymentOptionAdapter.items.indexOf(data)

      data.installedUpiApps?.map { it.setSortingIndex(-1) }
      data.setUpiOptionModel(null)
      data.vpaResponseModel = vpa
      data.lastUsedVpaList = data.lastUsedVpa?.map {
        PaymentOptionListModel(
          it, null, null, null, null, null, false, null, null, null, null, null, null, 16254
        )
      }
      fragment.paymentOptionAdapter.notifyItemChanged(index, data)
    }
  }
}
