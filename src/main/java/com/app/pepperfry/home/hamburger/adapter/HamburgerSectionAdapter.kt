/*
 * Binds HamburgerSection entries into a two-level expandable menu. Each section header shows its
 * label, an icon, an optional sub-heading and a drop-down arrow, and the section's option list
 * supplies child rows that show only a label. ExpandableAdapter drives the create and bind hooks,
 * and each bind stores the section on its holder so the listener passed at construction receives
 * the section that was touched. The same HamburgerSection type serves both as a header and as a
 * child.
 */
package com.app.pepperfry.home.hamburger.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.common.view.expandable.Adapter.ExpandableAdapter
import com.app.pepperfry.common.view.expandable.Model.ExpandableItem
import com.app.pepperfry.common.view.expandable.ViewHolder.ChildViewHolder
import com.app.pepperfry.common.view.expandable.ViewHolder.ExpandableHeaderViewHolder
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.home.hamburger.model.HamburgerSection
import com.app.pepperfry.home.hamburger.viewholder.HamburgerExpandableViewHolder
import com.app.pepperfry.home.hamburger.viewholder.HamburgerExpandableViewHolder.HamburgerExpandListener
import com.app.pepperfry.home.hamburger.viewholder.HamburgerSubItemViewHolder
import com.app.pepperfry.home.hamburger.viewholder.HamburgerSubItemViewHolder.HamburgerSubItemClickListener
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.inflateView
import com.app.pepperfry.kbase.extensions.loadImage
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.kbase.extensions.show
import com.facebook.drawee.backends.pipeline.b

class HamburgerSectionAdapter(
    list: List<ExpandableItem>,
    private val sectionListener: HamburgerExpandListener<HamburgerSection>,
    private val childListener: HamburgerSubItemClickListener<HamburgerSection>
) : ExpandableAdapter(list) {

    init {
        pipelineBuilder = b()
    }

    override fun onCreateChildViewHolder(childViewGroup: ViewGroup): ChildViewHolder {
        val view = childViewGroup.inflateView(R.layout.item_hamburger_department_child, false)
        return HamburgerSubItemViewHolder(view, childListener)
    }

    override fun onCreateParentViewHolder(parentViewGroup: ViewGroup): ExpandableHeaderViewHolder {
        val view = parentViewGroup.inflateView(R.layout.item_hamburger_section, false)
        return HamburgerExpandableViewHolder(view, sectionListener)
    }

    /**
     * A null holder skips binding. A child that is not a HamburgerSection throws
     * ClassCastException.
     */
    override fun onBindChildViewHolder(holder: ChildViewHolder?, item: Any?) {
        (holder as HamburgerSubItemViewHolder?)?.also {
            val child = item as HamburgerSection
            it.item = child
            it.itemView.apply {
                findViewById<PfTextView>(ViewIds.tvTitle).text = child.label
            }
        }
    }

    override fun onBindParentViewHolder(holder: ExpandableHeaderViewHolder?, item: ExpandableItem?) {
        // The cast happens before the holder's null check, so a null item or one of another type
        // throws regardless of the holder.
        val section = item as HamburgerSection
        (holder as HamburgerExpandableViewHolder?)?.also {
            it.item = section
            it.itemView.apply {
                findViewById<PfTextView>(ViewIds.tvHeading).text = section.label
                findViewById<ImageView>(ViewIds.ivIcon).loadImage(section.image, false)
                val txtSubHeading = findViewById<PfTextView>(ViewIds.tvSubHeading)
                // The sub-heading is passed through as it stands, so sections whose subHeading is
                // null depend on setTextOrHide to handle the missing text.
                txtSubHeading.setTextOrHide(section.subHeading)
                // The arrow shows only when optionList has at least one entry, and a null list or
                // an empty list hides it. Both branches run so that recycled headers are reset.
                if (section.hasOptions()) {
                    findViewById<AppCompatImageView>(ViewIds.ivDropDown).show()
                } else {
                    findViewById<AppCompatImageView>(ViewIds.ivDropDown).hide()
                }
            }
        }
    }
}
