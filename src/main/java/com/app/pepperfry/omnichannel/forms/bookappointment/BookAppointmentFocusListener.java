/*
 * Asks the owning BookAppointmentFragment to show its calendar whenever the watched view gains
 * focus. Losing focus does nothing.
 */
package com.app.pepperfry.omnichannel.forms.bookappointment;

import android.view.View;

public final class BookAppointmentFocusListener implements View.OnFocusChangeListener {
    public final BookAppointmentFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean z) {
        BookAppointmentFragment owner = this.fragment;
        int i = BookAppointmentFragment.ZERO_INDEX2;
        ch.qos.logback.core.net.ssl.b.j(owner, "this$0");
        // Only a gain of focus acts, so moving focus away leaves the calendar as it is.
        if (z) {
            owner.showCalendar();
        }
    }

    public BookAppointmentFocusListener(BookAppointmentFragment bookAppointmentFragment) {
        this.fragment = bookAppointmentFragment;
    }
}
