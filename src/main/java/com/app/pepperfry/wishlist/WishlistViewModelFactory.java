/*
 * Supplies WishlistViewModel instances to the Android ViewModel machinery, passing the repository,
 * scheduler provider and product filter state given at construction.
 */
package com.app.pepperfry.wishlist;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.util.ProductFilterState;

public final class WishlistViewModelFactory implements ViewModelProvider.Factory {
    public final WishlistRepository repository;
    public final SchedulerProvider scheduler;
    public final ProductFilterState utils;

    public WishlistViewModelFactory(WishlistRepository wishlistRepository, SchedulerProvider schedulerProvider, ProductFilterState productFilterState) {
        this.repository = wishlistRepository;
        this.scheduler = schedulerProvider;
        this.utils = productFilterState;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is not consulted; each call returns a fresh WishlistViewModel cast to T, and
        // all instances share the same three dependencies.
        return (T) new WishlistViewModel(this.repository, this.scheduler, this.utils);
    }
}
