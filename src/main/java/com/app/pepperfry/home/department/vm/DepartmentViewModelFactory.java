/*
 * Builds DepartmentViewModel instances for ViewModelProvider from one repository and one scheduler
 * held by the factory, so every view model it creates shares those two objects.
 */
package com.app.pepperfry.home.department.vm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.pepperfry.home.department.repo.DepartmentRepository;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;

public final class DepartmentViewModelFactory implements ViewModelProvider.Factory {

    public final DepartmentRepository repository;
    public final SchedulerProvider scheduler;

    public DepartmentViewModelFactory(DepartmentRepository repository, SchedulerProvider scheduler) {
        ch.qos.logback.core.net.ssl.b.j(scheduler, "scheduler");
        this.repository = repository;
        this.scheduler = scheduler;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        ch.qos.logback.core.net.ssl.b.j(modelClass, "modelClass");

        // modelClass is not consulted: any request yields a new DepartmentViewModel, and because
        // the cast is unchecked a caller asking for another class fails only where it uses the
        // result.
        return (T) new DepartmentViewModel(repository, scheduler);
    }
}
