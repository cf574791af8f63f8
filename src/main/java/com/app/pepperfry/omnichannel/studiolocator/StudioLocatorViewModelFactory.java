/*
 * Factory that lets ViewModelProvider build a StudioLocatorViewModel from the repository and
 * scheduler it holds. create ignores the requested class and returns a new StudioLocatorViewModel
 * on each call, cast unchecked to T.
 */
package com.app.pepperfry.omnichannel.studiolocator;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.pepperfry.kbase.scheduler.SchedulerProvider;

public final class StudioLocatorViewModelFactory implements ViewModelProvider.Factory {
    public final StudioRepository repo;
    public final SchedulerProvider scheduler;

    public StudioLocatorViewModelFactory(StudioRepository studioRepository, SchedulerProvider schedulerProvider) {
        this.repo = studioRepository;
        this.scheduler = schedulerProvider;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        return (T) new StudioLocatorViewModel(this.repo, this.scheduler);
    }
}
