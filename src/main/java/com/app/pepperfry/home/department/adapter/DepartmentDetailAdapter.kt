/*
 * Binds browse subcategories into an expandable list. Parent rows use item_browse_title with
 * ExpandableDepartmentViewHolder and the item click listener, and child rows use item_browse_child
 * with DepartmentHeaderViewHolder and the header click listener. Each bind stores the
 * BrowseSubCatModel on its holder and shows the model's name, and a parent row shows its arrow
 * only when the model has subcategories.
 */
package com.app.pepperfry.home.department.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.pepperfry.R
import com.app.pepperfry.common.view.expandable.Adapter.ExpandableAdapter
import com.app.pepperfry.common.view.expandable.Model.ExpandableItem
import com.app.pepperfry.common.view.expandable.ViewHolder.ChildViewHolder
import com.app.pepperfry.common.view.expandable.ViewHolder.ExpandableHeaderViewHolder
import com.app.pepperfry.home.department.model.BrowseSubCatModel
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.show

class DepartmentDetailAdapter(
    context: Context?,
    list: List<ExpandableItem>?,
    private val onItemClick: ExpandableDepartmentViewHolder.ItemClickListener<BrowseSubCatModel>,
    private val onChildClickListener: DepartmentHeaderViewHolder.HeaderClickListener<BrowseSubCatModel>
) : ExpandableAdapter(list) {

    /**
     * Built once from the constructor's context and reused for every row inflation.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    init {
        pipelineBuilder = com.facebook.drawee.backends.pipeline.b()

    }


    override fun onBindChildViewHolder(holder: ChildViewHolder?, childItem: Any) {
        val childHolder = (holder as DepartmentHeaderViewHolder?)
        // An item of any other type throws ClassCastException here, while a null holder passes the
        // cast and skips the bind.
        childItem as BrowseSubCatModel
        if (childHolder != null) {
            childHolder.category = childItem

            childHolder.titleView.text = childItem.name
        }
    }

    override fun onBindParentViewHolder(
        holder: ExpandableHeaderViewHolder?,
        groupItem: ExpandableItem?
    ) {
        val groupHolder = (holder as ExpandableDepartmentViewHolder?)
        groupItem as BrowseSubCatModel
        if (groupHolder != null) {
            groupHolder.category = groupItem
            groupHolder.titleView.text = groupItem.name
            // Both branches set the arrow, because a recycled holder would otherwise keep the
            // arrow state of the row it showed before.
            if (groupItem.hasSubCategories()) {
                groupHolder.arrowView.show()
            } else {
                groupHolder.arrowView.hide()
            }
        }
    }

    /**
     * Child rows get the header listener even though their holder is a header view holder, and the
     * view is inflated with attachToRoot false because the list attaches it itself.
     */
    override fun onCreateChildViewHolder(parent: ViewGroup): ChildViewHolder {
        return DepartmentHeaderViewHolder(
            inflater.inflate(
                R.layout.item_browse_child,
                parent, false
            ),
            onChildClickListener,
        )
    }

    override fun onCreateParentViewHolder(parent: ViewGroup): ExpandableHeaderViewHolder {
        return ExpandableDepartmentViewHolder(
            inflater.inflate(
                R.layout.item_browse_title,
                parent, false
            ),
            onItemClick
        )
    }

}
