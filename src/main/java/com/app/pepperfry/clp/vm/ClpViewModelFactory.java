/*
 * Supplies the landing screen's ClipViewModel to ViewModelProvider, built from the ClipNetworkApi
 * and SchedulerProvider given at construction.
 */
package com.app.pepperfry.clp.vm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.pepperfry.clip.networking2.ClipNetworkApi;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;

public final class ClpViewModelFactory implements ViewModelProvider.Factory {
    public final ClipNetworkApi repository;
    public final SchedulerProvider scheduler;

    public ClpViewModelFactory(ClipNetworkApi clipNetworkApi, SchedulerProvider schedulerProvider) {
        // Only the scheduler goes through b.j here; the repository is stored as given, and
        // ClipViewModel's constructor passes it to b.j instead.
        ch.qos.logback.core.net.ssl.b.j(schedulerProvider, "scheduler");
        this.repository = clipNetworkApi;
        this.scheduler = schedulerProvider;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        // The requested class is not consulted: every call returns a new ClipViewModel, cast to T
        // unchecked.
        ch.qos.logback.core.net.ssl.b.j(cls, "modelClass");
        return (T) new ClipViewModel(this.repository, this.scheduler);
    }
}
