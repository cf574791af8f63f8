/*
 * Builds CategoriesViewModel instances for ViewModelProvider from the repository and scheduler it
 * was given.
 */
package com.app.pepperfry.categories;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ch.qos.logback.core.status.CategoriesRepository;

import com.app.pepperfry.kbase.scheduler.SchedulerProvider;

public final class CategoriesViewModelFactory implements ViewModelProvider.Factory {
    public final CategoriesRepository categoriesRepo;
    public final SchedulerProvider scheduler;

    public CategoriesViewModelFactory(CategoriesRepository categoriesRepository, SchedulerProvider schedulerProvider) {
        ch.qos.logback.core.net.ssl.b.j(schedulerProvider, "scheduler");
        this.categoriesRepo = categoriesRepository;
        this.scheduler = schedulerProvider;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        ch.qos.logback.core.net.ssl.b.j(modelClass, "modelClass");
        // Each call builds a new CategoriesViewModel from the stored dependencies and casts it to
        // T unchecked.
        return (T) new CategoriesViewModel(this.categoriesRepo, this.scheduler);
    }
}
