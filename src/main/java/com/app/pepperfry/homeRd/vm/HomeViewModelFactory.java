/*
 * Lets a ViewModelProvider build HomeViewModel instances from the HomeApi and SchedulerProvider
 * this factory holds; each create call returns a new HomeViewModel cast to the requested type,
 * whichever class is passed.
 */
package com.app.pepperfry.homeRd.vm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.pepperfry.homeRd.networking.HomeApi;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;

import ch.qos.logback.core.net.ssl.b;

public final class HomeViewModelFactory implements ViewModelProvider.Factory {

    public final HomeApi repository;
    public final SchedulerProvider scheduler;

    public HomeViewModelFactory(final HomeApi repository, final SchedulerProvider scheduler) {
        b.j(scheduler, "scheduler");
        this.repository = repository;
        this.scheduler = scheduler;

    }

    @Override
    public <T extends ViewModel> T create(final Class<T> modelClass) {
        b.j(modelClass, "modelClass");
        return (T) new HomeViewModel(repository, scheduler);
    }
}
