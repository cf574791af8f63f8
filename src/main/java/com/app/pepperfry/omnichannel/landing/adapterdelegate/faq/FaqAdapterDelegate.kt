/*
 * Lets the landing page's delegate-based list show an FAQ card. It claims items whose layout is
 * FAQ and inflates card_faq for them. On bind it sets the heading and attaches a new FaqAdapter
 * over the item's section list to the nested rvFaq list.
 */
package com.app.pepperfry.omnichannel.landing.adapterdelegate.faq

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.common.view.expandable.Model.ExpandableItem
import com.app.pepperfry.home.department.adapter.DepartmentHeaderViewHolder
import com.app.pepperfry.kbase.extensions.inflateView
import com.app.pepperfry.omnichannel.landing.adapterdelegate.LandingAdapter
import com.app.pepperfry.omnichannel.landing.models.FaqQuestionModel
import com.app.pepperfry.omnichannel.landing.models.LandingItemModel
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.synthetic.main.card_faq.view.rvFaq
import kotlinx.android.synthetic.main.card_faq.view.tvHeading

class FaqAdapterDelegate(private val interaction: LandingAdapter.LandingInteractionListener) :
    AbsListItemAdapterDelegate<Any, Any, RecyclerView.ViewHolder>() {

    /**
     * Every item is cast to LandingItemModel, so this delegate expects the landing list to hold
     * only that type. The match is an exact, case-sensitive comparison with FAQ.
     */
    override fun isForViewType(item: Any, items: MutableList<Any>, position: Int): Boolean =
        "FAQ" == (item as LandingItemModel).layout

    override fun onCreateViewHolder(parent: ViewGroup) = FaqViewHolder(parent.inflateView(R.layout.card_faq, false))

    override fun onBindViewHolder(
        item: Any,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        with(item as LandingItemModel) {
            viewHolder.itemView.run {
                // A new FaqAdapter replaces the nested list's adapter on every bind. Question
                // expansion carries over only because it is stored in the question models, not in
                // the adapter.
                val sectionAdapter = FaqAdapter(context, sectionList as List<ExpandableItem>)
                rvFaq.adapter = sectionAdapter

                tvHeading.text = header
            }
        }
    }

    inner class FaqViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        DepartmentHeaderViewHolder.HeaderClickListener<FaqQuestionModel> {
        override fun onHeaderClick(item: FaqQuestionModel, position: Int) {

        }
    }


}
