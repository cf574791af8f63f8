/*
 * Turns an EMI breakup response into nested PaymentOptionListModel rows and attaches them to the
 * adapter's CREDIT_CARD_EMI item. The credit-card and debit-card sections that are present are
 * collected, in that order. In each section, every bank becomes a row whose children are its
 * plans, and the row's selection flag starts false. The sections then replace the item's emiList,
 * and only that adapter position is redrawn.
 */
package com.app.pepperfry.checkoutNew.fragment

import com.app.pepperfry.checkoutNew.PaymentOptionType
import com.app.pepperfry.checkoutNew.model.PaymentOptionListModel
import com.app.pepperfry.emi.model.EmiBreakupDataModel

class RenderEmiDataFunction(private val fragment: CheckoutPaymentFragment) : Function1<EmiBreakupDataModel?, Unit> {

    override fun invoke(response: EmiBreakupDataModel?) {
        if (response == null) return
        val customEmis = ArrayList<EmiBreakupDataModel.EmiSection>()
        response.creditCardEmi?.let { customEmis.add(it) }
        response.debitCardEmi?.let { customEmis.add(it) }
        // When neither section is present, the item keeps its current EMI data and nothing is
        // redrawn.
        if (customEmis.isEmpty()) return

        // singleOrNull returns null when there are zero or several CREDIT_CARD_EMI items, and then
        // nothing is rendered. A layout that is null or does not match an enum name counts as not
        // EMI.
        val emiTool = fragment.paymentOptionAdapter.items.singleOrNull {
            it?.layout?.let { name ->
                try {
                    PaymentOptionType.valueOf(name)
                } catch (e: Exception) {
                    null
                }
            } == PaymentOptionType.CREDIT_CARD_EMI
        } ?: return

        // The position is taken before the list is mutated; it is used to tell the adapter which
        // row changed.
        val pos = fragment.paymentOptionAdapter.items.indexOf(emiTool)
        customEmis.forEach { emi ->
            emi.emiList = emi.bankList?.map { emiModel ->
                val name = emiModel.label
                val code = emiModel.bankImage
                // The first plan of every bank is preselected
                val plans = emiModel.options?.mapIndexed { i, data ->
                    PaymentOptionListModel(
                        data.label, null, null, data.emiTable, data.paymentId, data.gatewayName,
                        i == 0, data.emiDiscount, data.interest, data.installment,
                        data.tenureInt, data.isNoCostEmi, data.rate, 0
                    )
                }
                // The bank row uses its label and bank image, holds the mapped plans, and leaves
                // the plan-only fields null.
                PaymentOptionListModel(
                    name, code, plans, null, null, null,
                    false, null, null, null, null, null, null, 0
                )
            }
        }
        emiTool.emiList = customEmis
        // The item is passed as the change payload, so the adapter can do a partial rebind of that
        // position.
        fragment.paymentOptionAdapter.notifyItemChanged(pos, emiTool)
    }
}
