/*
 * Supplies VipViewModel instances to ViewModelProvider, giving each the API, scheduler provider
 * and filter state held by this factory.
 */
package com.app.pepperfry.vip.vm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.util.ProductFilterState;
import com.app.pepperfry.vip.networking.LegacyVipApi;

import org.jetbrains.annotations.NotNull;

public final class VipViewModelFactory implements ViewModelProvider.Factory {
    public final LegacyVipApi vipRepository;
    public final SchedulerProvider scheduler;
    public final ProductFilterState store;

    public VipViewModelFactory(LegacyVipApi vipRepository, @NotNull SchedulerProvider scheduler, ProductFilterState store) {
        this.vipRepository = vipRepository;
        this.scheduler = scheduler;
        this.store =store;
    }

    @Override
    @NotNull
    public final <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        // modelClass is not consulted: every call builds a new VipViewModel and casts it to T
        // unchecked.
        return (T) new VipViewModel(this.vipRepository, this.scheduler, this.store);
    }
}
