/*
 * Lists payment options as radio rows, with ListAdapter diffing and text filtering. Data must be
 * loaded with updateItems, which keeps the full list in items, records the first pre-selected
 * index and submits the list. On binding, a row is marked selected only when it is the very object
 * at selectedIndex in items. Its label is chosen there too, with a Paytm-specific string for UPI
 * when the first option's gateway parses as PAYTM, and clicks go to SavedBankClickListener. The
 * filter searches items rather than the shown list, so clearing the query brings back every
 * option.
 */
package com.app.pepperfry.checkoutNew.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.cart.contract.CartResultCallback
import com.app.pepperfry.checkoutNew.PaymentGateway
import com.app.pepperfry.checkoutNew.model.PaymentOptionListModel
import com.app.pepperfry.kbase.extensions.dpToPx
import com.app.pepperfry.kbase.extensions.getStringText
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.inflateView
import com.app.pepperfry.kbase.extensions.loadImage
import com.app.pepperfry.kbase.extensions.setVisibleIf
import kotlinx.android.synthetic.main.item_payment_radio_button.view.*
import java.util.Locale

internal class PaymentOptionAdapter @JvmOverloads constructor(
        @JvmField val listener: CartResultCallback<PaymentOptionListModel>,
        private val padding: Int = dpToPx(8)
) :
        ListAdapter<PaymentOptionListModel, PaymentOptionAdapter.PaymentOptionViewHolder>(
                DIFF_CALLBACK
        ), Filterable {

    class PaymentOptionViewHolder(view: View) : RecyclerView.ViewHolder(view)


    /**
     * This is the full, unfiltered list: the filter reads from it and selectedIndex points into
     * it, while the list on screen may be a filtered subset.
     */
    private var items: List<PaymentOptionListModel> = mutableListOf<PaymentOptionListModel>()
    private val boldSelected = false
    /**
     * A value of -1 means nothing is selected, and getOrNull then returns null so no row is
     * marked. The field is public and mutable, so code outside this class can change the
     * selection.
     */
    @JvmField var selectedIndex: Int = -1

    fun updateItems(items: List<PaymentOptionListModel>) {
        this.items = items
        // indexOfFirst returns -1 when no row is pre-selected; for example, options [A, B*, C]
        // give 1.
        this.selectedIndex = items.indexOfFirst { it.isSelected }
        submitList(items)
    }

    companion object {
        @JvmField val DIFF_CALLBACK: DiffUtil.ItemCallback<PaymentOptionListModel> =
                object : DiffUtil.ItemCallback<PaymentOptionListModel>() {
                    override fun areItemsTheSame(
                            oldItem: PaymentOptionListModel,
                            newItem: PaymentOptionListModel
                    ): Boolean {
                        // Identity is the label; contents are compared with equals.
                        return oldItem.label == newItem.label
                    }

                    override fun areContentsTheSame(
                            oldItem: PaymentOptionListModel,
                            newItem: PaymentOptionListModel
                    ): Boolean {
                        return oldItem == newItem
                    }
                }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentOptionViewHolder {
        return PaymentOptionViewHolder(
                parent.inflateView(R.layout.item_payment_radio_button, false)
                        .apply {
                            // Horizontal padding is fixed at 8dp; only the vertical padding comes
                            // from the constructor, which defaults to 8dp.
                            setPadding(dpToPx(8), padding, dpToPx(8), padding)
                        }

        )
    }

    @Suppress("NAME_SHADOWING")
    override fun onBindViewHolder(holder: PaymentOptionViewHolder, position: Int) {
        holder.itemView.run {
            var item = getItem(position)
            // This uses reference identity, not position. After filtering to [B], getItem(0) is B
            // and items[1] is the same B object, so B still shows as selected. The result is also
            // written back into the model.
            item.isSelected = items.getOrNull(selectedIndex) === item

            // The match is case-sensitive, so only the exact label "UPI" gets the gateway check.
            if (item.label.equals("UPI", ignoreCase = false)) {
                val gatewayName = item.options?.get(0)?.getGatewayName()
                // A null options list gives null here, and an unknown gateway name makes valueOf
                // throw, which the catch turns into null. Either way the label falls back to
                // item.label, and only the first option's gateway is read.
                val topLevelGateway: PaymentGateway? = try {
                    gatewayName?.uppercase(Locale.ROOT)
                        ?.let { PaymentGateway.valueOf(it) }
                } catch (e: Exception) {
                    null
                }
                when (topLevelGateway) {
                    PaymentGateway.PAYTM -> {
                        tvBankName.text = context.getStringText(R.string.enter_upi_id_paytm)
                    }
                    else -> {
                        tvBankName.text = item.label
                    }
                }
            }
            else {
                tvBankName.text = item.label
            }

            if (boldSelected) {
                if (item.isSelected)
                    tvBankName.setCustomTypeface(9)
                else
                    tvBankName.setCustomTypeface(10)
            } else {
                tvBankName.setCustomTypeface(10)
            }
            ivBankLogo.setVisibleIf(item.image.hasText())
            // loadImage is still called when the logo is hidden.
            ivBankLogo.loadImage(item.image, false)

            radioBtn.isChecked = item.isSelected

            // A new listener is set on every bind and replaces the one on a recycled view. It
            // captures the position and item as they were at bind time.
            setOnClickListener(SavedBankClickListener(this@PaymentOptionAdapter, holder, position, item))
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterList: ArrayList<PaymentOptionListModel> = ArrayList()

                // A null or empty query returns a copy of the full list.
                if (constraint.isNullOrEmpty()) {
                    filterList.addAll(items)
                } else {
                    items.forEach { bank ->
                        if (bank.label?.contains(constraint, true) == true) {
                            filterList.add(bank)
                        }
                    }
                }

                val filterResult = FilterResults()
                filterResult.values = filterList
                return filterResult
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Android's Filter runs performFiltering on a worker thread and publishResults on
                // the main thread. submitList then diffs the filtered list against the one on
                // screen.
                submitList(results?.values as ArrayList<PaymentOptionListModel>)
            }
        }
    }


}
