/*
 * Renders the credit card EMI option as a nested RecyclerView of EmiSection rows taken from
 * item.emiList. When EmiAdapter reports a picked section, every other section is reset: it is
 * deselected, its card details, issuer and forced validation are cleared, and each plan's first
 * option is reselected. The picked section reports its selectedEmi to onEmiOptionSelected, and
 * every section is then redrawn in place with itself as the payload.
 */
package com.app.pepperfry.checkoutNew.delegate

import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.checkoutNew.PaymentOptionType
import com.app.pepperfry.checkoutNew.adapter.CheckoutDelegateAdapter
import com.app.pepperfry.checkoutNew.adapter.EmiAdapter
import com.app.pepperfry.checkoutNew.model.PaymentOptionModel
import com.app.pepperfry.emi.model.EmiBreakupDataModel

class EmiPaymentDelegate(interaction: CheckoutDelegateAdapter.CheckoutInteraction): PaymentOptionDelegate(interaction) {
    override fun getItemLayoutId(): Int = R.layout.item_payment_option_emi

    /**
     * Only a layout named "CREDIT_CARD_EMI" matches, and a null or unknown name is false.
     */
    override fun isApplicable(item: Any, items: List<Any>): Boolean {
        item as PaymentOptionModel
        if (item.layout?.let { try { PaymentOptionType.valueOf(it) } catch (e: Exception) { null } } == PaymentOptionType.CREDIT_CARD_EMI) {
            return true
        }
        return false
    }

    override fun bindOptionDetails(
        item: PaymentOptionModel,
        holder: PaymentOptionViewHolder
    ) = with(holder.itemView) {
        val emiAdapter = EmiAdapter(interaction) { it ->
            item.emiList?.forEachIndexed { i, any ->
                (any as EmiBreakupDataModel.EmiSection).also { s ->
                    if (s != it) {
                        s.apply {
                            isSelected = false
                            selectedEmi = null
                            cardDetailsModel = null
                            payuIssuer = 0
                            isForceValidation = false
                            emiList?.forEach {
                                it.isSelected = false
                                // In each plan the first option becomes selected and the rest are
                                // cleared. For example, three options become true, false, false.
                                it.options?.forEachIndexed { index, optionModel ->
                                    optionModel.isSelected = index == 0
                                }
                            }
                        }
                    } else {
                        interaction.onEmiOptionSelected(s.selectedEmi)
                    }
                    // Index i assumes the adapter rows follow emiList order, which holds because
                    // submitList below is given the same list. A null emiList notifies nothing.
                    findViewById<RecyclerView>(ViewIds.rvEmiList).adapter?.notifyItemChanged(i, s)
                }
            }
        }
        // A new EmiAdapter and callback are built on every bind, so the callback always refers to
        // the item currently bound.
        findViewById<RecyclerView>(ViewIds.rvEmiList).adapter = emiAdapter
        emiAdapter.submitList(item.emiList)
    }
}
