/*
 * Holds the EMI repository and scheduler provider for an EMI screen, along with a LiveData slot
 * for the breakup model.
 */
package com.app.pepperfry.emi;

import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.emi.model.EmiBreakupDataModel;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;

public final class EmiViewModel extends KBaseVM {
    /**
     * Not final and not set by the constructor, so it stays null until a caller assigns a
     * LiveData, and calling methods on it before then throws NullPointerException.
     */
    public MutableLiveData<EmiBreakupDataModel> emiBreakupModel;
    public final EmiRepo repository;
    public final SchedulerProvider scheduler;

    public EmiViewModel(EmiRepo emiRepo, SchedulerProvider schedulerProvider) {
        ch.qos.logback.core.net.ssl.b.j(emiRepo, "repo");
        ch.qos.logback.core.net.ssl.b.j(schedulerProvider, "scheduler");
        this.repository = emiRepo;
        this.scheduler = schedulerProvider;
    }
}
