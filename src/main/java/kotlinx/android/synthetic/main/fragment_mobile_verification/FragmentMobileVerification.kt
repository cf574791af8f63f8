/*
 * Extension properties that give a Fragment typed access to the mobile-verification screen's
 * views, looked up by id on every read through requireView(), which throws IllegalStateException
 * while the fragment has no view.
 */
package kotlinx.android.synthetic.main.fragment_mobile_verification

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.app.pepperfry.R
import com.app.pepperfry.common.view.widgets.PfEditText
import com.app.pepperfry.common.view.widgets.PfTextView

// The views of fragment_mobile_verification that its screen reads, found by id in the fragment's view.

val Fragment.toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
val Fragment.tvHeader: PfTextView get() = requireView().findViewById(R.id.tvHeader)
/**
 * The code is entered in six separate fields, edtOne to edtSix, each found by its own id, so
 * reading all six searches the view tree six times.
 */
val Fragment.edtOne: PfEditText get() = requireView().findViewById(R.id.edtOne)
val Fragment.edtTwo: PfEditText get() = requireView().findViewById(R.id.edtTwo)
val Fragment.edtThree: PfEditText get() = requireView().findViewById(R.id.edtThree)
val Fragment.edtFour: PfEditText get() = requireView().findViewById(R.id.edtFour)
val Fragment.edtFive: PfEditText get() = requireView().findViewById(R.id.edtFive)
val Fragment.edtSix: PfEditText get() = requireView().findViewById(R.id.edtSix)
val Fragment.tvOTPError: PfTextView get() = requireView().findViewById(R.id.tvOTPError)
val Fragment.tvResend: PfTextView get() = requireView().findViewById(R.id.tvResend)
