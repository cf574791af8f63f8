/*
 * Keeps a GST repository and scheduler for GST updates; GstResultCallback with type 0 casts its
 * view model to this class.
 */
package com.app.pepperfry.cart.viewmodels.gst;

import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.google.android.gms.internal.measurement.GstRepository;

public final class GstViewModel extends KBaseVM {
    public final GstRepository repository;
    public final SchedulerProvider scheduler;

    public GstViewModel(GstRepository gstRepository, SchedulerProvider schedulerProvider) {
        this.repository = gstRepository;
        this.scheduler = schedulerProvider;
    }
}
