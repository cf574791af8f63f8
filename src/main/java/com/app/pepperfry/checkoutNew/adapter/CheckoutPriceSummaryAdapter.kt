package com.app.pepperfry.checkoutNew.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.cart.models.cart_models.PriceSummary
import com.app.pepperfry.common.util.FontCache
import com.app.pepperfry.common.util.StringUtils
import com.app.pepperfry.kbase.extensions.getStringText
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.inflateView
import com.app.pepperfry.kbase.extensions.setHtmlText
import com.app.pepperfry.kbase.extensions.setTextViewColor
import com.app.pepperfry.kbase.extensions.setVisibleIf
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.kbase.extensions.spToPx
import com.app.pepperfry.util.ProductFilterState
import com.fueled.snippety.core.a_2
import com.fueled.snippety.core.b
import kotlinx.android.synthetic.main.item_checkout_price_summary.view.*
import java.util.Locale

/**
 * Shows the checkout price summary rows. Rows are restyled on every bind because holders are
 * recycled between the grand-total row and the other rows.
 */
class CheckoutPriceSummaryAdapter(@JvmField val listener: PriceSummaryListener? = null)
    : ListAdapter<PriceSummary, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<PriceSummary> =
                object : DiffUtil.ItemCallback<PriceSummary>() {
                    override fun areItemsTheSame(oldItem: PriceSummary, newItem: PriceSummary): Boolean {
                        // Rows are matched by tag, so two entries with the same tag count as one
                        // item to DiffUtil.
                        return oldItem.tag == newItem.tag
                    }

                    override fun areContentsTheSame(oldItem: PriceSummary, newItem: PriceSummary): Boolean {
                        return oldItem == newItem
                    }
                }
    }

    /** The row at this position (public: the shared click handler reads it). */
    public override fun getItem(position: Int): PriceSummary = super.getItem(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PriceSummaryViewHolder(parent.inflateView(R.layout.item_checkout_price_summary, false))
    }


    inner class PriceSummaryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        init {
            view.ivInfo.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION (-1) while the holder is unbound or being
                // removed, so this check drops those clicks.
                if (bindingAdapterPosition in 0..currentList.size) {
                    listener?.onInfoClick()
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PriceSummaryViewHolder).apply {
            val context = itemView.context

            getItem(position).apply {

                // The donation-inclusive value is shown only while the shared filter state is
                // loading and that value is non-blank. A null value becomes an empty string.
                var priceAmt = if (ProductFilterState.getInstance().isLoading && this.valueWithDonation.hasText())
                    valueWithDonation.orEmpty()
                else
                    valueStr.orEmpty()

                // An amount that already contains a comma is taken as formatted and is not grouped
                // again.
                if(!priceAmt.contains(",")){
                    priceAmt = StringUtils.getAmountWithCommas(priceAmt)
                }

               itemView.tvPriceAmount.text = context.getStringText(R.string.rupee_text).format(priceAmt)

                //Show Note Icon if hasText()
                itemView.ivInfo.setVisibleIf(note.hasText())

                // The grand-total row is the upper-cased label followed by a fixed tax note. Other
                // rows render the label as HTML.
                if (tag == "grand_total") {
                    val richText = b()

                    val labelStyle = a_2()
                    labelStyle.g(FontCache.loadTypeface(itemView.context, 9))
                    labelStyle.e(spToPx(14))
                    labelStyle.d(ContextCompat.getColor(context, R.color.text_primary))
                    richText.b(label?.uppercase(Locale.ROOT), labelStyle)

                    val taxNoteStyle = a_2()
                    taxNoteStyle.g(FontCache.loadTypeface(itemView.context, 9))
                    taxNoteStyle.e(spToPx(12))
                    taxNoteStyle.d(ContextCompat.getColor(context, R.color.text_tertiary))
                    richText.b("\u0020" + "(Inclusive of All Taxes)", taxNoteStyle)

                    itemView.tvText.text = richText.c()

                    // Typeface, size and divider visibility are set in both branches so a recycled
                    // holder keeps nothing from its previous row.
                    itemView.tvPriceAmount.setCustomTypeface(9)
                    itemView.tvPriceAmount.setTextSize(14f)
                    itemView.view.show()
                } else {
                    itemView.view.hide()
                    itemView.tvText.setCustomTypeface(8)
                    itemView.tvText.setTextSize(12f)
                    itemView.tvPriceAmount.setCustomTypeface(8)
                    itemView.tvPriceAmount.setTextSize(12f)

                    itemView.tvText.setHtmlText(label)
                }

                // Every branch sets both colours, for the same recycling reason.
                when (tag) {
                    "wallet_amount" -> {
                        itemView.tvText.setTextViewColor(R.color.blue1)
                        itemView.tvPriceAmount.setTextViewColor(R.color.blue1)
                        // This prepends to the amount text set above, so it must run after that
                        // assignment. Otherwise the sign is lost.
                        itemView.tvPriceAmount.text = "-" + " " + itemView.tvPriceAmount.text
                    }
                    "emi_discount",
                    "total_retail_discount",
                    "discount_amount",
                    "giftcard_amount" -> {
                        itemView.tvText.setTextViewColor(R.color.green_1)
                        itemView.tvPriceAmount.setTextViewColor(R.color.green_1)
                        // Deductions are shown with a leading "- " in the same way as the wallet
                        // amount.
                        itemView.tvPriceAmount.text = "-" + " " + itemView.tvPriceAmount.text
                    }
                    else -> {
                        itemView.tvText.setTextViewColor(R.color.text_primary)
                        itemView.tvPriceAmount.setTextViewColor(R.color.text_primary)
                    }
                }
            }
        }
    }

    interface PriceSummaryListener {
        fun onInfoClick()
    }
}
