/*
 * Shows a single-choice list of threshold rows, each labelled "N0 % and Above" from its position
 * and showing its count. The field selectedPosition decides which row is checked, and every bind
 * writes that choice into the bound option's selected flag. Search text narrows the rows by name,
 * as in the options adapter. Clicks go to a SwitchClickListener that is given this adapter, the
 * holder and the constant 5.
 */
package com.app.pepperfry.filter.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.cart.fragment.cart_fragments.SwitchClickListener
import com.app.pepperfry.clip.models.FilterMainModel
import com.app.pepperfry.clip.models.FilterModel
import com.app.pepperfry.filter.adapter.FilterAdapter.FilterInteraction
import com.app.pepperfry.kbase.extensions.inflateView
import kotlinx.android.synthetic.main.item_filter_radio.view.*

class FilterRadioAdapter(
    @JvmField val mainModel: FilterMainModel,
    @JvmField val interaction: FilterInteraction
) :
    ListAdapter<FilterModel, FilterRadioAdapter.RadioViewHolder>(RadioDiffCallback()),
    Filterable {

    // A null or empty query keeps every option in items; any other query keeps the options whose
    // name contains it, ignoring case.
    inner class FilterRadioFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filtered = ArrayList<FilterModel>()
            if (charSequence == null || charSequence.isEmpty()) {
                filtered.addAll(items)
            } else {
                items.forEach {
                    if (it.name?.contains(charSequence, true) == true) filtered.add(it)
                }
            }
            val results = FilterResults()
            results.values = filtered
            return results
        }

        override fun publishResults(charSequence: CharSequence?, results: FilterResults?) {
            submitList(results?.values as ArrayList<FilterModel>)
        }
    }

    @JvmField
    var items: MutableList<FilterModel> = mutableListOf()
    // The default of -1 matches no position, so no row is checked until the value is set; it is a
    // position in the shown list, which filtering can change, and not an index into items.
    @JvmField
    var selectedPosition = -1

    class RadioDiffCallback : DiffUtil.ItemCallback<FilterModel>() {
        override fun areItemsTheSame(
            oldItem: FilterModel,
            newItem: FilterModel
        ): Boolean {
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(
            oldItem: FilterModel,
            newItem: FilterModel
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioViewHolder {
        return RadioViewHolder(
            parent.inflateView(
                R.layout.item_filter_radio,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RadioViewHolder, position: Int) {
        holder.itemView.apply {
            getItem(position).also { item ->
                item.selected = if (position == selectedPosition) 1 else 0
                // The label comes from the position, not the option: position 0 gives "1" followed
                // by "0 % and Above", which is "10 % and Above", and position 3 gives "40 % and
                // Above".
                tvFilterCategoryOption.text = "${position.plus(1)}0 % and Above"
                if (item.selected == 1) ivCheck.setImageResource(R.drawable.ic_radio_checked_rd)
                else ivCheck.setImageResource(R.drawable.ic_radio_unchecked)
                // Shows count, unlike the options adapter, which shows value.
                tvCount.text = "(${item.count})"

                // The listener gets the adapter and holder rather than the option, so it works
                // from the holder's row.
                holder.itemView.setOnClickListener(SwitchClickListener(
                    this@FilterRadioAdapter, holder, 5
                ))
            }
        }
    }

    override fun getFilter(): Filter {
        return FilterRadioFilter()
    }

    /** The row's option, open to the row's shared click listener. */
    public override fun getItem(position: Int): FilterModel = super.getItem(position)

    inner class RadioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
