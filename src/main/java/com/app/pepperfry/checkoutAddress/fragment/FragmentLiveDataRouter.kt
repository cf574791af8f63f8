/*
 * Routes each LiveData emission to one of four fragment handlers, chosen by kind. Kind 0 toggles
 * an optional-field hint on AddAddressFragment, and kind 1 triggers a back press from
 * CheckoutAddressFragment. Kind 2 builds the EMI dialog from an EmiBreakupDataModel, and any other
 * kind fills the physical gift card preview. Each branch casts the fragment and the payload to its
 * own expected types, so a mismatched kind, fragment or LiveData type makes the cast throw. The
 * EMI branch rebuilds the fragment's emiItems, noCostEmiItems and nonCostEmiItems lists and
 * submits one of them based on frag.noCostEmi, then sets up the other-bank and note lists.
 */
package com.app.pepperfry.checkoutAddress.fragment

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.common.view.widgets.GridSpacingDecoration
import com.app.pepperfry.emi.EmiDialogFragment
import com.app.pepperfry.emi.adapter.EmiNoteAdapter
import com.app.pepperfry.emi.adapter.OtherBankEmiAdapter
import com.app.pepperfry.emi.model.EmiBreakupDataModel
import com.app.pepperfry.emi.model.EmiDataModel
import com.app.pepperfry.emi.model.EmiOptionModel
import com.app.pepperfry.giftcard.adapter.GiftCardImageAdapter
import com.app.pepperfry.giftcard.adapter.InclusionAdapter
import com.app.pepperfry.giftcard.fragment.PhysicalGiftCardPreviewFragment
import com.app.pepperfry.giftcard.fragment.TextLinkSpan
import com.app.pepperfry.giftcard.model.PreviewModel
import com.app.pepperfry.checkoutAddress.adapter.SwitchClickListener
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.isNotEmptyList
import com.app.pepperfry.kbase.extensions.loadImage
import com.app.pepperfry.kbase.extensions.prefixRupee
import com.app.pepperfry.kbase.extensions.setHtmlText
import com.app.pepperfry.kbase.extensions.setVisibleIf
import com.app.pepperfry.kbase.extensions.show

/**
 * Forwards LiveData updates to one of several fragments; [kind] selects the fragment and the handling.
 */
class FragmentLiveDataRouter(
    val fragment: Fragment,
    val kind: Int
): Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(kind) {
            0 -> {
                val frag = (fragment as AddAddressFragment)
                frag.binding.tvOptionalHint.setVisibleIf(value as Boolean)
            }
            1 -> {
                val frag = (fragment as CheckoutAddressFragment)
                // Only a true value navigates back; false emissions do nothing.
                if (value as Boolean) {
                    frag.requireActivity().onBackPressed()
                }
            }
            2 -> {
                val frag = (fragment as EmiDialogFragment)
                val emiData = value as EmiBreakupDataModel
                (frag.findCachedViewById(ViewIds.tvEmiDialogHeading) as PfTextView).text =
                    emiData.label ?: frag.getString(R.string.emi_tenure_dialog_heading)
                (frag.findCachedViewById(ViewIds.noCostEmiSwitch) as SwitchCompat).show()
                (frag.findCachedViewById(ViewIds.tvSwitchText) as PfTextView).show()
                (frag.findCachedViewById(ViewIds.tvSwitchText) as PfTextView).text = emiData.noCostLabel
                (frag.findCachedViewById(ViewIds.noCostEmiSwitch) as SwitchCompat).isChecked = frag.noCostEmi
                (frag.findCachedViewById(ViewIds.tvNoCostEmiTnC) as PfTextView).text = frag.getString(R.string.no_cost_emi_tnc)
                // The bank lists are rebuilt only when bankList is non-null. When it is null, the
                // tenure list keeps whatever adapter and items it already had.
                val emiList: List<EmiDataModel>? = emiData.bankList
                if (emiList != null) {
                    (frag.findCachedViewById(ViewIds.rvEmiBankTenureList) as RecyclerView).adapter = frag.getEmiAdapter()
                    (frag.findCachedViewById(ViewIds.rvEmiBankTenureList) as RecyclerView).layoutManager =
                        LinearLayoutManager(frag.requireContext())
                    (frag.findCachedViewById(ViewIds.rvEmiBankTenureList) as RecyclerView).setItemViewCacheSize(emiList.size)

                    val rvEmiBankTenureList = frag.findCachedViewById(ViewIds.rvEmiBankTenureList) as RecyclerView
                    // Looks for an existing GridSpacingDecoration first, so repeated emissions do
                    // not stack extra spacing on the same RecyclerView.
                    if ((0 until rvEmiBankTenureList.itemDecorationCount).none {
                            rvEmiBankTenureList.getItemDecorationAt(it) is GridSpacingDecoration
                        }) {
                        rvEmiBankTenureList.addItemDecoration(GridSpacingDecoration(frag.requireContext()))
                    }
                    // displayedItems is cleared and handed to the adapter before the three source
                    // lists are rebuilt from this emission.
                    frag.displayedItems.clear()
                    frag.getEmiAdapter().submitList(frag.displayedItems)
                    // emiItems is replaced by this emission's raw bank list, and both derived
                    // lists below are built from it.
                    frag.emiItems.apply {
                        clear()
                        addAll(emiList)
                    }
                    frag.noCostEmiItems.clear()
                    // Builds the no-cost list. For each bank flagged isBankNce that has options,
                    // only the options with isNoCostEmi == true are kept, and banks left with none
                    // are dropped. For example, options A (no-cost) and B (not) give [blank entry,
                    // copy of A].
                    frag.emiItems.forEach { emiDataModel ->
                        val tempOptions = arrayListOf<EmiOptionModel>()
                        if (emiDataModel.options.isNotEmptyList() == true && emiDataModel.isBankNce == true) {
                            emiDataModel.options!!.forEach {
                                // Each option is copied, so the no-cost list holds its own option
                                // instances rather than those in emiItems.
                                val temp = it.copy()
                                if (it.isNoCostEmi == true) {
                                    tempOptions.add(temp)
                                }
                            }
                            if (tempOptions.isNotEmptyList() == true) {
                                val tempEmiDataModel = EmiDataModel.copy(emiDataModel)
                                // each list starts with an empty option entry
                                tempOptions.add(0, EmiOptionModel())
                                tempEmiDataModel.options = tempOptions
                                frag.noCostEmiItems.add(tempEmiDataModel)
                            }
                        }
                    }
                    // frag.noCostEmi, which also set the switch state above, decides whether the
                    // no-cost list or the full list is submitted.
                    if (frag.noCostEmi) {
                        frag.submitEmiList(frag.noCostEmiItems)
                    }
                    // Builds the full list. Each bank with options gets a new ArrayList of all its
                    // options with a blank EmiOptionModel at index 0. Unlike the no-cost list, the
                    // option objects here are the same instances held in emiItems.
                    frag.nonCostEmiItems.clear()
                    frag.emiItems.forEach { emiDataModel ->
                        if (emiDataModel.options.isNotEmptyList() == true) {
                            val options = ArrayList(emiDataModel.options!!)
                            options.add(0, EmiOptionModel())
                            val tempEmiDataModel = EmiDataModel.copy(emiDataModel)
                            tempEmiDataModel.options = options
                            frag.nonCostEmiItems.add(tempEmiDataModel)
                        }
                    }
                    if(frag.noCostEmi.not()) {
                        frag.submitEmiList(frag.nonCostEmiItems)
                    }
                }
                // Other-bank options are filled only when both otherEmiModel and its
                // otherBankEmiLists are non-null. If either is null, hideOtherBankOptions is
                // called.
                emiData.otherEmiModel?.let { otherEmiModel ->
                    otherEmiModel.otherBankEmiLists?.let {
                        (frag.findCachedViewById(ViewIds.tvOtherBankEmiOptions) as PfTextView).text = otherEmiModel.label
                        val otherBankEmiAdapter = OtherBankEmiAdapter()
                        (frag.findCachedViewById(ViewIds.rvOtherEmiBankList) as RecyclerView).adapter = otherBankEmiAdapter
                        otherBankEmiAdapter.submitList(it.toList())
                    }?: frag.hideOtherBankOptions()
                } ?: frag.hideOtherBankOptions()

                val noteList = emiData.noteList
                // Null or empty notes hide the notes list. Otherwise a new EmiNoteAdapter and
                // layout manager are attached on each emission.
                if (noteList.isNullOrEmpty()) {
                    (frag.findCachedViewById(ViewIds.rvEmiNotesList) as RecyclerView).hide()
                } else {
                    (frag.findCachedViewById(ViewIds.rvEmiNotesList) as RecyclerView).show()
                    val emiNotesAdapter = EmiNoteAdapter()
                    (frag.findCachedViewById(ViewIds.rvEmiNotesList) as RecyclerView).adapter = emiNotesAdapter
                    (frag.findCachedViewById(ViewIds.rvEmiNotesList) as RecyclerView).layoutManager =
                        LinearLayoutManager(frag.requireContext())
                    // The note heading is inserted at index 0 of emiData.noteList itself, which
                    // changes the emitted model. The contains check stops a repeated emission of
                    // the same model from adding it twice.
                    if (noteList.contains(frag.getString(R.string.note)).not()) {
                        noteList.add(0, frag.getString(R.string.note))
                    }
                    emiNotesAdapter.submitList(noteList.toList())
                }
                (frag.findCachedViewById(ViewIds.tvNoCostEmiTnC) as PfTextView).setOnClickListener(SwitchClickListener(emiData, 3))
                (frag.findCachedViewById(ViewIds.progressBar) as ProgressBar).visibility = View.GONE
            }
            else -> {
                val frag = (fragment as PhysicalGiftCardPreviewFragment)
                // Heading, inclusions header and issuer come from the emitted PreviewModel, while
                // the delivery text and amount are read from frag.previewModel. The amount gets a
                // rupee prefix through prefixRupee.
                val toDisplay = value as PreviewModel
                (frag.findCachedViewById(ViewIds.tvTitle) as PfTextView).text = toDisplay.heading
                (frag.findCachedViewById(ViewIds.ivDeliveryInfo) as ImageView).setImageDrawable(
                    (frag.findCachedViewById(ViewIds.ivDeliveryInfo) as ImageView).context.getDrawable(
                        R.drawable.correct_green_icon
                    )
                )
                (frag.findCachedViewById(ViewIds.tvDeliveryInfo) as PfTextView).setHtmlText(frag.previewModel.deliveryBetween)
                (frag.findCachedViewById(ViewIds.tvValue) as PfTextView).text = frag.previewModel.amount?.prefixRupee()
                (frag.findCachedViewById(ViewIds.tvInclusionsHeader) as PfTextView).text = toDisplay.inclusionsModel?.heading
                (frag.findCachedViewById(ViewIds.tvIssuedBy) as PfTextView).text = toDisplay.issuedByModel?.text
                (frag.findCachedViewById(ViewIds.ivIssuedBy) as ImageView).loadImage(
                    toDisplay.issuedByModel?.image, false
                )
                // Terms link setup, as in the e-gift preview, but using TextLinkSpan. The span
                // covers the first occurrence of the link inside the text. For example, text "See
                // Terms apply" with link "Terms" spans 4 to 9.
                toDisplay.footerModel?.let { footerModel ->
                    (frag.findCachedViewById(ViewIds.tvTnC) as PfTextView).movementMethod =
                        LinkMovementMethod.getInstance()
                    val text = footerModel.text
                    val tncLink = footerModel.link
                    if (text.hasText() && tncLink.hasText()) {
                        val startIndex = text.indexOf(tncLink)
                        val spannableString = SpannableString(text)
                        val clickableSpan =
                            TextLinkSpan(tncLink, footerModel, frag)
                        spannableString.setSpan(
                            clickableSpan,
                            startIndex,
                            startIndex + tncLink.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        (frag.findCachedViewById(ViewIds.tvTnC) as PfTextView).text = spannableString
                    }
                }
                // Inclusions are submitted only when contentList is non-null; otherwise
                // rvInclusions keeps its earlier adapter.
                toDisplay.inclusionsModel?.contentList?.also {
                    val inclusionAdapter = InclusionAdapter()
                    (frag.findCachedViewById(ViewIds.rvInclusions) as RecyclerView).adapter = inclusionAdapter
                    inclusionAdapter.submitList(it.toList())
                }

                // A non-null carousel must hold at least one image, because it[0] becomes the main
                // preview image. The whole carousel then feeds the thumbnail adapter.
                toDisplay.carousel?.also {
                    (frag.findCachedViewById(ViewIds.ivPreview) as ImageView).loadImage(
                        it[0], false
                    )
                    val giftCardImageAdapter = GiftCardImageAdapter(frag)
                    (frag.findCachedViewById(ViewIds.rvGiftCards) as RecyclerView).adapter = giftCardImageAdapter
                    giftCardImageAdapter.submitList(it.toList())
                }
                (frag.findCachedViewById(ViewIds.proceedToPay) as PfTextView).setOnClickListener(frag)
            }
        }
    }

}
