/*
 * Supplies ProductActionsViewModel instances to the lifecycle ViewModelProvider. Each instance it
 * builds gets the same repository, scheduler provider and store, so every view model from one
 * factory shares that store.
 */
package com.app.pepperfry.productactions;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.util.ProductFilterState;

public final class ProductActionsViewModelFactory implements ViewModelProvider.Factory
{
    public final ProductFilterState cartStore;

    public final ProductActionsRepository repository;

    public final SchedulerProvider scheduler;

    public ProductActionsViewModelFactory(ProductActionsRepository productActionsRepository,
                                          SchedulerProvider schedulerProvider,
                                          ProductFilterState productFilterState)
    {
        b.j(schedulerProvider, "scheduler");
        this.repository = productActionsRepository;
        this.scheduler = schedulerProvider;
        this.cartStore = productFilterState;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass)
    {
        b.j(modelClass, "modelClass");

        // The requested class is not checked, and any request yields a ProductActionsViewModel.
        // The cast is unchecked, so it fails at the caller if another type was asked for.
        return (T) new ProductActionsViewModel(this.repository, this.scheduler, this.cartStore);
    }
}
