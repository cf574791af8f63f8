/*
 * Switches the RSVP screen from the form to its success state when told the submission worked, by
 * showing and hiding views on the given fragment.
 */
package com.app.pepperfry.omnichannel.forms.eventrsvp

import com.app.pepperfry.cart.fragment.cart_fragments.FragmentClickListener
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.show
import kotlinx.android.synthetic.main.fragment_event_rsvp.*

/**
 * Replaces the RSVP form fields with the success state once the submission succeeded.
 */
class RsvpVisibilityHandler(private val fragment: EventRsvpFragment) :
    Function1<Boolean, Unit> {
    override operator fun invoke(success: Boolean) {
        // A false result changes nothing, so the form stays visible for another try.
        if (success) {
            fragment.apply {
                tiName.hide()
                tiEmail.hide()
                flPhone.hide()
                llRsvpSuccess.show()
                btnAttendEvent.hide()
                btnBackToEvents.show()
                // The back button gets its listener only once it becomes visible.
                btnBackToEvents.setOnClickListener(FragmentClickListener(this, 3))
            }
        }
    }
}
