/*
 * Builds OrderStatusViewModel for ViewModelProvider from the repository, scheduler and filter
 * state given to its constructor; each create call makes a new view model sharing those three
 * objects.
 */
package com.app.pepperfry.checkoutNew.orderstatus.vm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.pepperfry.checkoutNew.orderstatus.OrderStatusRepository;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.productactions.ProductActionsViewModel;
import com.app.pepperfry.util.ProductFilterState;

public final class OrderStatusViewModelFactory implements ViewModelProvider.Factory {

    public final OrderStatusRepository repository;
    public final ProductFilterState pfStore;
    public final SchedulerProvider scheduler;

    public OrderStatusViewModelFactory(OrderStatusRepository repository, SchedulerProvider scheduler, ProductActionsViewModel vm, ProductFilterState productFilterState) {
        ch.qos.logback.core.net.ssl.b.j(scheduler, "scheduler");
        ch.qos.logback.core.net.ssl.b.j(vm, "vm");
        this.repository = repository;
        this.scheduler = scheduler;
        this.pfStore = productFilterState;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        ch.qos.logback.core.net.ssl.b.j(modelClass, "modelClass");
        // modelClass is never compared, so any requested class gets an OrderStatusViewModel cast
        // to T, and a caller asking for another type fails with ClassCastException where it uses
        // the result.
        return (T) new OrderStatusViewModel(this.repository, this.scheduler, this.pfStore);
    }
}
