/*
 * Text-change callback for an EMI row: it passes the new text to the adapter's interaction only
 * while the section is selected, then re-collects card details every time.
 */
package com.app.pepperfry.checkoutNew.adapter

import com.app.pepperfry.emi.model.EmiBreakupDataModel

internal class EmiInputChangeHandler(
        private val item: EmiBreakupDataModel.EmiSection,
        private val adapter: EmiAdapter,
        private val holder: EmiAdapter.EmiViewHolder
) : (String) -> Unit {

    override fun invoke(value: String) {
        if (item.isSelected) {
            adapter.interaction.onInputTextChanged(value)
        }
        adapter.collectCardDetails(item, holder)
    }

}
