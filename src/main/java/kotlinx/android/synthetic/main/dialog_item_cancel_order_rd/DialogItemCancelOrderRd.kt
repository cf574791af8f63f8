/*
 * Each property is a Fragment extension getter that calls requireView() and findViewById on every
 * read, with no caching. Reading one before the fragment's view exists, or after it is destroyed,
 * throws IllegalStateException from requireView.
 */
package kotlinx.android.synthetic.main.dialog_item_cancel_order_rd

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.app.pepperfry.R
import com.app.pepperfry.common.view.widgets.MaterialSpinner
import com.app.pepperfry.common.view.widgets.PfCheckBox
import com.app.pepperfry.common.view.widgets.PfTextView

// The views of dialog_item_cancel_order_rd (the cancel-item dialog) that the dialog reads.

val Fragment.tvCancelItemHeader: PfTextView get() = requireView().findViewById(R.id.tvCancelItemHeader)
val Fragment.tvCancelItemNote: PfTextView get() = requireView().findViewById(R.id.tvCancelItemNote)
val Fragment.flConsent: FrameLayout get() = requireView().findViewById(R.id.flConsent)
val Fragment.cbConsent: PfCheckBox get() = requireView().findViewById(R.id.cbConsent)
/**
 * Read as the app's MaterialSpinner. A view of another class under this id fails the cast when the
 * property is read.
 */
val Fragment.msCancelReason: MaterialSpinner get() = requireView().findViewById(R.id.msCancelReason)
val Fragment.tvError: PfTextView get() = requireView().findViewById(R.id.tvError)
val Fragment.tvCancelYes: PfTextView get() = requireView().findViewById(R.id.tvCancelYes)
val Fragment.tvCancelNo: PfTextView get() = requireView().findViewById(R.id.tvCancelNo)
