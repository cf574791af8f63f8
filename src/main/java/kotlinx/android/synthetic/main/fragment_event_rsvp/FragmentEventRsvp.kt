/*
 * Extension getters on Fragment that resolve each view through requireView() each time they are
 * read. A read before the fragment's view is created, or after it is destroyed, throws
 * IllegalStateException.
 */
package kotlinx.android.synthetic.main.fragment_event_rsvp

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.app.pepperfry.R
import com.app.pepperfry.common.view.widgets.PfTextView
import com.google.android.material.textfield.TextInputLayout

// The views of fragment_event_rsvp that its screen reads, found by id in the fragment's view.

val Fragment.ivEventImage: ImageView get() = requireView().findViewById(R.id.ivEventImage)
val Fragment.tvEventName: PfTextView get() = requireView().findViewById(R.id.tvEventName)
val Fragment.tvEventDesc: PfTextView get() = requireView().findViewById(R.id.tvEventDesc)
val Fragment.tvEventDateAndTime: PfTextView get() = requireView().findViewById(R.id.tvEventDateAndTime)
val Fragment.tvEventAddress: PfTextView get() = requireView().findViewById(R.id.tvEventAddress)
val Fragment.tvEventFee: PfTextView get() = requireView().findViewById(R.id.tvEventFee)
val Fragment.tvFormHeader: PfTextView get() = requireView().findViewById(R.id.tvFormHeader)
val Fragment.tvFormSubheader: PfTextView get() = requireView().findViewById(R.id.tvFormSubheader)
/**
 * Only the TextInputLayout wrappers are exposed for name and email, and the phone entry only as
 * the FrameLayout flPhone. Any inner field has to be found from these.
 */
val Fragment.tiName: TextInputLayout get() = requireView().findViewById(R.id.tiName)
val Fragment.tiEmail: TextInputLayout get() = requireView().findViewById(R.id.tiEmail)
val Fragment.flPhone: FrameLayout get() = requireView().findViewById(R.id.flPhone)
val Fragment.btnAttendEvent: PfTextView get() = requireView().findViewById(R.id.btnAttendEvent)
/**
 * llRsvpSuccess is declared as a LinearLayout. A different class under this id fails the cast when
 * the property is read.
 */
val Fragment.llRsvpSuccess: LinearLayout get() = requireView().findViewById(R.id.llRsvpSuccess)
val Fragment.btnBackToEvents: PfTextView get() = requireView().findViewById(R.id.btnBackToEvents)
