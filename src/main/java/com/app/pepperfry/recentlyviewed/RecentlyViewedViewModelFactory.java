/*
 * Lets a ViewModelProvider build RecentlyViewedViewModel with constructor arguments, which the
 * provider's default no-argument path cannot pass.
 */
package com.app.pepperfry.recentlyviewed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.recentlyviewed.contract.RecentlyViewedRepository;

public final class RecentlyViewedViewModelFactory implements ViewModelProvider.Factory {

	public final RecentlyViewedRepository repository;
	public final SchedulerProvider scheduler;

	public RecentlyViewedViewModelFactory(RecentlyViewedRepository repository, SchedulerProvider scheduler) {
		b.j(scheduler, "scheduler");
		this.repository = repository;
		this.scheduler = scheduler;
	}

	/**
	 * modelClass is not compared; each call returns a new view model over the same repository and
	 * scheduler.
	 */
	@Override
	public final <T extends ViewModel> T create(Class<T> modelClass) {
		b.j(modelClass, "modelClass");
		return (T) new RecentlyViewedViewModel(this.repository, this.scheduler);
	}
}
