/*
 * Holds what a delivery-issue screen works with: a repository to fetch issues, a scheduler
 * provider, the shared product actions view model and the product filter state, plus LiveData for
 * the fetched response and a loading flag. The constructor only stores its arguments and starts no
 * fetch, so issues has no value until something posts one.
 */
package com.app.pepperfry.delivery_issue.vm;

import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.data.observables.PartialCartMainResponseModel;
import com.app.pepperfry.delivery_issue.DeliveryIssueRepo;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.productactions.ProductActionsViewModel;
import com.app.pepperfry.util.ProductFilterState;

public final class DeliveryIssueViewModel extends KBaseVM {
    /**
     * Created empty in the constructor, so observers receive nothing until a value is set.
     */
    public final MutableLiveData<PartialCartMainResponseModel> issues;
    /**
     * Not set by the constructor, so it starts as false.
     */
    public boolean loading;
    public final ProductActionsViewModel productActions;
    public final ProductFilterState pfStore;
    public final DeliveryIssueRepo repository;
    public final SchedulerProvider scheduler;

    public DeliveryIssueViewModel(DeliveryIssueRepo deliveryIssueRepo, SchedulerProvider schedulerProvider, ProductActionsViewModel productActionsViewModel, ProductFilterState productFilterState) {
        ch.qos.logback.core.net.ssl.b.j(deliveryIssueRepo, "repo");
        ch.qos.logback.core.net.ssl.b.j(schedulerProvider, "scheduler");
        ch.qos.logback.core.net.ssl.b.j(productActionsViewModel, "productActionsVM");
        ch.qos.logback.core.net.ssl.b.j(productFilterState, "pfStore");
        this.repository = deliveryIssueRepo;
        this.scheduler = schedulerProvider;
        this.productActions = productActionsViewModel;
        this.pfStore = productFilterState;
        this.issues = new MutableLiveData<>();
    }
}
