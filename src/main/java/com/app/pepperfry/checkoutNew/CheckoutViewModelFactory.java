/*
 * Supplies the lifecycle framework with checkout view models: the constructor stores a repository,
 * a scheduler provider and a filter-state helper, and each create call builds a new view model
 * from them.
 */
package com.app.pepperfry.checkoutNew;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.productactions.ProductActionsViewModel;
import com.app.pepperfry.util.ProductFilterState;

public final class CheckoutViewModelFactory implements ViewModelProvider.Factory {
    public final CheckoutApi repository;
    public final ProductFilterState helper;
    public final SchedulerProvider scheduler;

    public CheckoutViewModelFactory(CheckoutApi repository, SchedulerProvider scheduler, ProductActionsViewModel productActionsVM, ProductFilterState helper) {
        ch.qos.logback.core.net.ssl.b.j(scheduler, "scheduler");
        ch.qos.logback.core.net.ssl.b.j(productActionsVM, "productActionsVM");
        this.repository = repository;
        this.scheduler = scheduler;
        this.helper = helper;
    }

    /**
     * Whatever modelClass names, each call returns a new CheckoutViewModel built from the three
     * stored fields, so the cast to T holds only when that class is requested.
     */
    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        ch.qos.logback.core.net.ssl.b.j(modelClass, "modelClass");
        return (T) new CheckoutViewModel(this.repository, this.scheduler, this.helper);
    }
}
