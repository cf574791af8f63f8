/*
 * Supplies ViewModelProvider with ReviewViewModel instances built from a repository and a
 * scheduler that are fixed at construction.
 */
package com.app.pepperfry.review;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.pepperfry.kbase.scheduler.SchedulerProvider;

final public class ReviewViewModelFactory implements ViewModelProvider.Factory {

    public ReviewViewModelFactory(
        ReviewRepository repository,
        SchedulerProvider scheduler
    ) {
        ch.qos.logback.core.net.ssl.b.j(scheduler, "scheduler");
        this.repository = repository;
        this.scheduler = scheduler;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        ch.qos.logback.core.net.ssl.b.j(modelClass, "modelClass");
        // Each call creates a new ReviewViewModel that shares the same repository and scheduler.
        // The cast to T is unchecked, so modelClass does not choose the type that is built.
        return (T) new ReviewViewModel(repository, scheduler);
    }

    public final ReviewRepository repository;
    public final SchedulerProvider scheduler;
}
