/*
 * Extension getters on Fragment that look each view up by id through requireView() every time, so
 * no view outlives the fragment's own view.
 */
package kotlinx.android.synthetic.main.fragment_date_selection

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.app.pepperfry.R
import com.app.pepperfry.common.view.widgets.PfTextView
import com.github.sundeepk.compactcalendarview.CompactCalendarView

// The views of fragment_date_selection that its screen reads, found by id in the fragment's view.

val Fragment.toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
val Fragment.apivPrevious: AppCompatImageView get() = requireView().findViewById(R.id.apivPrevious)
val Fragment.apivNext: AppCompatImageView get() = requireView().findViewById(R.id.apivNext)
val Fragment.btnFilterCancel: PfTextView get() = requireView().findViewById(R.id.btnFilterCancel)
val Fragment.btnFilterApply: PfTextView get() = requireView().findViewById(R.id.btnFilterApply)
val Fragment.tvCalMonth: PfTextView get() = requireView().findViewById(R.id.tvCalMonth)
/**
 * Typed as CompactCalendarView from the compactcalendarview library. The cast to that class
 * happens on each read.
 */
val Fragment.calSelection: CompactCalendarView get() = requireView().findViewById(R.id.calSelection)
