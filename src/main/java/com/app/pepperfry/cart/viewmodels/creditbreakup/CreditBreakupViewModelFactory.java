/*
 * Builds CreditBreakupViewModel instances for ViewModelProvider from one repository and scheduler
 * given at construction.
 */
package com.app.pepperfry.cart.viewmodels.creditbreakup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.pepperfry.cart.repository.creditbreakup.CreditBreakupRepository;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;

public final class CreditBreakupViewModelFactory implements ViewModelProvider.Factory {
    public final CreditBreakupRepository repository;
    public final SchedulerProvider scheduler;

    public CreditBreakupViewModelFactory(CreditBreakupRepository creditBreakupRepository, SchedulerProvider schedulerProvider) {
        this.repository = creditBreakupRepository;
        this.scheduler = schedulerProvider;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        // The requested class is ignored: every call returns a new CreditBreakupViewModel sharing
        // the same repository and scheduler.
        return (T) new CreditBreakupViewModel(this.repository, this.scheduler);
    }
}
