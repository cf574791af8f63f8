/*
 * Extension properties that give a Fragment typed access to the return-success screen, found by id
 * on requireView() at each read; tv_heading and closeBtn reuse the names and ids of the return
 * form's properties.
 */
package kotlinx.android.synthetic.main.success_return_fragment

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.app.pepperfry.R
import com.app.pepperfry.common.view.widgets.PfTextView

// The views of success_return_fragment (the return's success screen) that the screen reads.

val Fragment.tv_heading: PfTextView get() = requireView().findViewById(R.id.tv_heading)
val Fragment.closeBtn: ImageView get() = requireView().findViewById(R.id.closeBtn)
val Fragment.tvEmptyMessage: PfTextView get() = requireView().findViewById(R.id.tvEmptyMessage)
val Fragment.ivEmptyLogo: ImageView get() = requireView().findViewById(R.id.ivEmptyLogo)
val Fragment.tvButton: PfTextView get() = requireView().findViewById(R.id.tvButton)
