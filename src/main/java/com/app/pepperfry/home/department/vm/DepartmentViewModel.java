/*
 * Backs the department screen: getCatalogData lazily creates a LiveData, asks the repository for
 * the catalog, runs that request on the scheduler's io thread and sets the result's data on its ui
 * thread. The subscription is kept in the base class's disposable container, and failures go to a
 * ListenerDispatcher bound to this view model.
 */
package com.app.pepperfry.home.department.vm;

import ai.welraro.android.wrapper.sdk.ListenerDispatcher;
import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.home.department.model.BrowseMainModel;
import com.app.pepperfry.home.department.repo.DepartmentRepository;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;

public final class DepartmentViewModel extends KBaseVM {

    public final DepartmentRepository repository;
    public final SchedulerProvider scheduler;
    /**
     * Stays null until the first getCatalogData call, and being non-null is what stops a second
     * request.
     */
    public MutableLiveData<BrowseMainModel> departmentLiveData;

    public DepartmentViewModel(DepartmentRepository repo, SchedulerProvider scheduler) {
        ch.qos.logback.core.net.ssl.b.j(repo, "repo");
        ch.qos.logback.core.net.ssl.b.j(scheduler, "scheduler");
        this.repository = repo;
        this.scheduler = scheduler;
    }

    /**
     * The departments, fetched once: the first call starts the request and later calls get the same
     * LiveData. A failed fetch goes to the error state and leaves the LiveData empty.
     */
    public final MutableLiveData<BrowseMainModel> getCatalogData() {
        if (departmentLiveData == null) {
            // Created before subscribing so the success callback always has a target to set.
            departmentLiveData = new MutableLiveData<>();
            androidx.core.content.res.f.A(getLoadingState());
            // Observing on the ui scheduler matters because LiveData.setValue must run on the main
            // thread.
            getDisposables().add(repository.fetchDepartments()
                    .subscribeOn(scheduler.io())
                    .observeOn(scheduler.ui())
                    .subscribe(response -> {
                        androidx.core.content.res.f.n(getLoadingState());
                        // Only the payload is kept and the response wrapper is dropped.
                        departmentLiveData.setValue(response.getData());
                    }, new ListenerDispatcher(this, 4)));
        }
        return departmentLiveData;
    }

}
