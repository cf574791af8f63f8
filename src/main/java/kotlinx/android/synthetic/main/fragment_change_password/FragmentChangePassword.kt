/*
 * Extension getters on Fragment that fetch each view through requireView() on every read. Using
 * one outside the fragment's view lifecycle throws IllegalStateException.
 */
package kotlinx.android.synthetic.main.fragment_change_password

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.app.pepperfry.R
import com.app.pepperfry.common.view.widgets.PfTextView

// The views of fragment_change_password that the change-password screen reads, found by id in the fragment's view.

val Fragment.toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
val Fragment.etOldPass: AppCompatEditText get() = requireView().findViewById(R.id.etOldPass)
val Fragment.etNewPass: AppCompatEditText get() = requireView().findViewById(R.id.etNewPass)
val Fragment.etConfirmPass: AppCompatEditText get() = requireView().findViewById(R.id.etConfirmPass)
/**
 * erOldPass, erNewPass and erConfirmPass are text views, not input fields. Entered text is read
 * from the et properties, which are AppCompatEditText.
 */
val Fragment.erOldPass: PfTextView get() = requireView().findViewById(R.id.erOldPass)
val Fragment.erNewPass: PfTextView get() = requireView().findViewById(R.id.erNewPass)
val Fragment.erConfirmPass: PfTextView get() = requireView().findViewById(R.id.erConfirmPass)
val Fragment.btnSave: AppCompatButton get() = requireView().findViewById(R.id.btnSave)
