/*
 * Extension properties that give a Fragment typed access to the studio-locator screen's views,
 * each found by id on requireView() at every read, so reading one while the fragment has no view
 * throws IllegalStateException.
 */
package kotlinx.android.synthetic.main.fragment_studio_locator

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.common.view.widgets.PfEditText
import com.app.pepperfry.common.view.widgets.PfTextView

// The views of fragment_studio_locator that its screen reads, found by id in the fragment's view.

val Fragment.toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
val Fragment.bsStudioLocator: LinearLayout get() = requireView().findViewById(R.id.bsStudioLocator)
val Fragment.edtLocation: PfEditText get() = requireView().findViewById(R.id.edtLocation)
/**
 * Typed as a plain View, so callers get only View members such as click listeners and visibility,
 * whatever widget the layout puts under this id.
 */
val Fragment.btnDetectLocation: View get() = requireView().findViewById(R.id.btnDetectLocation)
val Fragment.tvOtherCities: PfTextView get() = requireView().findViewById(R.id.tvOtherCities)
val Fragment.rvStudioLocations: RecyclerView get() = requireView().findViewById(R.id.rvStudioLocations)
val Fragment.tvLocationHeader: PfTextView get() = requireView().findViewById(R.id.tvLocationHeader)
val Fragment.tvLocationDesc: PfTextView get() = requireView().findViewById(R.id.tvLocationDesc)
val Fragment.tvStudioLocatorError: PfTextView get() = requireView().findViewById(R.id.tvStudioLocatorError)
