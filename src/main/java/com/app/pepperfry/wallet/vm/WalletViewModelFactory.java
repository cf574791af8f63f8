/*
 * Lets the Android ViewModel machinery build WalletViewModel from the repository and scheduler
 * provider fixed at construction, so every instance it makes shares those two dependencies.
 */
package com.app.pepperfry.wallet.vm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.wallet.repo.WalletRepository;

public final class WalletViewModelFactory implements ViewModelProvider.Factory {
    public final SchedulerProvider scheduler;
    public final WalletRepository repository;

    public WalletViewModelFactory(WalletRepository walletRepository, SchedulerProvider schedulerProvider) {
        this.repository = walletRepository;
        this.scheduler = schedulerProvider;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is not consulted: every call returns a new WalletViewModel cast unchecked to
        // T, whatever class was requested.
        return (T) new WalletViewModel(this.repository, this.scheduler);
    }
}
