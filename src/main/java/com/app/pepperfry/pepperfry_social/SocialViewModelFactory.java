/*
 * Builds SocialViewModel instances for ViewModelProvider from a repository and a scheduler
 * provider given once at construction, so every view model it creates shares those same two
 * objects.
 */
package com.app.pepperfry.pepperfry_social;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.pepperfry.kbase.scheduler.SchedulerProvider;

import ch.qos.logback.core.net.ssl.b;

public final class SocialViewModelFactory implements ViewModelProvider.Factory {

    public final SocialRepository repository;

    public final SchedulerProvider scheduler;

    public SocialViewModelFactory(SocialRepository repository,
                                  SchedulerProvider scheduler) {
        b.j(scheduler, "scheduler");
        this.repository = repository;
        this.scheduler = scheduler;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        b.j(modelClass, "modelClass");
        // The requested class is not consulted: any modelClass gets a SocialViewModel, cast
        // unchecked to T.
        return (T) new SocialViewModel(this.repository, this.scheduler);
    }
}
