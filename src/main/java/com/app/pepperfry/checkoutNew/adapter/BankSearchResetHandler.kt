/*
 * Handles a bank pick from the bank list inside an EMI row. It marks only the picked bank as
 * selected and redraws each bank entry. It then clears the search field, hides the bank-list and
 * search cards, and sets the spinner arrow to point down. Last, it asks the outer EmiAdapter to
 * rebind the row.
 */
package com.app.pepperfry.checkoutNew.adapter

import android.view.View
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.checkoutNew.model.PaymentOptionListModel
import com.app.pepperfry.common.view.widgets.PfEditText
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.emi.model.EmiBreakupDataModel
import com.app.pepperfry.kbase.extensions.clearText
import com.app.pepperfry.kbase.extensions.hide

internal class BankSearchResetHandler(
        private val item: EmiBreakupDataModel.EmiSection,
        private val view: View,
        private val adapter: EmiAdapter,
        private val holder: EmiAdapter.EmiViewHolder
) : (PaymentOptionListModel) -> Unit {

    override fun invoke(emiBankItem: PaymentOptionListModel) {
        // Selection is decided with equals, so any model equal to the picked one is marked and
        // every other one is cleared. A null emiList skips the loop.
        item.emiList?.forEachIndexed { index, model ->
            model.isSelected = emiBankItem == model
            view.findViewById<RecyclerView>(R.id.rvAllBanks).adapter?.notifyItemChanged(index)
        }
        // Clearing the query here means a reopened search starts empty.
        view.findViewById<PfEditText>(R.id.etSearch).clearText()
        view.findViewById<CardView>(R.id.wrapperAllBanks).hide()
        view.findViewById<CardView>(R.id.wrapperSearch).hide()
        view.findViewById<PfTextView>(R.id.tvSpinner).setDrawableRight(R.drawable.ic_faq_arrow_down)
        // Rebinds the whole EMI row in the outer list so its views show the new choice.
        adapter.notifyItemChanged(holder.bindingAdapterPosition)
    }

}
