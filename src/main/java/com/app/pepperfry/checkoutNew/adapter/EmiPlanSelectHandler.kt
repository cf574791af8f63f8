/*
 * Plan-selection callback for an EMI row: it discards the chosen value and has EmiAdapter
 * re-collect card details for this section and holder.
 */
package com.app.pepperfry.checkoutNew.adapter

import com.app.pepperfry.emi.model.EmiBreakupDataModel

internal class EmiPlanSelectHandler(
        private val adapter: EmiAdapter,
        private val item: EmiBreakupDataModel.EmiSection,
        private val holder: EmiAdapter.EmiViewHolder
) :
        (String) -> Unit {

    override fun invoke(value: String) {
        adapter.collectCardDetails(
                item,
                holder
        )
    }
}
