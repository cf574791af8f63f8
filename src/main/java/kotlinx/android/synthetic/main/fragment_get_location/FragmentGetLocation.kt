/*
 * Extension getters on Fragment that look up each view through requireView() on every read, so
 * they must be used only while the fragment's view is alive.
 */
package kotlinx.android.synthetic.main.fragment_get_location

import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.app.pepperfry.R
import com.app.pepperfry.common.view.widgets.PfTextView
import com.google.android.material.textfield.TextInputLayout

// The views of fragment_get_location that its screen reads, found by id in the fragment's view.

val Fragment.tvFormHeader: PfTextView get() = requireView().findViewById(R.id.tvFormHeader)
val Fragment.tvFormSubheader: PfTextView get() = requireView().findViewById(R.id.tvFormSubheader)
/**
 * As in the event RSVP package, only the TextInputLayout wrappers and the phone FrameLayout are
 * exposed. The names match that package's properties, so the import decides which layout's ids are
 * used.
 */
val Fragment.tiName: TextInputLayout get() = requireView().findViewById(R.id.tiName)
val Fragment.tiEmail: TextInputLayout get() = requireView().findViewById(R.id.tiEmail)
val Fragment.flPhone: FrameLayout get() = requireView().findViewById(R.id.flPhone)
val Fragment.btnGetLocation: PfTextView get() = requireView().findViewById(R.id.btnGetLocation)
val Fragment.llGLSuccess: LinearLayout get() = requireView().findViewById(R.id.llGLSuccess)
val Fragment.btnExploreDesignServices: PfTextView get() = requireView().findViewById(R.id.btnExploreDesignServices)
