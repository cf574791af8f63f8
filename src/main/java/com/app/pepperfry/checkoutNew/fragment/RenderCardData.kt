/*
 * Handles a card lookup result, paired with the payment option type it was requested for, by
 * putting the matching card-brand drawable on the selected payment option and refreshing that
 * adapter row. The pair's first value is compared with the selected option's layout parsed as a
 * PaymentOptionType, so results meant for another option change nothing.
 */
package com.app.pepperfry.checkoutNew.fragment

import com.app.pepperfry.R
import com.app.pepperfry.checkoutNew.PaymentOptionType
import com.app.pepperfry.checkoutNew.model.CardResponseModel

class RenderCardData(private val fragment: CheckoutPaymentFragment) :
  (Pair<Any, Any>) -> Unit {
  override fun invoke(card: Pair<Any, Any>) {
    fragment.getSelectedPaymentTool()?.let { data ->
      val layoutType = data.layout?.let { layout ->
        try {
          PaymentOptionType.valueOf(layout)
        } catch (e: Exception) {
          null
        }
      }
      if (card.first == layoutType) {
        val index = fragment.paymentOptionAdapter.items.indexOf(data)
        val card = card.second as CardResponseModel?

        val val1 = when (card?.cardType) {
          "VISA" -> R.drawable.cc_visa
          "JCB" -> R.drawable.cc_jcb
          "AMEX" -> R.drawable.cc_amex
          "MASTERCARD" -> R.drawable.cc_master
          "RUPAY", "RUPAYCC" -> R.drawable.cc_rupay
          "MAST" -> R.drawable.cc_master
          "MAES" -> R.drawable.cc_maestro
          "MAESTRO" -> R.drawable.cc_maestro
          "DINR" -> R.drawable.cc_diner
          "DISCOVER" -> R.drawable.cc_discover
          "SMAE" -> R.drawable.cc_maestro
          "LASER" -> R.drawable.cc_laser
          else -> 0
        }
        val selectedType = data.layout?.let { layout ->
          try {
            PaymentOptionType.valueOf(layout)
          } catch (e: Exception) {
            null
          }
        }
        // For EMI the icon goes only on the single selected EMI entry; if none or several are
        // selected, singleOrNull gives null and nothing is set. A brand not listed above stores 0.
        if (selectedType == PaymentOptionType.CREDIT_CARD_EMI)
          data.emiList
            ?.singleOrNull {
              it.isSelected
            }.let { it1 ->
              it1?.payuIssuer = val1
            }
        else data.payuIssuer = val1

        fragment.paymentOptionAdapter.notifyItemChanged(index, data)
      }
    }
  }
}
