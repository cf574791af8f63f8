/*
 * Extension properties on a View, not a Fragment, for the UPI payment option. Each calls the
 * receiver's own findViewById, which searches that view and its descendants, so they work on any
 * inflated option view, such as a row held by an adapter, with no fragment involved.
 */
package kotlinx.android.synthetic.main.item_payment_option_upi.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.common.view.widgets.PfEditText
import com.app.pepperfry.common.view.widgets.PfTextView
import com.google.android.material.textfield.TextInputLayout

// The views of item_payment_option_upi that UpiPaymentOptionDelegate reads, found by id in the option's view.

val View.tilUpiId: TextInputLayout get() = findViewById(R.id.tilUpiId)
val View.etUpiId: PfEditText get() = findViewById(R.id.etUpiId)
val View.btnVerify: PfTextView get() = findViewById(R.id.btnVerify)
val View.rvUpiSuggestion: RecyclerView get() = findViewById(R.id.rvUpiSuggestion)
val View.wrapperLastUsedVPA: ConstraintLayout get() = findViewById(R.id.wrapperLastUsedVPA)
val View.wrapperUpiApps: ConstraintLayout get() = findViewById(R.id.wrapperUpiApps)
val View.rvRadioList: RecyclerView get() = findViewById(R.id.rvRadioList)
val View.rvUpiApps: RecyclerView get() = findViewById(R.id.rvUpiApps)
