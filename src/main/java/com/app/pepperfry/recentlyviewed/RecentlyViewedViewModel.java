package com.app.pepperfry.recentlyviewed;

import androidx.lifecycle.MutableLiveData;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.recentlyviewed.contract.RecentlyViewedRepository;
import com.app.pepperfry.recentlyviewed.model.RecentlyViewedResponseModel;

/**
 * Holds the repository and scheduler for the recently viewed screen.
 */
public final class RecentlyViewedViewModel extends KBaseVM {

	public final RecentlyViewedRepository repository;
	public final SchedulerProvider scheduler;
	/**
	 * Null until something assigns it; nothing in this class does.
	 */
	public MutableLiveData<RecentlyViewedResponseModel> items;


	public RecentlyViewedViewModel(RecentlyViewedRepository repo, SchedulerProvider scheduler) {
		b.j(repo, "repo");
		b.j(scheduler, "scheduler");
		this.repository = repo;
		this.scheduler = scheduler;
	}
}
