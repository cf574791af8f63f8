/*
 * Shows filter options as rows with a name, a checked or unchecked icon, a count, grey or primary
 * text colour and an optional colour swatch, and lets search text narrow the rows. The full option
 * set lives in items, and the filter scans it and submits the matches to the ListAdapter. The
 * ListAdapter diffs old and new rows by name and by equality. Each bind attaches a new
 * ItemToggleListener for that row's option, and items must be filled before filtering because the
 * filter reads items rather than the shown list.
 */
package com.app.pepperfry.filter.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.clip.models.FilterMainModel
import com.app.pepperfry.filter.adapter.FilterAdapter.FilterInteraction
import com.app.pepperfry.clip.models.FilterModel
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.inflateView
import com.app.pepperfry.kbase.extensions.setTextViewColor
import com.app.pepperfry.kbase.extensions.show
import kotlinx.android.synthetic.main.item_filter_options.view.*
import java.util.regex.Pattern

class FilterOptionsAdapter(
    @JvmField val mainModel: FilterMainModel,
    @JvmField val interaction: FilterInteraction
) :
    ListAdapter<FilterModel, FilterOptionsAdapter.OptionViewHolder>(OptionDiffCallback()), Filterable {

    /**
     * Reads items, not the currently shown list, so clearing the query brings back every option; a
     * null or empty query copies all of items.
     */
    inner class FilterOptionsFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filtered = ArrayList<FilterModel>()
            if (charSequence == null || charSequence.isEmpty()) {
                filtered.addAll(items)
            } else {
                items.forEach {
                    // Matching ignores case, so "oak" matches both "Oak" and "Dark Oak"; an option
                    // with a null name never matches a non-empty query.
                    if (it.name?.contains(charSequence, true) == true) filtered.add(it)
                }
            }
            val results = FilterResults()
            results.values = filtered
            return results
        }

        override fun publishResults(charSequence: CharSequence?, results: FilterResults?) {
            // Runs on the main thread after performFiltering, and submitList then diffs the
            // matches against the shown rows.
            submitList(results?.values as ArrayList<FilterModel>)
        }
    }

    /**
     * Full unfiltered option set that the filter searches; changing it alone does not change what
     * is shown until a filter runs or a list is submitted.
     */
    @JvmField
    var items: MutableList<FilterModel> = mutableListOf()

    class OptionDiffCallback : DiffUtil.ItemCallback<FilterModel>() {
        override fun areItemsTheSame(
            oldItem: FilterModel,
            newItem: FilterModel
        ): Boolean {
            // Rows are matched by name, so two options with the same name count as one row, and a
            // change to their other fields is a content change.
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(
            oldItem: FilterModel,
            newItem: FilterModel
        ): Boolean {
            // Relies on FilterModel's equals, so what counts as changed content depends on how
            // that type defines equality.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        return OptionViewHolder(
            parent.inflateView(
                R.layout.item_filter_options,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.itemView.apply {
            getItem(position).also {
                tvFilterCategoryOption.text = it.name
                // Only the value 1 marks an option as selected; any other value shows the
                // unchecked icon.
                if (it.selected == 1) ivCheck.setImageResource(R.drawable.ic_checked_rd)
                else ivCheck.setImageResource(R.drawable.ic_unchecked_rd)
                // For example, a value of 12 is shown as "(12)".
                tvCount.text = "(${it.value})"
                // As with selected, only 1 greys the name out, and any other value uses the
                // primary text colour.
                if (it.disabled == 1) tvFilterCategoryOption.setTextViewColor(R.color.gray_1)
                else tvFilterCategoryOption.setTextViewColor(R.color.text_primary)
                // A hex colour in displayText is shown as a colour swatch
                val pattern = Pattern.compile("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$")
                val displayText = it.displayText
                // Only a # followed by exactly 3 or 6 hex digits matches, so "#abc" and "#A1B2C3"
                // get a swatch while "ABC" or "#ABCD" hide it.
                if (displayText != null && pattern.matcher(displayText).matches()) {
                    var hex: String = displayText
                    // Color.parseColor does not accept the short #RGB form
                    if (hex.length == 4) hex = "#${hex[1]}${hex[1]}${hex[2]}${hex[2]}${hex[3]}${hex[3]}"
                    // After the expansion, "#F0A" becomes "#FF00AA", and that colour tints
                    // ivDetails.
                    ivDetails.setColorFilter(Color.parseColor(hex))
                    ivDetails.show()
                } else ivDetails.hide()

                // A new listener is made on each bind with the current option and holder, so a
                // recycled row does not keep the previous option's listener.
                holder.itemView.setOnClickListener(
                    ItemToggleListener(it, this@FilterOptionsAdapter, holder)
                )
            }
        }
    }

    override fun getFilter(): Filter {
        return FilterOptionsFilter()
    }

    /** The row's option, open to the row's click listener. */
    public override fun getItem(position: Int): FilterModel = super.getItem(position)

    /**
     * Adds nothing to ViewHolder; the row's views are reached through itemView in
     * onBindViewHolder.
     */
    inner class OptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
