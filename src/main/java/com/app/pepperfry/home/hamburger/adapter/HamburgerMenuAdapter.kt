/*
 * Turns the menu's list of HamburgerItem into rows by asking four delegates in turn which one
 * takes each item, while the list differ compares each new list with the old one off the main
 * thread. Each delegate inflates its own layout into a bare holder and binds by finding views
 * under itemView, and every tap is forwarded to the single SelectionListener. The section-list
 * delegate builds a nested HamburgerSectionAdapter on each bind and acts as that adapter's expand
 * and click listener.
 */
package com.app.pepperfry.home.hamburger.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.home.hamburger.HamburgerItemType
import com.app.pepperfry.home.hamburger.listeners.HamburgerItem
import com.app.pepperfry.home.hamburger.listeners.SelectionListener
import com.app.pepperfry.home.hamburger.model.HamburgerCategoriesR
import com.app.pepperfry.home.hamburger.model.HamburgerSection
import com.app.pepperfry.home.hamburger.model.PlaceholderItem
import com.app.pepperfry.home.hamburger.viewholder.HamburgerExpandableViewHolder
import com.app.pepperfry.home.hamburger.viewholder.HamburgerSubItemViewHolder
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.inflateView
import com.app.pepperfry.kbase.extensions.loadImage
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * The menu's rows, in the order the menu's data gives them: the "shop by categories" entry, gaps between the
 * sections, the first section (a section without a label holding the entries, shown as an expandable list) and
 * the further sections' entries one a row. Taps go to the listener: the categories entry as a changed CATEGORY
 * item, an entry (or an entry's option) as a selected URL item.
 */
class HamburgerMenuAdapter(private val listener: SelectionListener) :
    AsyncListDifferDelegationAdapter<HamburgerItem>(SAME) {

    /**
     * Order matters: the delegates are asked in the order they are added and the first match takes
     * the item, so SectionListRow must come before EntryRow, which accepts any HamburgerSection.
     */
    init {
        delegatesManager.addDelegate(CategoriesRow()).addDelegate(GapRow()).addDelegate(SectionListRow())
            .addDelegate(EntryRow())
    }

    /**
     * Holds no view references; each bind reaches its views through itemView.
     */
    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    /** Fills a section-style row: icon, heading, sub-heading; no drop-down. */
    private fun View.showEntry(image: String?, label: String?, subHeading: String?) {
        findViewById<ImageView>(ViewIds.ivIcon).loadImage(image, false)
        findViewById<PfTextView>(ViewIds.tvHeading).text = label
        findViewById<PfTextView>(ViewIds.tvSubHeading).setTextOrHide(subHeading)
        /**
         * Hidden on every bind, so these rows never show the drop-down, whatever the layout's
         * default.
         */
        findViewById<View>(ViewIds.ivDropDown).hide()
    }

    private inner class CategoriesRow : AdapterDelegate<List<HamburgerItem>>() {
        override fun isForViewType(items: List<HamburgerItem>, position: Int) = items[position] is HamburgerCategoriesR

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            Holder(parent.inflateView(R.layout.item_hamburger_section, false))

        override fun onBindViewHolder(items: List<HamburgerItem>, position: Int, holder: RecyclerView.ViewHolder,
                                      payloads: MutableList<Any>) {
            val item = items[position] as HamburgerCategoriesR
            holder.itemView.showEntry(item.image, item.label, item.subHeading)
            // Taps here report through onItemChanged with CATEGORY rather than onItemSelected; the
            // click listener is set afresh on each bind so a reused holder reports the item it now
            // shows.
            holder.itemView.setOnClickListener { listener.onItemChanged(item, HamburgerItemType.CATEGORY) }
        }
    }

    private inner class GapRow : AdapterDelegate<List<HamburgerItem>>() {
        override fun isForViewType(items: List<HamburgerItem>, position: Int) = items[position] is PlaceholderItem

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            Holder(parent.inflateView(R.layout.item_hamburger_placeholder, false))

        /**
         * Gap rows carry no data, so binding does nothing.
         */
        override fun onBindViewHolder(items: List<HamburgerItem>, position: Int, holder: RecyclerView.ViewHolder,
                                      payloads: MutableList<Any>) = Unit
    }

    private inner class SectionListRow : AdapterDelegate<List<HamburgerItem>>(),
        HamburgerExpandableViewHolder.HamburgerExpandListener<HamburgerSection>,
        HamburgerSubItemViewHolder.HamburgerSubItemClickListener<HamburgerSection> {

        override fun isForViewType(items: List<HamburgerItem>, position: Int): Boolean {
            val item = items[position]
            // A section with a label, or with a null optionList, falls through to EntryRow as a
            // single row; an empty but non-null optionList still matches here and gives an empty
            // nested list.
            return item is HamburgerSection && item.label == null && item.optionList != null
        }

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            Holder(parent.inflateView(R.layout.item_hamburger_list, false))

        override fun onBindViewHolder(items: List<HamburgerItem>, position: Int, holder: RecyclerView.ViewHolder,
                                      payloads: MutableList<Any>) {
            // The cast needs item_hamburger_list's root to be a RecyclerView; a new nested adapter
            // replaces the old one on every bind, with this delegate as both of its listeners.
            val entries = (items[position] as HamburgerSection).optionList.orEmpty()
            (holder.itemView as RecyclerView).adapter = HamburgerSectionAdapter(entries, this, this)
        }

        // An entry without options opens its link; one with options expands in place.
        override fun onItemSelected(item: HamburgerSection) {
            // isNullOrEmpty treats an empty option list like none, so such an entry is reported as
            // a URL item too.
            if (item.optionList.isNullOrEmpty()) listener.onItemSelected(item, HamburgerItemType.URL)
        }

        override fun onItemClick(item: HamburgerSection, position: Int) {
            // An option tap always reports URL, and the position is not used.
            listener.onItemSelected(item, HamburgerItemType.URL)
        }
    }

    private inner class EntryRow : AdapterDelegate<List<HamburgerItem>>() {
        /**
         * Matches every HamburgerSection, so it only receives the sections that SectionListRow
         * turned down.
         */
        override fun isForViewType(items: List<HamburgerItem>, position: Int) = items[position] is HamburgerSection

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            Holder(parent.inflateView(R.layout.item_hamburger_section, false))

        override fun onBindViewHolder(items: List<HamburgerItem>, position: Int, holder: RecyclerView.ViewHolder,
                                      payloads: MutableList<Any>) {
            val item = items[position] as HamburgerSection
            holder.itemView.showEntry(item.image, item.label, item.subHeading)
            holder.itemView.setOnClickListener { listener.onItemSelected(item, HamburgerItemType.URL) }
        }
    }

    companion object {
        /**
         * Items count as the same only when they are one instance, so a rebuilt list of equal but
         * new objects shows up as removals and insertions; equals decides whether contents
         * changed.
         */
        val SAME = object : DiffUtil.ItemCallback<HamburgerItem>() {
            override fun areItemsTheSame(a: HamburgerItem, b: HamburgerItem) = a === b
            override fun areContentsTheSame(a: HamburgerItem, b: HamburgerItem) = a == b
        }
    }
}
