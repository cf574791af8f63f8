/*
 * Extension properties that give a Fragment typed access to the social sign-up form: the input
 * fields, spinners and checkbox first, then error text views whose names follow the inputs. Each
 * read runs findViewById on requireView(), so none may be read while the fragment has no view. The
 * toolbar property has the same name and id as those in the mobile-verification, studio-locator
 * and notification packages.
 */
package kotlinx.android.synthetic.main.fragment_social_sign_up

import android.widget.CheckBox
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.app.pepperfry.R
import com.app.pepperfry.common.view.widgets.MaterialSpinnerGrayArrow
import com.app.pepperfry.common.view.widgets.PfButton
import com.app.pepperfry.common.view.widgets.PfEditText
import com.app.pepperfry.common.view.widgets.PfTextView

// The views of fragment_social_sign_up that its screen reads, found by id in the fragment's view.

val Fragment.toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
val Fragment.etName: PfEditText get() = requireView().findViewById(R.id.etName)
val Fragment.etEmail: PfEditText get() = requireView().findViewById(R.id.etEmail)
val Fragment.etMobile: PfEditText get() = requireView().findViewById(R.id.etMobile)
val Fragment.tvSendOTP: PfTextView get() = requireView().findViewById(R.id.tvSendOTP)
val Fragment.etPincode: PfEditText get() = requireView().findViewById(R.id.etPincode)
val Fragment.etCity: PfEditText get() = requireView().findViewById(R.id.etCity)
val Fragment.etState: PfEditText get() = requireView().findViewById(R.id.etState)
val Fragment.etInstaHandle: PfEditText get() = requireView().findViewById(R.id.etInstaHandle)
/**
 * tvDob is a PfTextView, unlike the PfEditText fields around it, so EditText members are not
 * available through it.
 */
val Fragment.tvDob: PfTextView get() = requireView().findViewById(R.id.tvDob)
/**
 * The three spinners are typed MaterialSpinnerGrayArrow, a different type from the MaterialSpinner
 * of the return form, and callers receive this declared type.
 */
val Fragment.spinnerGender: MaterialSpinnerGrayArrow get() = requireView().findViewById(R.id.spinnerGender)
val Fragment.spinnerNumOfFollowers: MaterialSpinnerGrayArrow get() = requireView().findViewById(R.id.spinnerNumOfFollowers)
val Fragment.spinnerCategory: MaterialSpinnerGrayArrow get() = requireView().findViewById(R.id.spinnerCategory)
val Fragment.cbTermsConditions: CheckBox get() = requireView().findViewById(R.id.cbTermsConditions)
val Fragment.btnSubmit: PfButton get() = requireView().findViewById(R.id.btnSubmit)
val Fragment.tvSocialSignup: PfTextView get() = requireView().findViewById(R.id.tvSocialSignup)
val Fragment.tvWriteToUsLink: PfTextView get() = requireView().findViewById(R.id.tvWriteToUsLink)
/**
 * By name, tvPhoneError goes with etMobile, while etCity, etState, tvDob and cbTermsConditions
 * have no error view of their own.
 */
val Fragment.tvNameError: PfTextView get() = requireView().findViewById(R.id.tvNameError)
val Fragment.tvEmailError: PfTextView get() = requireView().findViewById(R.id.tvEmailError)
val Fragment.tvPhoneError: PfTextView get() = requireView().findViewById(R.id.tvPhoneError)
val Fragment.tvPincodeError: PfTextView get() = requireView().findViewById(R.id.tvPincodeError)
val Fragment.tvGenderError: PfTextView get() = requireView().findViewById(R.id.tvGenderError)
val Fragment.tvInstaHandleError: PfTextView get() = requireView().findViewById(R.id.tvInstaHandleError)
val Fragment.tvNumOfFollowersError: PfTextView get() = requireView().findViewById(R.id.tvNumOfFollowersError)
val Fragment.tvCategoryError: PfTextView get() = requireView().findViewById(R.id.tvCategoryError)
