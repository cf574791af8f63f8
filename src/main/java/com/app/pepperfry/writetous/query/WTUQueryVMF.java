/*
 * Gives the ViewModelProvider write-to-us view models. Each one is built from the repository and
 * scheduler provider passed to the constructor, which are kept in public final fields and handed
 * over unchanged.
 */
package com.app.pepperfry.writetous.query;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.pepperfry.kbase.scheduler.SchedulerProvider;

/** Builds the write-to-us form's view model (WriteToUsQueryViewModel) from its repository and schedulers. */
public final class WTUQueryVMF implements ViewModelProvider.Factory {
    public final QueryRepository repository;
    public final SchedulerProvider scheduler;

    public WTUQueryVMF(QueryRepository repository, SchedulerProvider scheduler) {
        this.repository = repository;
        this.scheduler = scheduler;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is never checked: each call builds a new instance and casts it to T
        // unchecked.
        return (T) new WriteToUsQueryViewModel(this.repository, this.scheduler);
    }
}
