/*
 * Shows a list of BrandClipMetaListModel as rows, each inflated from item_bs_category, whose root
 * must be a PfTextView. Binding sets the row's text to the category name and adds a click listener
 * that passes that row's model to the listener given at construction. SAME drives the diffing of
 * new lists.
 */
package com.app.pepperfry.brands.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.brands.models.BrandClipMetaListModel
import com.app.pepperfry.common.view.widgets.PfTextView

/** The categories of the brand sheet, one name a row; a tap hands the row's category to the listener. */
class CategoryAdapter(private val listener: OnCategoryClickListener) :
    ListAdapter<BrandClipMetaListModel, CategoryAdapter.CategoryHolder>(SAME) {

    interface OnCategoryClickListener {
        fun onItemClick(model: BrandClipMetaListModel)
    }

    class CategoryHolder(val name: PfTextView) : RecyclerView.ViewHolder(name)

    /**
     * The cast throws ClassCastException if the layout's root is not a PfTextView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder =
        CategoryHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_bs_category, parent, false) as PfTextView
        )

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        val model = getItem(position)
        holder.name.text = model.name
        /**
         * The listener is set again on every bind, so a recycled row reports the model it shows
         * now.
         */
        holder.name.setOnClickListener { listener.onItemClick(model) }
    }

    companion object {
        val SAME = object : DiffUtil.ItemCallback<BrandClipMetaListModel>() {
            // Rows with the same id count as one row. Their contents are then compared with the
            // model's equals over id, name and url, so a renamed category is redrawn in place.
            override fun areItemsTheSame(a: BrandClipMetaListModel, b: BrandClipMetaListModel) = a.id == b.id
            override fun areContentsTheSame(a: BrandClipMetaListModel, b: BrandClipMetaListModel) = a == b
        }
    }
}
