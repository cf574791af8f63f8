/*
 * Binds the net-banking option row, which holds a top-bank list, a tappable spinner label, and a
 * collapsible panel with the full bank list and a search field. Choosing a bank in either list
 * collapses the panel, resets the arrow and reports through interaction.onBankToggled, passing
 * true from the top-bank list and false from the full list. The label shows the single selected
 * bank in option.list, or a prompt in secondary colour. Both adapters are made anew on each bind,
 * while the touch listener and the watcher map belong to the delegate and are shared by every row
 * it binds. The map lets each bind drop the search watcher it added to that field before.
 */
package com.app.pepperfry.checkoutNew.delegate

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.checkoutNew.PaymentOptionType
import com.app.pepperfry.checkoutNew.adapter.BankListAdapter
import com.app.pepperfry.checkoutNew.adapter.BankListAdapter.BankListFilter
import com.app.pepperfry.checkoutNew.adapter.CheckoutDelegateAdapter.CheckoutInteraction
import com.app.pepperfry.checkoutNew.adapter.TopBankAdapter
import com.app.pepperfry.checkoutNew.model.PaymentOptionModel
import com.app.pepperfry.common.view.widgets.PfEditText
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.kbase.extensions.clearText
import com.app.pepperfry.kbase.extensions.getStringText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.setTextViewColor
import com.app.pepperfry.kbase.extensions.show
import java.util.WeakHashMap

class NetBankingDelegate(
    interaction: CheckoutInteraction
) : PaymentOptionDelegate(interaction) {

    // Keeps the parent from stealing vertical drags inside the bank list
    private val touchListener = object : RecyclerView.OnItemTouchListener {
        // Returning false leaves every event with the RecyclerView, so its own scrolling still
        // runs; this listener only adjusts the parent.
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // The request is made only once a drag moves; ViewGroup clears the flag when a new
            // gesture starts, so it has to be asked for again on each drag.
            if (e.action == MotionEvent.ACTION_MOVE) {
                rv.parent.requestDisallowInterceptTouchEvent(true)
            }
            return false
        }

        // Nothing to handle, since onInterceptTouchEvent never claims a gesture.
        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }

    // The search watcher added to each recycled search field, so a rebind can replace it
    private val searchWatchers = WeakHashMap<PfEditText, TextWatcher>()

    override fun isForViewType(option: PaymentOptionModel, items: List<GenericItem>): Boolean {
        // Unknown type names are treated as no match
        val type = option.type?.let {
            try {
                PaymentOptionType.valueOf(it)
            } catch (e: Exception) {
                null
            }
        }
        return type == PaymentOptionType.NET_BANKING
    }

    override fun bindOptionDetails(option: PaymentOptionModel, holder: PaymentOptionViewHolder) {
        with(holder.itemView) {
            // The callback captures this itemView, so it acts on the row that was bound when the
            // adapter was made.
            val radioListAdapter  = TopBankAdapter(
                { bankItem ->
                    findViewById<CardView>(ViewIds.wrapperAllBanks).hide()
                    findViewById<CardView>(ViewIds.wrapperSearch).hide()
                    findViewById<PfTextView>(ViewIds.tvSpinner).setDrawableRight(R.drawable.ic_faq_arrow_down)
                    interaction.onBankToggled(bankItem, true)
                }
            )
            findViewById<RecyclerView>(ViewIds.rvRadioList).adapter = radioListAdapter
            val list = option.topBanks?.list
            // A null top-bank list becomes an empty one, so a recycled holder never shows banks
            // from an earlier option.
            if(list!= null) {
                radioListAdapter.setItems(list)
            } else {
                radioListAdapter.setItems(emptyList())
            }

            // singleOrNull yields null both when no bank is selected and when more than one is.
            // For example, two entries with isSelected set leave the prompt showing.
            val chooseOtherBank = option.list?.singleOrNull { it.isSelected }
            if(chooseOtherBank !=null) {
                findViewById<PfTextView>(ViewIds.tvSpinner).text = chooseOtherBank.label
                findViewById<PfTextView>(ViewIds.tvSpinner).setTextViewColor(R.color.text_primary)
            } else {
                findViewById<PfTextView>(ViewIds.tvSpinner).text = context.getStringText(R.string.choose_other_bank)
                findViewById<PfTextView>(ViewIds.tvSpinner).setTextViewColor(R.color.text_secondary)
            }

            // Unlike a top-bank choice, a choice from the full list also calls clearText on the
            // search field before collapsing the panel.
            val bankListAdapter = BankListAdapter {
                findViewById<PfEditText>(ViewIds.etSearch).clearText()
                findViewById<CardView>(ViewIds.wrapperAllBanks).hide()
                findViewById<CardView>(ViewIds.wrapperSearch).hide()
                findViewById<PfTextView>(ViewIds.tvSpinner).setDrawableRight(R.drawable.ic_faq_arrow_down)
                interaction.onBankToggled(it, false)
            }
            findViewById<RecyclerView>(ViewIds.rvAllBanks).adapter = bankListAdapter
            findViewById<RecyclerView>(ViewIds.rvAllBanks).addOnItemTouchListener(touchListener)

            // A null bank list becomes an empty mutable list before it is handed to the adapter.
            val banks = option.list
            if(banks!=null) {
                bankListAdapter.updateItems(banks)
            } else {
                bankListAdapter.updateItems(mutableListOf())
            }

            findViewById<PfTextView>(ViewIds.tvSpinner).setOnClickListener {
                // The visibility of the all-banks wrapper alone decides the toggle; the search
                // wrapper and the arrow follow it.
                if(findViewById<CardView>(ViewIds.wrapperAllBanks).visibility == View.VISIBLE) {
                    findViewById<CardView>(ViewIds.wrapperAllBanks).hide()
                    findViewById<CardView>(ViewIds.wrapperSearch).hide()
                    findViewById<PfTextView>(ViewIds.tvSpinner).setDrawableRight(R.drawable.ic_faq_arrow_down)
                } else {
                    findViewById<CardView>(ViewIds.wrapperAllBanks).show()
                    findViewById<CardView>(ViewIds.wrapperSearch).show()
                    findViewById<PfTextView>(ViewIds.tvSpinner).setDrawableRight(R.drawable.ic_faq_arrow_up)
                }
            }

            val etSearch = findViewById<PfEditText>(ViewIds.etSearch)
            // Without this removal, a recycled field would keep the watchers from earlier binds,
            // each one filtering a bank adapter that is no longer on screen. The map is weakly
            // keyed by the field, so its entry goes once the view is no longer reachable.
            searchWatchers.remove(etSearch)?.let { etSearch.removeTextChangedListener(it) }
            etSearch
                .addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // Each change builds a new filter on this bind's bank adapter and runs it
                        // with the field's full text.
                        bankListAdapter.BankListFilter().filter(s.toString())
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }
                }.also { searchWatchers[etSearch] = it })
        }
    }

    /**
     * This layout must contain every ViewIds view looked up in bindOptionDetails.
     */
    override fun getItemLayoutId(): Int = R.layout.item_payment_net_banking
}
