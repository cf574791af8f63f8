/*
 * Builds a fresh ClipViewModel from the three dependencies held since construction, for the
 * lifecycle library's ViewModelProvider to call.
 */
package com.app.pepperfry.clip.vm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.pepperfry.clip.networking.ClipRemoteSource;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.util.ProductFilterState;

public final class ClipViewModelFactory implements ViewModelProvider.Factory {

    public final ClipRemoteSource repository;

    public final SchedulerProvider scheduler;

    public final ProductFilterState utils;

    public ClipViewModelFactory(ClipRemoteSource clipRemoteSource, SchedulerProvider schedulerProvider, ProductFilterState productFilterState) {
        // Only the scheduler goes through b.j here; the repository and filter state are stored as
        // given, so a null one is handed on to the view model.
        ch.qos.logback.core.net.ssl.b.j(schedulerProvider, "scheduler");
        this.repository = clipRemoteSource;
        this.scheduler = schedulerProvider;
        this.utils = productFilterState;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        ch.qos.logback.core.net.ssl.b.j(cls, "modelClass");
        // The requested class is passed to b.j but not otherwise used; every call returns a new
        // instance cast to T unchecked.
        return (T) new ClipViewModel(this.repository, this.scheduler, this.utils);
    }
}
