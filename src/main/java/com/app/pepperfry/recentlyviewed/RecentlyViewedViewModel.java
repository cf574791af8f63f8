package com.app.pepperfry.recentlyviewed;

import androidx.lifecycle.MutableLiveData;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.buy_on_phone.vm.BopSendOtpOnError;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.networking.RemoteResponse;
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
	 * Made with the view model; fetchRecentlyViewed fills it.
	 */
	public MutableLiveData<RecentlyViewedResponseModel> items;


	public RecentlyViewedViewModel(RecentlyViewedRepository repo, SchedulerProvider scheduler) {
		b.j(repo, "repo");
		b.j(scheduler, "scheduler");
		this.repository = repo;
		this.scheduler = scheduler;
		this.items = new MutableLiveData<>();
	}

	/** The viewed products, under the name the recently viewed screen observes them by. */
	public final MutableLiveData<RecentlyViewedResponseModel> getRecentlyViewedData() {
		return items;
	}

	/** Fetches the viewed products into items; a failure goes to the error state and leaves items as they were. */
	public final void fetchRecentlyViewed() {
		androidx.core.content.res.f.A(getLoadingState());
		getDisposables().add(repository.fetchRecentlyViewed()
				.subscribeOn(scheduler.io())
				.observeOn(scheduler.ui())
				.map(RemoteResponse::getData)
				.subscribe(new BopSendOtpOnError(this, 10), error -> {
					androidx.core.content.res.f.n(getLoadingState());
					handleError(error);
				}));
	}
}
