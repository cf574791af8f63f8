/*
 * Builds view models for the track-order screen. The factory keeps one repository and one
 * scheduler provider from its constructor, and passes the same pair to every TrackOrderViewModel
 * it creates.
 */
package com.app.pepperfry.trackyourorder.vm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.trackyourorder.repo.TrackOrderRepository;

public final class TrackOrderViewModelFactory implements ViewModelProvider.Factory {
    public final TrackOrderRepository repository;
    public final SchedulerProvider scheduler;

    public TrackOrderViewModelFactory(TrackOrderRepository repository, SchedulerProvider scheduler) {
        this.repository = repository;
        ch.qos.logback.core.net.ssl.b.j(scheduler, "scheduler");
        this.scheduler = scheduler;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        ch.qos.logback.core.net.ssl.b.j(cls, "modelClass");
        // The requested class is not consulted; each call returns a new TrackOrderViewModel cast
        // to T.
        return (T) new TrackOrderViewModel(this.repository, this.scheduler);
    }
}
