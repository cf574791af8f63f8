/*
 * Builds BuyOnPhoneViewModel instances for a ViewModelProvider, handing every one the same API,
 * scheduler provider and filter state that the factory was created with.
 */
package com.app.pepperfry.buy_on_phone.vm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.pepperfry.buy_on_phone.networking.BuyOnPhoneApi;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.util.ProductFilterState;

public final class BuyOnPhoneViewModelFactory implements ViewModelProvider.Factory {
	public final BuyOnPhoneApi repository;
	public final ProductFilterState pfStore;
	public final SchedulerProvider scheduler;

	public BuyOnPhoneViewModelFactory(BuyOnPhoneApi buyOnPhoneApi, SchedulerProvider schedulerProvider, ProductFilterState productFilterState) {
		// Only the scheduler goes through this call here; the API and filter state are stored as
		// given and reach the view model's own constructor.
		ch.qos.logback.core.net.ssl.b.j(schedulerProvider, "scheduler");
		this.repository = buyOnPhoneApi;
		this.scheduler = schedulerProvider;
		this.pfStore = productFilterState;
	}

	@Override
	public final <T extends ViewModel> T create(Class<T> cls) {
		ch.qos.logback.core.net.ssl.b.j(cls, "modelClass");
		// Each request yields a new BuyOnPhoneViewModel built from the three stored collaborators,
		// whatever class is passed in.
		return (T) new BuyOnPhoneViewModel(this.repository, this.scheduler, this.pfStore);
	}
}
