/*
 * Lists UPI handles as plain strings, passes the tapped handle to onItemClick and narrows the list
 * by prefix as the user types. The filter always reads from items, which nothing in this class
 * fills, so callers must assign it. Because each search starts from that full list, clearing the
 * query brings every handle back.
 */
package com.app.pepperfry.checkoutNew.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.kbase.extensions.inflateView

class UpiHandleAdapter(@JvmField val onItemClick : (upiHandle: String) -> Unit) :
    ListAdapter<String, UpiHandleAdapter.UpiHandleViewHolder>(UpiHandleDiffCallback()), Filterable {

    /**
     * Holds the source list for filtering only. Assigning it does not change what is displayed
     * until a list is submitted.
     */
    var items: List<String> = mutableListOf<String>()

    override fun onBindViewHolder(holder: UpiHandleAdapter.UpiHandleViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.run {
            findViewById<PfTextView>(ViewIds.tvUpiHandle).text = item
            // The listener is set on every bind, so a recycled row reports the string it now
            // shows.
            findViewById<PfTextView>(ViewIds.tvUpiHandle).setOnClickListener { item.let { onItemClick(it) } }
        }
    }

    override fun onCreateViewHolder(
        container: ViewGroup,
        viewType: Int
    ): UpiHandleViewHolder {
        return UpiHandleViewHolder(
            container.inflateView(R.layout.item_upi_handle)
        )
    }

    class UpiHandleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filteredList = ArrayList<String>()
                // A null or empty query gives back every entry in items.
                if (constraint.isNullOrEmpty()) {
                    filteredList.addAll(items)
                } else {
                    items.forEach {
                        // Case-insensitive prefix match: "ab" matches "Abc" but not "cab".
                        if (it.startsWith(constraint, true)) {
                            filteredList.add(it)
                        }
                    }
                }

                val results = FilterResults()
                results.values = filteredList
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Called on the main thread, after which the ListAdapter diffs the matches against
                // the list shown before.
                submitList(results?.values as ArrayList<String>)
            }
        }
    }

    /**
     * A string is both its identity and its content, so an edited handle counts as one removal
     * plus one insertion.
     */
    class UpiHandleDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean =
            oldItem == newItem
    }
}
