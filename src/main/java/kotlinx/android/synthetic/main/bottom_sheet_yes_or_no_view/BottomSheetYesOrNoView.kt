package kotlinx.android.synthetic.main.bottom_sheet_yes_or_no_view

import androidx.fragment.app.Fragment
import com.app.pepperfry.R
import com.app.pepperfry.common.view.widgets.PfTextView

// The views of bottom_sheet_yes_or_no_view that the yes-or-no sheet reads, found by id in the fragment's view.

val Fragment.tvTitle: PfTextView get() = requireView().findViewById(R.id.tvTitle)
val Fragment.tvMessage: PfTextView get() = requireView().findViewById(R.id.tvMessage)
val Fragment.tvRemove: PfTextView get() = requireView().findViewById(R.id.tvRemove)
val Fragment.tvCancel: PfTextView get() = requireView().findViewById(R.id.tvCancel)
