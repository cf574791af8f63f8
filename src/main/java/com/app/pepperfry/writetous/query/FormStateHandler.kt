/*
 * Renders a QueryReasonScreenState onto WriteToUsQueryFragment's form. Each of the three
 * dropdowns, the order id field and the product field is shown or hidden by its own flag. Lists
 * are copied into the fragment's adapters and selections are written as text. Any static content
 * then fills the FAQ, the help links and the contact rows, and stores the track-order URL, call
 * number and email address on the fragment. A state with ignore set changes nothing.
 */
package com.app.pepperfry.writetous.query

import android.view.View
import com.app.pepperfry.R
import com.app.pepperfry.common.view.widgets.MaterialSpinner
import com.app.pepperfry.common.view.widgets.PfEditText
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.writetous.query.models.QueryReasonScreenState
import com.google.android.material.textfield.TextInputLayout

internal class FormStateHandler(private val owner: WriteToUsQueryFragment) : (QueryReasonScreenState) -> Unit {
    override fun invoke(state: QueryReasonScreenState) {
        if (!state.ignore) {
            // Inside with(owner), this is the fragment, so the adapters, trackOrderUrl,
            // callNumber, emailAddress and the click listener all belong to it.
            with(owner) {
                if (state.showReasons) {
                    requireView().findViewById<TextInputLayout>(R.id.tilType).show()
                    // A null or empty list leaves the adapter's previous entries in place; only a
                    // non-empty list replaces them.
                    state.reasons?.let {
                        if(it.isNotEmpty()) {
                            typeAdapter.clear()
                            typeAdapter.addAll(it)
                        }
                    }
                    // Only this dropdown skips setText when there is no selection, so a missing
                    // reason keeps whatever text it already shows. The two dropdowns below write
                    // selectedType and selectedSubType unconditionally.
                    if(state.selectedReason.hasText() == true)
                        requireView().findViewById<MaterialSpinner>(R.id.spnType).setText(state.selectedReason)

                    requireView().findViewById<MaterialSpinner>(R.id.spnType).dismissDropDown()
                } else {
                    requireView().findViewById<TextInputLayout>(R.id.tilType).hide()
                }

                if (state.showType) {
                    requireView().findViewById<TextInputLayout>(R.id.tilSubType).show()
                    state.types?.let {
                        if(it.isNotEmpty()) {
                            subTypeAdapter.clear()
                            subTypeAdapter.addAll(it)
                        }
                    }
                    requireView().findViewById<MaterialSpinner>(R.id.spnSubType).setText(state.selectedType)
                    requireView().findViewById<MaterialSpinner>(R.id.spnSubType).dismissDropDown()
                } else {
                    requireView().findViewById<TextInputLayout>(R.id.tilSubType).hide()
                }

                if (state.showSubType) {
                    requireView().findViewById<TextInputLayout>(R.id.tilSubTypeReason).show()
                    state.subTypes?.let {
                        if(it.isNotEmpty()) {
                            subTypeReasonAdapter.clear()
                            subTypeReasonAdapter.addAll(it)
                        }
                    }
                    requireView().findViewById<MaterialSpinner>(R.id.spnSubTypeReason).setText(state.selectedSubType)
                    requireView().findViewById<MaterialSpinner>(R.id.spnSubTypeReason).dismissDropDown()
                } else {
                    requireView().findViewById<TextInputLayout>(R.id.tilSubTypeReason).hide()
                }

                if (state.showOrder) {
                    requireView().findViewById<TextInputLayout>(R.id.tilOrderId).show()
                } else {
                    requireView().findViewById<TextInputLayout>(R.id.tilOrderId).hide()
                }
                // The order id text is written even while its field is hidden.
                requireView().findViewById<PfEditText>(R.id.edtOrderId).setText(state.orderId)

                if (state.showProduct) {
                    // The dropdown is shown here but never hidden in this branch. Once a non-empty
                    // list has shown it, later states with an empty list still route the text to
                    // it, with the old entries.
                    if (state.products?.isNotEmpty() == true) {
                        requireView().findViewById<TextInputLayout>(R.id.tilProduct).show()
                        productAdapter.clear()
                        productAdapter.addAll(state.products!!)
                    }

                    // Text goes to the dropdown when it is visible, and the free-text product field
                    // shown before the list came goes. Otherwise the free-text field is shown and gets it.
                    if(requireView().findViewById<TextInputLayout>(R.id.tilProduct).visibility == View.VISIBLE){
                        requireView().findViewById<TextInputLayout>(R.id.tilProductEdt).hide()
                        requireView().findViewById<MaterialSpinner>(R.id.spnProduct).setText(state.selectedProduct)
                        requireView().findViewById<MaterialSpinner>(R.id.spnProduct).dismissDropDown()
                    }else{
                        requireView().findViewById<TextInputLayout>(R.id.tilProductEdt).show()
                        requireView().findViewById<PfEditText>(R.id.edtProduct).setText(state.selectedProduct)
                    }

                } else {
                    // Turning showProduct off hides both the dropdown and the free-text field.
                    requireView().findViewById<TextInputLayout>(R.id.tilProduct).hide()
                    requireView().findViewById<TextInputLayout>(R.id.tilProductEdt).hide()
                }

                // A null staticContent leaves the FAQ, help links and contact rows as they were.
                state.staticContent?.let {
                    it.getFaqSection()?.let {
                        // The FAQ block is shown only when present and is never hidden here.
                        requireView().findViewById<PfTextView>(R.id.tvTitle).show()
                        requireView().findViewById<PfTextView>(R.id.tvTitle).setHtmlTextWithLinks(it)
                    }
                    it.getTrackOrderUrl()?.let {
                        // Stored on the fragment, beside the click listener set on the same
                        // button.
                        trackOrderUrl = it
                        requireView().findViewById<PfTextView>(R.id.btnTrackYourOrder).show()
                        requireView().findViewById<PfTextView>(R.id.btnTrackYourOrder).setOnClickListener(this)
                    }

                    // The return link is shown and wired whenever staticContent exists; none of
                    // its fields is checked.
                    requireView().findViewById<PfTextView>(R.id.btnInitiateAReturn).show()
                    requireView().findViewById<PfTextView>(R.id.btnInitiateAReturn).setOnClickListener(this)

                    it.getMakeACall()?.let {
                        requireView().findViewById<PfTextView>(R.id.tvCallHeading).text = it.getHeader()
                        requireView().findViewById<PfTextView>(R.id.tvCallSubHeading).text = it.getSubHeader()
                        requireView().findViewById<PfTextView>(R.id.tvCallHeading).setOnClickListener(this)
                        // The call row keeps its number on the fragment, and the email row below
                        // does the same with its address.
                        callNumber = it.getNumber()
                    }

                    it.getEmailUs()?.let {
                        requireView().findViewById<PfTextView>(R.id.tvEmailHeading).text = it.getHeader()
                        requireView().findViewById<PfTextView>(R.id.tvEmailSubHeading).text = it.getSubHeader()
                        requireView().findViewById<PfTextView>(R.id.tvEmailHeading).setOnClickListener(this)
                        emailAddress = it.getEmail()
                    }
                }
            }
        }
    }
}
