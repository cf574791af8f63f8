/*
 * Binds FAQ sections and their questions into an expandable list built on ExpandableAdapter.
 * Sections become parent rows with a title and an arrow, and questions become child rows with the
 * question text and an HTML answer. A question's open state lives in FaqQuestionModel.expanded,
 * which the child bind reads and FaqChildViewHolder.toggleAnswer writes, so a recycled row always
 * shows the state of the question bound to it. Parent rows switch typeface and arrow icon through
 * expand and collapse, and hide the arrow when the section has no sublist. Click handling goes to
 * listener classes built with the holders and, for child rows, the bound question.
 */
package com.app.pepperfry.omnichannel.landing.adapterdelegate.faq

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.app.pepperfry.R
import com.app.pepperfry.cart.adpaters.cart_adapters.ClickDispatcher
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentTargetClickListener
import com.app.pepperfry.checkoutNew.fragment.ActionClickListener
import com.app.pepperfry.checkoutNew.orderstatus.ui.OrderStatusClickListener
import com.app.pepperfry.common.util.FontCache
import com.app.pepperfry.common.view.expandable.Adapter.ExpandableAdapter
import com.app.pepperfry.common.view.expandable.Model.ExpandableItem
import com.app.pepperfry.common.view.expandable.ViewHolder.ChildViewHolder
import com.app.pepperfry.common.view.expandable.ViewHolder.ExpandableHeaderViewHolder
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.isTrue
import com.app.pepperfry.kbase.extensions.setHtmlTextTrimmed
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.omnichannel.landing.models.FaqQuestionModel
import com.app.pepperfry.omnichannel.landing.models.OcFaqMainModel

/**
 * Expandable list with OcFaqMainModel sections as parents and FaqQuestionModel questions as
 * children.
 */
class FaqAdapter(context: Context, list: List<ExpandableItem>) : ExpandableAdapter(list) {

    /**
     * Built once from the adapter's context and shared by both create methods to inflate rows.
     */
    private var inflater: LayoutInflater? = LayoutInflater.from(context)

    override fun onBindChildViewHolder(childViewHolder: ChildViewHolder?, item: Any?) {
        // Both casts are nullable, so a null holder skips the whole bind through holder?.let
        // instead of throwing.
        val holder = childViewHolder as FaqChildViewHolder?
        val child = item as FaqQuestionModel?

        holder?.let {
            holder.item = child
            // The model's flag decides the state, not the recycled view: a holder that last showed
            // an open answer is reset to match the question now bound. For example, expanded=false
            // hides the answer and shows the plus icon.
            if (child!!.expanded) {
                holder.answerView.show()
                holder.arrowView.setImageResource(R.drawable.ic_minus_in_circle)
            } else {
                holder.answerView.hide()
                holder.arrowView.setImageResource(R.drawable.ic_plus_in_circle)

            }
            holder.questionView.text = child.question
            // The answer text is set even while it is hidden, so toggleAnswer only has to change
            // visibility and the icon.
            holder.answerView.setHtmlTextTrimmed(child.answer)

            // New listeners are built on every bind, so each one holds the question currently
            // bound to this holder.
            holder.questionView.setOnClickListener(OrderStatusClickListener(holder, child, 2))
            holder.arrowView.setOnClickListener(ClickDispatcher(holder, child, 2))
        }
    }

    override fun onBindParentViewHolder(
        parentViewHolder: ExpandableHeaderViewHolder?,
        parent: ExpandableItem?
    ) {
        val holder: FaqParentViewHolder? = parentViewHolder as FaqParentViewHolder?
        val parent = parent as OcFaqMainModel

        holder?.let {
            holder.selectedItem = parent
            holder.titleView.text = parent.faqSection

            // A section with no sublist shows no arrow, as in onExpandedChanged, which also hides
            // it and skips the restyle.
            if (parent.hasSublist()) holder.arrowView.show() else holder.arrowView.hide()
        }
    }

    override fun onCreateChildViewHolder(parent: ViewGroup?): FaqChildViewHolder {
        return FaqChildViewHolder(inflater!!.inflate(R.layout.item_faq_child, parent, false))
    }

    override fun onCreateParentViewHolder(parent: ViewGroup?): ExpandableHeaderViewHolder {
        return FaqParentViewHolder(inflater!!.inflate(R.layout.item_faq_parent, parent, false))
    }

    class FaqParentViewHolder(itemView: View) : ExpandableHeaderViewHolder(itemView) {

        companion object {
            const val TYPE_PARENT = 0
        }

        @JvmField internal var selectedItem: OcFaqMainModel? = null
        @JvmField val callback: ExpandCallback<OcFaqMainModel>? = null
        internal var titleView: TextView
        internal var arrowView: ImageView

        init {
            titleView = itemView.findViewById(R.id.tvTitle)
            arrowView = itemView.findViewById(R.id.ivArrow)
            // The listener is attached once per holder and gets the holder itself, whose
            // selectedItem is refreshed on every bind.
            itemView.setOnClickListener(ActionClickListener(this, 5))
        }

        public override fun onExpandedChanged(expanded: Boolean) {
            callback?.let {
                if (selectedItem != null) callback.onToggle()
            }
            // Unless the bound section reports a sublist, the arrow is hidden and the method
            // returns before it changes the typeface or icon.
            if (!(selectedItem?.hasSublist()).isTrue()) {
                arrowView.hide()
                return
            } else arrowView.show()
            if (expanded) collapse() else expand()
        }


        /**
         * Stores the state and applies the matching style; unlike onExpandedChanged, it leaves the
         * arrow's visibility alone.
         */
        override fun setExpanded(expanded: Boolean) {
            this.expanded = expanded
            if (expanded) expand() else collapse()
        }


        fun collapse() {
            // Collapse and expand differ only in the FontCache typeface id and the arrow drawable.
            titleView.typeface = FontCache.loadTypeface(titleView.context, 10)
            arrowView.setImageResource(R.drawable.ic_arrow_down_black)
        }

        fun expand() {
            titleView.typeface = FontCache.loadTypeface(titleView.context, 9)
            arrowView.setImageResource(R.drawable.ic_arrow_up_black)
        }

        interface ExpandCallback<T> {
            fun onToggle()
        }
    }

    class FaqChildViewHolder(itemView: View) : ChildViewHolder(itemView) {

        companion object {
            const val TYPE_CHILD = 0
        }

        internal lateinit var questionView: TextView
        internal lateinit var answerView: TextView
        internal lateinit var arrowView: ImageView
        @JvmField internal var item: FaqQuestionModel? = null
        @JvmField val callback: ChildCallback<FaqQuestionModel>? = null

        init {
            questionView = itemView.findViewById(R.id.tvQuestion)
            answerView = itemView.findViewById(R.id.tvAnswer)
            arrowView = itemView.findViewById(R.id.ivArrow)
            itemView.setOnClickListener(CartFragmentTargetClickListener(this, 6))
        }

        /**
         * Flips both the views and item.expanded, so a later rebind through onBindChildViewHolder
         * shows the same open or closed state.
         */
        fun toggleAnswer(item: FaqQuestionModel) {
            if (item.expanded) {
                answerView.hide()
                arrowView.setImageResource(R.drawable.ic_plus_in_circle)
                item.expanded = false
            } else {
                item.expanded = true
                answerView.show()
                arrowView.setImageResource(R.drawable.ic_minus_in_circle)
            }

        }

        interface ChildCallback<T> {
            fun onExpand()
            fun onCollapse()
        }
    }
}
