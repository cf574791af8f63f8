/*
 * Extension getters on Fragment that resolve each view through requireView() and findViewById each
 * time they are read. They hold no reference, so they never point at a destroyed view, but they
 * must not be read outside the fragment's view lifecycle.
 */
package kotlinx.android.synthetic.main.fragment_book_appointment

import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.app.pepperfry.R
import com.app.pepperfry.common.view.widgets.MaterialSpinner
import com.app.pepperfry.common.view.widgets.PfTextView
import com.google.android.material.textfield.TextInputLayout

// The views of fragment_book_appointment that its screen reads, found by id in the fragment's view.

val Fragment.edtName: EditText get() = requireView().findViewById(R.id.edtName)
/**
 * In this package edtEmail is an EditText. The edit-account package declares a property with the
 * same name as an AppCompatImageView, so the import decides the type.
 */
val Fragment.edtEmail: EditText get() = requireView().findViewById(R.id.edtEmail)
val Fragment.edtPhone: EditText get() = requireView().findViewById(R.id.edtPhone)
/**
 * The ti properties are the TextInputLayout wrappers; the text itself is read from the matching
 * edt properties.
 */
val Fragment.tiName: TextInputLayout get() = requireView().findViewById(R.id.tiName)
val Fragment.tiEmail: TextInputLayout get() = requireView().findViewById(R.id.tiEmail)
val Fragment.tiPhone: TextInputLayout get() = requireView().findViewById(R.id.tiPhone)
/**
 * toolbar is declared in several synthetic packages with the same receiver and type. Importing two
 * of them into one file makes the name ambiguous.
 */
val Fragment.toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
val Fragment.tvVerifyWithOtp: PfTextView get() = requireView().findViewById(R.id.tvVerifyWithOtp)
val Fragment.ivPhoneVerified: ImageView get() = requireView().findViewById(R.id.ivPhoneVerified)
val Fragment.flPhone: FrameLayout get() = requireView().findViewById(R.id.flPhone)
val Fragment.tiDateOfVisit: TextInputLayout get() = requireView().findViewById(R.id.tiDateOfVisit)
val Fragment.edtDateOfVisit: EditText get() = requireView().findViewById(R.id.edtDateOfVisit)
val Fragment.tiTimeSlot: TextInputLayout get() = requireView().findViewById(R.id.tiTimeSlot)
/**
 * Typed as the app's MaterialSpinner, not an EditText, even though it sits beside the tiTimeSlot
 * layout.
 */
val Fragment.spnTimeSlot: MaterialSpinner get() = requireView().findViewById(R.id.spnTimeSlot)
val Fragment.tiComment: TextInputLayout get() = requireView().findViewById(R.id.tiComment)
val Fragment.edtComments: EditText get() = requireView().findViewById(R.id.edtComments)
val Fragment.tvFormHeader: PfTextView get() = requireView().findViewById(R.id.tvFormHeader)
val Fragment.tvFormSubheader: PfTextView get() = requireView().findViewById(R.id.tvFormSubheader)
val Fragment.btnBookAppointment: PfTextView get() = requireView().findViewById(R.id.btnBookAppointment)
val Fragment.btnExploreDesignServices: PfTextView get() = requireView().findViewById(R.id.btnExploreDesignServices)
/**
 * Declared as a LinearLayout. A different view class under this id fails the cast when the
 * property is read.
 */
val Fragment.clAppointmentBooked: LinearLayout get() = requireView().findViewById(R.id.clAppointmentBooked)
val Fragment.tvABAddress: PfTextView get() = requireView().findViewById(R.id.tvABAddress)
val Fragment.tvABDate: PfTextView get() = requireView().findViewById(R.id.tvABDate)
/**
 * Each read walks the view tree again, so code that touches these views often can keep the result
 * in a local.
 */
val Fragment.tvABTime: PfTextView get() = requireView().findViewById(R.id.tvABTime)
