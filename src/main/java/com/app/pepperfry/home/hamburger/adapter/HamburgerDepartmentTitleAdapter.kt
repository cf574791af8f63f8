/*
 * Turns a list of expandable items into a two-level menu where each HamburgerCategory header shows
 * a title row with an arrow and its children show sub-category rows. The ExpandableAdapter base
 * calls the create and bind hooks. Each bind stores its category on the holder, so the listener
 * given at construction can report which category was touched.
 */
package com.app.pepperfry.home.hamburger.adapter

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.common.view.expandable.Adapter.ExpandableAdapter
import com.app.pepperfry.common.view.expandable.Model.ExpandableItem
import com.app.pepperfry.common.view.expandable.ViewHolder.ChildViewHolder
import com.app.pepperfry.common.view.expandable.ViewHolder.ExpandableHeaderViewHolder
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.home.hamburger.model.HamburgerCategory
import com.app.pepperfry.home.hamburger.viewholder.HamburgerCategoryViewHolder
import com.app.pepperfry.home.hamburger.viewholder.HamburgerCategoryViewHolder.HamburgerCategoryExpandListener
import com.app.pepperfry.home.hamburger.viewholder.HamburgerItemViewHolder
import com.app.pepperfry.home.hamburger.viewholder.HamburgerItemViewHolder.HamburgerItemClickListener
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.inflateView
import com.app.pepperfry.kbase.extensions.show
import com.facebook.drawee.backends.pipeline.b

class HamburgerDepartmentTitleAdapter(
    list: List<ExpandableItem>,
    private val titleListener: HamburgerCategoryExpandListener<HamburgerCategory>,
    private val childListener: HamburgerItemClickListener<HamburgerCategory>
) : ExpandableAdapter(list) {

    init {
        pipelineBuilder = b()
    }

    override fun onCreateChildViewHolder(childViewGroup: ViewGroup): ChildViewHolder {
        val view = childViewGroup.inflateView(R.layout.item_sub_cat_child, false)
        return HamburgerItemViewHolder(view, childListener)
    }

    override fun onCreateParentViewHolder(parentViewGroup: ViewGroup): ExpandableHeaderViewHolder {
        val view = parentViewGroup.inflateView(R.layout.item_hamburger_department_title, false)
        return HamburgerCategoryViewHolder(view, titleListener)
    }

    /**
     * A null holder skips binding. A child item that is not a HamburgerCategory throws
     * ClassCastException.
     */
    override fun onBindChildViewHolder(holder: ChildViewHolder?, item: Any?) {
        (holder as HamburgerItemViewHolder?)?.also {
            val child = item as HamburgerCategory
            it.item = child
            it.itemView.findViewById<PfTextView>(ViewIds.tvTitle).text = child.name
        }
    }

    override fun onBindParentViewHolder(holder: ExpandableHeaderViewHolder?, item: ExpandableItem?) {
        // The cast runs before the holder's null check, so a null item or one of another type
        // throws even when the holder is null.
        val parent = item as HamburgerCategory
        (holder as HamburgerCategoryViewHolder?)?.also {
            it.item = parent
            it.itemView.apply {
                findViewById<PfTextView>(ViewIds.tvTitle).text = parent.name
                // Both branches set visibility so that a recycled row does not keep the arrow
                // state of the category it showed before.
                if (parent.hasSubCategories()) {
                    findViewById<AppCompatImageView>(ViewIds.ivArrow).show()
                } else {
                    findViewById<AppCompatImageView>(ViewIds.ivArrow).hide()
                }
            }
        }
    }
}
