/*
 * Builds MainViewModel instances for the lifecycle ViewModelProvider. Each instance gets the
 * repository, scheduler provider, Gson and ProductFilterState captured when the factory was made.
 */
package com.app.pepperfry.main;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.productactions.ProductActionsViewModel;
import com.app.pepperfry.util.ProductFilterState;
import com.google.gson.Gson;

public final class MainViewModelFactory implements ViewModelProvider.Factory {
    public final MainApi repository;
    public final SchedulerProvider scheduler;
    public final Gson gson;
    public final ProductFilterState util;

    public MainViewModelFactory(MainApi repository, SchedulerProvider scheduler, Gson gson, ProductFilterState util, ProductActionsViewModel productActionsVM) {
        // The scheduler and productActionsVM arguments go through the helper check before any
        // field is assigned.
        ch.qos.logback.core.net.ssl.b.j(scheduler, "scheduler");
        ch.qos.logback.core.net.ssl.b.j(productActionsVM, "productActionsVM");
        this.repository = repository;
        this.scheduler = scheduler;
        this.gson = gson;
        this.util = util;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // Whatever class is requested, a new MainViewModel is built and cast to T without a check,
        // so this factory only fits requests for MainViewModel.
        ch.qos.logback.core.net.ssl.b.j(modelClass, "modelClass");
        return (T) new MainViewModel(repository, scheduler, gson, util);
    }
}
