/*
 * Builds GstViewModel instances for ViewModelProvider from one repository and scheduler given at
 * construction.
 */
package com.app.pepperfry.cart.viewmodels.gst;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.google.android.gms.internal.measurement.GstRepository;

public final class GstViewModelFactory implements ViewModelProvider.Factory {
    public final GstRepository repository;
    public final SchedulerProvider scheduler;

    public GstViewModelFactory(GstRepository gstRepository, SchedulerProvider schedulerProvider) {
        this.repository = gstRepository;
        this.scheduler = schedulerProvider;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        // The requested class is not checked; each call returns a new GstViewModel.
        return (T) new GstViewModel(this.repository, this.scheduler);
    }
}
