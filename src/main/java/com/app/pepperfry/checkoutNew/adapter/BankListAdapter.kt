/*
 * Shows a searchable list of banks as payment options, highlights the selected one and reports
 * taps through onItemClick. updateItems keeps the full list in items and displays it. The filter
 * then matches labels against that saved list and submits only the matches, so a new search never
 * loses entries that an earlier search hid. items stays empty until updateItems is called, so
 * filtering before then shows nothing.
 */
package com.app.pepperfry.checkoutNew.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.checkoutNew.model.PaymentOptionListModel
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.kbase.extensions.inflateView

class BankListAdapter(@JvmField val onItemClick: (PaymentOptionListModel) -> Unit) :
    ListAdapter<PaymentOptionListModel, BankListAdapter.BankViewHolder>(
        PaymentOptionAdapter.DIFF_CALLBACK
    ), Filterable {

    fun updateItems(list: MutableList<PaymentOptionListModel>) {
        items = list
        submitList(list)
    }

    private var items = mutableListOf<PaymentOptionListModel>()


    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.run {
            findViewById<PfTextView>(ViewIds.tvBankName).text = item.label
            // The listener is replaced on each bind, so a recycled view reports the item now at
            // its position.
            findViewById<PfTextView>(ViewIds.tvBankName).setOnClickListener {
                onItemClick(item)
            }

            // Selection is drawn as a background colour. Rows that are not selected are set back
            // to transparent, so a recycled view does not keep an earlier row's highlight.
            findViewById<PfTextView>(ViewIds.tvBankName).setBackgroundResource(
                if (item.isSelected) R.color.payment_error_bg else R.color.transparent
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
        return BankViewHolder(parent.inflateView(R.layout.item_all_bank))
    }

    class BankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    override fun getFilter(): Filter {
        return BankListFilter()
    }

    inner class BankListFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList = ArrayList<PaymentOptionListModel>()
            // A null or empty query restores every saved item.
            if (constraint.isNullOrEmpty()) {
                filteredList.addAll(items)
            } else {
                items.forEach {
                    // Case-insensitive substring match, and an item with a null label never
                    // matches. For example, "bank" matches both "Example Bank" and "BANKNAME".
                    if (it.label?.contains(constraint, true) == true) {
                        filteredList.add(it)
                    }
                }
            }

            val results = FilterResults()
            results.values = filteredList
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Runs on the main thread after performFiltering finishes in the background. The
            // displayed list becomes the matches, while items stays unchanged.
            submitList(results?.values as ArrayList<PaymentOptionListModel>)
        }
    }
}
