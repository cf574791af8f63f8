package kotlinx.android.synthetic.main.fragment_book_free_consultation

import androidx.fragment.app.Fragment
import com.app.pepperfry.R
import com.app.pepperfry.common.view.widgets.MaterialSpinner
import com.app.pepperfry.common.view.widgets.PfTextView
import com.google.android.material.textfield.TextInputLayout

// The views of fragment_book_free_consultation that its screen reads, found by id in the fragment's view.

val Fragment.tiCity: TextInputLayout get() = requireView().findViewById(R.id.tiCity)
val Fragment.spnCity: MaterialSpinner get() = requireView().findViewById(R.id.spnCity)
val Fragment.btnBookFC: PfTextView get() = requireView().findViewById(R.id.btnBookFC)
