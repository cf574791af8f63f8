/*
 * Creates BookAppointmentViewModel instances for the Android ViewModelProvider. It hands every
 * created model the same service and scheduler it received at construction.
 */
package com.app.pepperfry.omnichannel.forms.bookappointment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.omnichannel.forms.OmnichannelFormsService;

public final class BookAppointmentViewModelFactory implements ViewModelProvider.Factory {

    public final OmnichannelFormsService repo;
    public final SchedulerProvider scheduler;

    public BookAppointmentViewModelFactory(OmnichannelFormsService repo, SchedulerProvider scheduler) {
        ch.qos.logback.core.net.ssl.b.j(repo, "repo");
        ch.qos.logback.core.net.ssl.b.j(scheduler, "scheduler");
        this.repo = repo;
        this.scheduler = scheduler;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        ch.qos.logback.core.net.ssl.b.j(modelClass, "modelClass");
        // The requested class is not consulted: every call returns a new BookAppointmentViewModel,
        // cast unchecked to whatever type the caller asked for.
        return (T) new BookAppointmentViewModel(this.repo, this.scheduler);
    }
}
