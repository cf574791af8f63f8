/*
 * Keeps a credit breakup repository and scheduler and exposes creditBreakup, an observable holder
 * for a CreditBreakupResponse.
 */
package com.app.pepperfry.cart.viewmodels.creditbreakup;

import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.cart.models.creditbreakup.CreditBreakupResponse;
import com.app.pepperfry.cart.repository.creditbreakup.CreditBreakupRepository;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;

public final class CreditBreakupViewModel extends KBaseVM {
    public final MutableLiveData<CreditBreakupResponse> creditBreakup;
    public final CreditBreakupRepository repository;
    public final SchedulerProvider scheduler;

    public CreditBreakupViewModel(CreditBreakupRepository creditBreakupRepository, SchedulerProvider schedulerProvider) {
        this.repository = creditBreakupRepository;
        this.scheduler = schedulerProvider;
        // Created with no value, so observers are not notified until something posts to it.
        this.creditBreakup = new MutableLiveData<>();
    }
}
