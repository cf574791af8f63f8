/*
 * A RecyclerView adapter that renders data-bound items. Each item's layout id doubles as its view
 * type. onCreateViewHolder inflates that id as a binding. onBindViewHolder then sets the item's
 * data into the binding variable named by variableId. Clicks on an item root go to a shared
 * adapter click listener along with the bound position.
 */
package com.app.pepperfry.common.view.viewpager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.common.base.adapter.AdapterClickListener

class DataBindingPagerAdapter : RecyclerView.Adapter<DataBindingPagerAdapter.BindingViewHolder>() {
    inner class BindingViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * A public, mutable list. Callers change it directly and must notify the adapter themselves.
     */
    @JvmField val items: ArrayList<RecyclerViewItem?> = ArrayList(0)

    /**
     * Does nothing by default.
     */
    var itemClickAction: (View, Int) -> Unit = { _, _ -> }

    /**
     * A null entry throws here, before binding can run for it.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position]?.layoutId
            ?: throw IllegalStateException("RecyclerViewItem can't be null")
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        items[position]?.let {
            holder.binding.setVariable(it.variableId, it.data)
        }
        // Applies the new variable at once, so a recycled view does not show the previous item's
        // data.
        holder.binding.executePendingBindings()
        // The position is captured at bind time, so it can be stale if items move without a
        // rebind.
        holder.binding.root.setOnClickListener(AdapterClickListener(this, position, 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // viewType is a layout resource id, as returned by getItemViewType.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        return BindingViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size
}
