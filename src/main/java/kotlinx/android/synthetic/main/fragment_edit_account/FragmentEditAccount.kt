/*
 * Extension getters on Fragment that call requireView() and findViewById on every read, with no
 * caching. Each one is valid only while the fragment's view exists, and each read searches the
 * hierarchy again.
 */
package kotlinx.android.synthetic.main.fragment_edit_account

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.app.pepperfry.R
import com.app.pepperfry.common.view.widgets.PfEditText
import com.app.pepperfry.common.view.widgets.PfTextView
import de.hdodenhof.circleimageview.CircleImageView

// The views of fragment_edit_account that the edit-profile screen reads, found by id in the fragment's view.

val Fragment.toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
/**
 * btnSave is also declared in the change-password package with the same type. Only the import
 * picks which layout's id is used.
 */
val Fragment.btnSave: AppCompatButton get() = requireView().findViewById(R.id.btnSave)
val Fragment.btnDeleteAccount: PfTextView get() = requireView().findViewById(R.id.btnDeleteAccount)
val Fragment.btnChangePass: PfTextView get() = requireView().findViewById(R.id.btnChangePass)
val Fragment.ivProfile: CircleImageView get() = requireView().findViewById(R.id.ivProfile)
val Fragment.tvInitials: PfTextView get() = requireView().findViewById(R.id.tvInitials)
val Fragment.ivCamera: AppCompatImageView get() = requireView().findViewById(R.id.ivCamera)
/**
 * etName is a PfEditText, while etEmail and etMobile are AppCompatEditText. Code that needs
 * PfEditText behaviour works only on etName and the edtOne to edtSix boxes.
 */
val Fragment.etName: PfEditText get() = requireView().findViewById(R.id.etName)
val Fragment.etEmail: AppCompatEditText get() = requireView().findViewById(R.id.etEmail)
/**
 * Unlike the book-appointment package, edtEmail here is an AppCompatImageView. The email text is
 * in etEmail.
 */
val Fragment.edtEmail: AppCompatImageView get() = requireView().findViewById(R.id.edtEmail)
val Fragment.llMobile: LinearLayout get() = requireView().findViewById(R.id.llMobile)
val Fragment.etMobile: AppCompatEditText get() = requireView().findViewById(R.id.etMobile)
/**
 * edtMobile is likewise an image view. The mobile number is read from etMobile.
 */
val Fragment.edtMobile: AppCompatImageView get() = requireView().findViewById(R.id.edtMobile)
val Fragment.tvVerifyMobile: PfTextView get() = requireView().findViewById(R.id.tvVerifyMobile)
val Fragment.tvSuccessErrorMessage: PfTextView get() = requireView().findViewById(R.id.tvSuccessErrorMessage)
val Fragment.inputBox: LinearLayout get() = requireView().findViewById(R.id.inputBox)
/**
 * The six PfEditText boxes edtOne to edtSix are separate lookups, so reading all six searches the
 * view tree six times.
 */
val Fragment.edtOne: PfEditText get() = requireView().findViewById(R.id.edtOne)
val Fragment.edtTwo: PfEditText get() = requireView().findViewById(R.id.edtTwo)
val Fragment.edtThree: PfEditText get() = requireView().findViewById(R.id.edtThree)
val Fragment.edtFour: PfEditText get() = requireView().findViewById(R.id.edtFour)
val Fragment.edtFive: PfEditText get() = requireView().findViewById(R.id.edtFive)
val Fragment.edtSix: PfEditText get() = requireView().findViewById(R.id.edtSix)
val Fragment.tvError: PfTextView get() = requireView().findViewById(R.id.tvError)
val Fragment.tvDidNotReceiveOTP: PfTextView get() = requireView().findViewById(R.id.tvDidNotReceiveOTP)
val Fragment.tvResendOTPMobile: PfTextView get() = requireView().findViewById(R.id.tvResendOTPMobile)
