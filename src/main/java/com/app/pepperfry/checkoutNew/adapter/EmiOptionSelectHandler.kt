/*
 * Option-selection callback for an EMI row: the chosen value is unused, and each call re-collects
 * card details for this section and holder through EmiAdapter.
 */
package com.app.pepperfry.checkoutNew.adapter

import com.app.pepperfry.emi.model.EmiBreakupDataModel

internal class EmiOptionSelectHandler(
        private val adapter: EmiAdapter,
        private val item: EmiBreakupDataModel.EmiSection,
        private val holder: EmiAdapter.EmiViewHolder
) : (String) -> Unit {

    override fun invoke(value: String) {
        adapter.collectCardDetails(
                item,
                holder
        )
    }

}
