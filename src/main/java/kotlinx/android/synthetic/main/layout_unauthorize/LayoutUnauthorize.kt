package kotlinx.android.synthetic.main.layout_unauthorize

import androidx.fragment.app.Fragment
import com.app.pepperfry.R
import com.app.pepperfry.common.view.widgets.PfTextView

// The views of layout_unauthorize that the 401 screen reads, found by id in the fragment's view.

val Fragment.tvTakeMeHome: PfTextView get() = requireView().findViewById(R.id.tvTakeMeHome)
