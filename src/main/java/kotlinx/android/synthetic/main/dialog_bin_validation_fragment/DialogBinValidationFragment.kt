package kotlinx.android.synthetic.main.dialog_bin_validation_fragment

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.app.pepperfry.R
import com.app.pepperfry.common.view.widgets.PfTextView

// The views of dialog_bin_validation_fragment that BinValidationFragment reads, found by id in the fragment's view.

val Fragment.ivClose: AppCompatImageView get() = requireView().findViewById(R.id.ivClose)
val Fragment.tvMessage: PfTextView get() = requireView().findViewById(R.id.tvMessage)
val Fragment.tvEditDetails: PfTextView get() = requireView().findViewById(R.id.tvEditDetails)
val Fragment.tvProceed: PfTextView get() = requireView().findViewById(R.id.tvProceed)
