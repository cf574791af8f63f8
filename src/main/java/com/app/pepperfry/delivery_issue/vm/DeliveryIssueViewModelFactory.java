/*
 * Lets ViewModelProvider build DeliveryIssueViewModel with constructor arguments, which the
 * default factory cannot supply. The four dependencies are captured once and handed to every view
 * model that create makes.
 */
package com.app.pepperfry.delivery_issue.vm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.pepperfry.delivery_issue.DeliveryIssueRepo;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.productactions.ProductActionsViewModel;
import com.app.pepperfry.util.ProductFilterState;

public final class DeliveryIssueViewModelFactory implements ViewModelProvider.Factory {
    public final DeliveryIssueRepo repository;
    public final SchedulerProvider scheduler;
    public final ProductActionsViewModel productActions;
    public final ProductFilterState pfStore;

    public DeliveryIssueViewModelFactory(DeliveryIssueRepo deliveryIssueRepo, SchedulerProvider schedulerProvider, ProductActionsViewModel productActionsViewModel, ProductFilterState productFilterState) {
        ch.qos.logback.core.net.ssl.b.j(schedulerProvider, "scheduler");
        ch.qos.logback.core.net.ssl.b.j(productActionsViewModel, "productActionsVM");
        this.repository = deliveryIssueRepo;
        this.scheduler = schedulerProvider;
        this.productActions = productActionsViewModel;
        this.pfStore = productFilterState;
    }

    /**
     * The requested class is not inspected: create always builds a DeliveryIssueViewModel and
     * casts it unchecked to T, so callers must ask for that class; because of erasure, a request
     * for another class fails only where the result is used.
     */
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        ch.qos.logback.core.net.ssl.b.j(modelClass, "modelClass");
        return (T) new DeliveryIssueViewModel(this.repository, this.scheduler, this.productActions, this.pfStore);
    }
}
