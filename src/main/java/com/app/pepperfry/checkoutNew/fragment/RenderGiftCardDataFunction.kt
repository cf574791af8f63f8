/*
 * Applies a gift-card result to the selected payment tool. New card data is stored in
 * preferenceHelper and on the tool, and a message key is mapped to a ToastText with success or
 * error colours and a 5000 duration. Afterwards, the payment step is reloaded unless
 * giftCardPending absorbs this result.
 */
package com.app.pepperfry.checkoutNew.fragment

import com.app.pepperfry.R
import com.app.pepperfry.checkoutNew.model.ToastText
import com.app.pepperfry.giftcard.model.GiftCardsResponse

class RenderGiftCardDataFunction(private val fragment: CheckoutPaymentFragment) : Function1<Pair<GiftCardsResponse?, Pair<String, String>?>, Unit> {

    override fun invoke(pair: Pair<GiftCardsResponse?, Pair<String, String>?>) {
        // With no selected tool, the whole result is dropped, including the reload below.
        val model = fragment.getSelectedPaymentTool() ?: return
        val (giftCards, text) = pair
        if (giftCards != null) {
            // A null response leaves the tool's earlier cards and the stored details as they were.
            fragment.preferenceHelper.giftCardDetails = giftCards.gcCardDetails
            model.giftCards = giftCards.giftcards
        }
        // A null message, or an unknown key in the else branch below, clears any earlier toast, so
        // an old message is not shown again.
        if (text == null) {
            model.toastText = null
        } else {
            when (text.first) {
                "gift_card_success" -> {
                    model.toastText =
                        ToastText(text.second, R.color.green_1, R.color.payment_success_bg, 5000)
                }
                "gift_card_error" -> {
                    model.toastText =
                        ToastText(text.second, R.color.error_dark_red, R.color.payment_error_bg
                            , 5000)
                }
                else -> {
                    model.toastText = null
                }
            }
        }

        // The pending flag absorbs one result: it is cleared instead of loading the payment step
        // again with what is left to pay.
        if (!(fragment.giftCardPending)) {
            fragment.reloadPaymentStep()
        } else {
            fragment.giftCardPending = false
        }
    }
}
