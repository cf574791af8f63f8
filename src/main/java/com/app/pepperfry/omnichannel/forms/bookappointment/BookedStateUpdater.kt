/*
 * Switches the appointment form into its booked state. It hides every input and the book button,
 * shows the confirmation panel, and fills it with the chosen date, time slot and studio address.
 */
package com.app.pepperfry.omnichannel.forms.bookappointment

import com.app.pepperfry.cart.adpaters.cart_adapters.ActionClickListener2
import com.app.pepperfry.common.util.DateUtils
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.show
import kotlinx.android.synthetic.main.fragment_book_appointment.*

class BookedStateUpdater(val form: BookAppointmentFragment) : (String) -> Unit {

    override fun invoke(url: String) {
        val studioLocation = form.studioLocation
        form.run {
            tiName.hide()
            tiEmail.hide()
            flPhone.hide()
            tiDateOfVisit.hide()
            tiTimeSlot.hide()
            tiComment.hide()
            clAppointmentBooked.show()
            btnBookAppointment.hide()
            btnExploreDesignServices.show()
            // Formats the date stored by `onDateSelected` as day, abbreviated month and year.
            tvABDate.setText(DateUtils.formatDate("dd MMM yyyy", appointmentViewModel.selectedDate))
            // Shows whatever text the time slot field holds at the moment of the call.
            tvABTime.setText(spnTimeSlot.text)
            tvABAddress.setText(studioLocation?.address)
        }

        // The URL is used only by the explore button's listener, which each call replaces.
        form.btnExploreDesignServices.setOnClickListener(ActionClickListener2(form, url, 5))
    }
}
