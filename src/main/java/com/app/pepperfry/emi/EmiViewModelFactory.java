/*
 * Lets ViewModelProvider build EmiViewModel with the repository and scheduler provider held here;
 * each create call returns a new EmiViewModel that shares those two.
 */
package com.app.pepperfry.emi;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.pepperfry.kbase.scheduler.SchedulerProvider;

public final class EmiViewModelFactory implements ViewModelProvider.Factory {
    public final EmiRepo repository;
    public final SchedulerProvider scheduler;

    public EmiViewModelFactory(EmiRepo emiRepo, SchedulerProvider schedulerProvider) {
        ch.qos.logback.core.net.ssl.b.j(schedulerProvider, "scheduler");
        this.repository = emiRepo;
        this.scheduler = schedulerProvider;
    }

    /**
     * modelClass is not checked; the result is always an EmiViewModel cast unchecked to T, so only
     * that class should be requested.
     */
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        ch.qos.logback.core.net.ssl.b.j(modelClass, "modelClass");
        return (T) new EmiViewModel(this.repository, this.scheduler);
    }
}
