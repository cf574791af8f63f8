/*
 * Holds the forms service and scheduler that the book-appointment form works with, plus the date
 * the user has picked. It extends the shared form view model and adds no behaviour of its own.
 */
package com.app.pepperfry.omnichannel.forms.bookappointment;

import java.util.Date;

import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.omnichannel.forms.BaseFormViewModel;
import com.app.pepperfry.omnichannel.forms.OmnichannelFormsService;

public final class BookAppointmentViewModel extends BaseFormViewModel {

    public final OmnichannelFormsService repo;
    public final SchedulerProvider scheduler;
    /**
     * Starts null, and nothing in this class assigns it, so callers must set it before reading a
     * date from it.
     */
    public Date selectedDate;

    public BookAppointmentViewModel(OmnichannelFormsService repo, SchedulerProvider scheduler) {
        ch.qos.logback.core.net.ssl.b.j(repo, "repo");
        ch.qos.logback.core.net.ssl.b.j(scheduler, "scheduler");
        this.repo = repo;
        this.scheduler = scheduler;
    }
}
