package com.app.pepperfry.search.vm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.search.networking.SearchRepository;

/**
 * Builds SearchViewModel instances for ViewModelProvider from one repository and one scheduler,
 * which it holds for its own lifetime and passes to every view model it creates.
 */
public final class SearchViewModelFactory implements ViewModelProvider.Factory {
    public final SearchRepository repository;
    public final SchedulerProvider scheduler;

    public SearchViewModelFactory(SearchRepository repository, SchedulerProvider scheduler) {
        ch.qos.logback.core.net.ssl.b.j(scheduler, "scheduler");
        this.repository = repository;
        this.scheduler = scheduler;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final <T extends ViewModel> T create(Class<T> cls) {
        ch.qos.logback.core.net.ssl.b.j(cls, "modelClass");
        return (T) new SearchViewModel(this.repository, this.scheduler);
    }
}
