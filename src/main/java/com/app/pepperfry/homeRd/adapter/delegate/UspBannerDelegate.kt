/*
 * Renders home sections of type 100 as a fixed view that no item data changes. The delegate claims
 * those items and inflates the static layout. The holder's init block then styles the root once.
 * Because onBindViewHolder binds nothing, the look comes only from the layout and that setup, and
 * recycled holders keep it unchanged.
 */
package com.app.pepperfry.homeRd.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.databinding.ClipStaticDataBinding
import com.app.pepperfry.homeRd.models.HomeSection
import com.app.pepperfry.homeRd.models.HomeAppSection
import com.app.pepperfry.kbase.extensions.dpToPx
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

class UspBannerDelegate : AbsListItemAdapterDelegate<HomeAppSection, HomeSection, UspBannerDelegate.UspViewHolder>() {
    /**
     * Only HomeAppSection items with sectionTypeId2 equal to 100 are claimed; every other section is
     * left for other delegates.
     */
    override fun isForViewType(item : HomeSection, items : MutableList<HomeSection>, position : Int) =
        item is HomeAppSection && item.sectionTypeId2 != null && item.sectionTypeId2 == 100

    override fun onCreateViewHolder(parent : ViewGroup) =
        UspViewHolder(ClipStaticDataBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(
        item : HomeAppSection, holder : UspViewHolder, payloads : MutableList<Any>
    ) {
        // Static content; nothing to bind.
    }

    /**
     * Styling lives in init rather than in binding, so it runs once per created holder and not on
     * every scroll.
     */
    inner class UspViewHolder(binding : ClipStaticDataBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.apply {
                setBackgroundResource(R.drawable.usp_bg)
                setPadding(20.dpToPx(), 0, 20.dpToPx(), 0)
                // The cast assumes the root already holds RecyclerView.LayoutParams and throws
                // ClassCastException for any other type. Assigning the edited object back below
                // makes the 30dp top and bottom margins take effect.
                val param = (layoutParams as RecyclerView.LayoutParams)

                param.setMargins(0, 30.dpToPx(), 0, 30.dpToPx())
                layoutParams = param
            }
        }
    }
}
