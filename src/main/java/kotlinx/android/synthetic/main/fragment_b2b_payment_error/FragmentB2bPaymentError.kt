/*
 * Extension getters on Fragment that look each view up again through requireView() on every read,
 * so they work only while the fragment's view is alive.
 */
package kotlinx.android.synthetic.main.fragment_b2b_payment_error

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.app.pepperfry.R
import com.app.pepperfry.common.view.widgets.PfTextView

// The views of fragment_b2b_payment_error that B2bPaymentErrorFragment reads, found by id in the fragment's view.

val Fragment.ivClose: AppCompatImageView get() = requireView().findViewById(R.id.ivClose)
/**
 * tvTitle, tvMessage and ivClose share their names with properties in other synthetic packages.
 * Which one a caller gets depends on the package it imports.
 */
val Fragment.tvTitle: PfTextView get() = requireView().findViewById(R.id.tvTitle)
val Fragment.tvMessage: PfTextView get() = requireView().findViewById(R.id.tvMessage)
val Fragment.tvNoteHeading: PfTextView get() = requireView().findViewById(R.id.tvNoteHeading)
val Fragment.tvNoteMessage: PfTextView get() = requireView().findViewById(R.id.tvNoteMessage)
val Fragment.btnChangeBilling: PfTextView get() = requireView().findViewById(R.id.btnChangeBilling)
val Fragment.btnEditGst: PfTextView get() = requireView().findViewById(R.id.btnEditGst)
val Fragment.tvSkip: PfTextView get() = requireView().findViewById(R.id.tvSkip)
