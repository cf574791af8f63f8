/*
 * Routes each LiveData emission to one of four fragment handlers, chosen by kind. Kind 0 toggles
 * an address error label on AddressFormFragment and kind 1 toggles a tooltip on
 * AddAddressFragment. Kind 2 fills the gift card preview screen, and any other kind shows an error
 * snackbar on OrderRdFragment. Each branch casts both the fragment and the emitted value to the
 * types it expects, so kind, fragment type and payload type must agree or the cast throws. No
 * state is kept between calls.
 */
package com.app.pepperfry.checkoutAddress.fragment

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.common.util.FontCache
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.giftcard.fragment.GiftCardPreviewFragment
import com.app.pepperfry.giftcard.fragment.UrlClickableSpan
import com.app.pepperfry.giftcard.model.PreviewModel
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.loadImage
import com.app.pepperfry.kbase.extensions.setBackgroundColorRes
import com.app.pepperfry.kbase.extensions.setVisibleIf
import com.app.pepperfry.your_orders.your_order_rd.ui.OrderRdFragment
import com.google.android.material.snackbar.Snackbar

/**
 * Forwards LiveData updates to one of several fragments; [kind] selects the fragment and the handling.
 */
class FragmentLiveDataObserver(
    val fragment: Fragment,
    val kind: Int
) : Observer<Any?> {
    /**
     * A null value fails the Boolean and PreviewModel casts in kinds 0 to 2, while the else branch
     * accepts null as a String.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val frag = (fragment as AddressFormFragment)
                (frag.findCachedViewById(ViewIds.tvAddressError2) as PfTextView)
                    .setVisibleIf(value as Boolean)
            }

            1 -> {
                val frag = (fragment as AddAddressFragment)
                frag.binding.tvToolTip.setVisibleIf(value as Boolean)
            }

            2 -> {
                val frag = (fragment as GiftCardPreviewFragment)
                val toDisplay = value as PreviewModel
                (frag.findCachedViewById(ViewIds.tvTitle) as PfTextView).text = toDisplay.title
                (frag.findCachedViewById(ViewIds.tvContent) as PfTextView).text = toDisplay.content
                (frag.findCachedViewById(ViewIds.tvIssuedBy) as PfTextView).text =
                    toDisplay.issuedByModel?.text
                (frag.findCachedViewById(ViewIds.ivIssuedBy) as ImageView)
                    .loadImage(toDisplay.issuedByModel?.image, false)
                (frag.findCachedViewById(ViewIds.ivPreview) as ImageView).loadImage(toDisplay.image, false)
                // The name, amount and personal message come from frag.giftCardModel, not from the
                // emitted PreviewModel.
                val toNameText = String.format(
                    frag.getString(R.string.dear_text),
                    frag.giftCardModel.toFirstName,
                    frag.giftCardModel.toLastName
                )
                (frag.findCachedViewById(ViewIds.tvToName) as PfTextView).text = toNameText

                // giftCardModel.amount is passed to the e_gift_card_value format string, so its
                // type must match that resource's placeholder or String.format throws.
                val text = String.format(
                    frag.getString(R.string.e_gift_card_value),
                    frag.giftCardModel.amount
                )
                (frag.findCachedViewById(ViewIds.eGiftCardValue) as PfTextView).text = text

                (frag.findCachedViewById(ViewIds.personalMsg) as PfTextView).text =
                    frag.giftCardModel.personalMsg

                val footerModel = toDisplay.footerModel
                // Without a footer, the terms view and its movement method are left as they were.
                // LinkMovementMethod is needed so that taps reach the UrlClickableSpan.
                if (footerModel != null) {
                    (frag.findCachedViewById(ViewIds.tvTnC) as PfTextView).movementMethod =
                        LinkMovementMethod.getInstance()
                    val text = footerModel.text
                    val tncLink = footerModel.link
                    // The span is added only when both the text and the link are non-empty, and it
                    // covers the first occurrence of the link inside the text. For example, text
                    // "Read T&C here" with link "T&C" gives startIndex 5 and a span over 5 to 8.
                    if (text.hasText() && tncLink.hasText()) {
                        val startIndex = text.indexOf(tncLink)
                        val spannableString = SpannableString(text)
                        val clickableSpan =
                            UrlClickableSpan(tncLink, footerModel, frag)
                        spannableString.setSpan(
                            clickableSpan,
                            startIndex,
                            startIndex + tncLink.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        (frag.findCachedViewById(ViewIds.tvTnC) as PfTextView).text = spannableString
                    }

                }
                (frag.findCachedViewById(ViewIds.proceedToPay) as PfTextView).setOnClickListener(frag)
            }

            else ->{
                val frag = (fragment as OrderRdFragment)
                // A null or empty message falls back to the something_went_wrong string, while a
                // blank but non-empty message is shown as it is.
                val msg = (value as String?)?.takeIf { it.isNotEmpty() } ?: frag.getString(R.string.something_went_wrong)
                // The snackbar is attached to the activity's content view, found through the
                // window's decor view. If the fragment has no activity, no snackbar is built.
                frag.activity?.window?.decorView?.let { view ->
                    val snackBar = Snackbar.make(
                        view.findViewById(android.R.id.content),
                        msg, Snackbar.LENGTH_SHORT
                    )
                    val sbView: View = snackBar.view
                    frag.activity?.let { toastContext ->
                        sbView.setBackgroundColorRes(R.color.snack_bar_color)
                        // The snackbar text and the action button both get the same FontCache
                        // typeface, which is loaded with the activity as context.
                        sbView.findViewById<TextView>(R.id.snackbar_text).typeface = FontCache.loadTypeface(toastContext,10)
                        sbView.findViewById<Button>(R.id.snackbar_action).typeface = FontCache.loadTypeface(toastContext,10)
                        snackBar.show()
                    }
                }
                // onErrorShown runs even when no snackbar could be shown because the activity was
                // null.
                frag.onErrorShown()
            }
        }
    }
}
