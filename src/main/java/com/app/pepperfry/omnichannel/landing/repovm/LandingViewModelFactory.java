/*
 * Factory that lets ViewModelProvider build a LandingViewModel from the repository and scheduler
 * it holds. create ignores the requested class and returns a new LandingViewModel on each call,
 * cast unchecked to T.
 */
package com.app.pepperfry.omnichannel.landing.repovm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.pepperfry.kbase.scheduler.SchedulerProvider;

public final class LandingViewModelFactory implements ViewModelProvider.Factory {
    public final LandingRepository repo;
    public final SchedulerProvider scheduler;

    public LandingViewModelFactory(LandingRepository landingRepository, SchedulerProvider schedulerProvider) {
        this.repo = landingRepository;
        this.scheduler = schedulerProvider;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        return (T) new LandingViewModel(this.repo, this.scheduler);
    }
}
