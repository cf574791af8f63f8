/*
 * Creates AddressViewModel instances for ViewModelProvider, giving each one the API and scheduler
 * provider this factory was built with.
 */
package com.app.pepperfry.checkoutAddress.vm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.pepperfry.checkoutAddress.CheckoutAddressApi;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;

import ch.qos.logback.core.net.ssl.b;

public final class AddressViewModelFactory implements ViewModelProvider.Factory {
    public final CheckoutAddressApi addressRepo;
    public final SchedulerProvider schedulers;

    public AddressViewModelFactory(CheckoutAddressApi repo, SchedulerProvider scheduler) {
        b.j(scheduler, "scheduler");
        this.addressRepo = repo;
        this.schedulers = scheduler;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        b.j(modelClass, "modelClass");
        // Each call builds a new AddressViewModel whatever modelClass names, and the cast to T is
        // unchecked.
        return (T) new AddressViewModel(addressRepo, schedulers);
    }
}
