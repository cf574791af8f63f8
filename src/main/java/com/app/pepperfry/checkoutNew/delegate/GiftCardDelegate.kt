/*
 * Binds the gift-card payment option row, and claims an option only when its type string names
 * PaymentOptionType.GIFT_CARD exactly. Each bind clears the card number and PIN fields, passes the
 * option's toastText to showBanner, and shows or hides the gift-card list. One lazily built
 * GiftCardAdapter serves every row this delegate binds, so each bind submits its own list into it.
 * The dotted divider is added only while the RecyclerView has no decoration, so a recycled holder
 * gets just one.
 */
package com.app.pepperfry.checkoutNew.delegate

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentDualClickListener
import com.app.pepperfry.checkoutNew.PaymentOptionType
import com.app.pepperfry.checkoutNew.adapter.CheckoutDelegateAdapter.CheckoutInteraction
import com.app.pepperfry.checkoutNew.adapter.GiftCardAdapter
import com.app.pepperfry.checkoutNew.model.PaymentOptionModel
import com.app.pepperfry.common.view.widgets.PfEditText
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.kbase.extensions.showBanner

class GiftCardDelegate(
    interaction: CheckoutInteraction
) : PaymentOptionDelegate(interaction) {

    /**
     * Built on first use and then kept for the life of the delegate, so every bound row shares
     * this one adapter instance.
     */
    val adapter by lazy {
        GiftCardAdapter(interaction)
    }

    override fun isForViewType(
        option: PaymentOptionModel,
        items: List<GenericItem>
    ): Boolean {

        // Unknown type names are treated as no match
        val type = option.type?.let {
            try {
                // The match is case-sensitive: "GIFT_CARD" resolves, while "gift_card" throws and
                // becomes null.
                PaymentOptionType.valueOf(it)
            } catch (e: Exception) {
                null
            }
        }
        // A null or unparsed type never equals GIFT_CARD, so such options fall to other delegates.
        return type == PaymentOptionType.GIFT_CARD
    }

    override fun bindOptionDetails(
        option: PaymentOptionModel,
        holder: PaymentOptionViewHolder
    ) {

        with(holder.itemView) {

            // The holder may be recycled, so text typed during an earlier bind is wiped before
            // this option is shown.
            findViewById<PfEditText>(ViewIds.etGiftCardNumber).clearFocus()
            findViewById<PfEditText>(ViewIds.etGiftCardNumber).setText("")

            findViewById<PfEditText>(ViewIds.etGiftCardPin).clearFocus()
            findViewById<PfEditText>(ViewIds.etGiftCardPin).setText("")

            // Banners
            val tvGiftCardMessage = findViewById<PfTextView>(ViewIds.tvGiftCardMessage)
            showBanner(tvGiftCardMessage,option.toastText)

            // Gift card list
            if (option.giftCards == null) {
                // Emptying the shared adapter before hiding the list keeps an earlier option's
                // cards out of it.
                adapter.submitList(emptyList())
                findViewById<RecyclerView>(ViewIds.rvGiftCard).hide()
            } else {
                findViewById<RecyclerView>(ViewIds.rvGiftCard).show()
                // On the first bind the count is 0 and a divider is added; on later binds of the
                // same view it is 1 and this step is skipped.
                if (findViewById<RecyclerView>(ViewIds.rvGiftCard).itemDecorationCount == 0) {
                    val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                    // If the drawable cannot be loaded, the decoration keeps its default divider.
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.divider_dotted_rd
                    )?.let { decoration.setDrawable(it) }
                    findViewById<RecyclerView>(ViewIds.rvGiftCard).addItemDecoration(decoration)
                }
                findViewById<RecyclerView>(ViewIds.rvGiftCard).adapter = adapter
                adapter.submitList(option.giftCards)
            }

            // Apply button
            findViewById<PfTextView>(ViewIds.btnApply).setOnClickListener(CartFragmentDualClickListener(this, this@GiftCardDelegate, 1))
        }
    }

    override fun getItemLayoutId(): Int {

        // This layout must contain every ViewIds view looked up in bindOptionDetails.
        return R.layout.item_payment_option_gift_card
    }
}
