/*
 * Supplies a ViewModelProvider with cart view models built from four dependencies given at
 * construction. Each create call passes those same stored objects to a new CartViewModel.
 */
package com.app.pepperfry.cart.viewmodels.cart_viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.pepperfry.cart.repository.cart_repository.CartRepository;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.productactions.ProductActionsViewModel;
import com.app.pepperfry.util.ProductFilterState;

/**
 * Builds a CartViewModel from the stored repository, scheduler, product actions and cart state,
 * whatever class is requested.
 */
public final class CartViewModelFactory implements ViewModelProvider.Factory {
    public final CartRepository repository;
    public final SchedulerProvider scheduler;
    public final ProductActionsViewModel productActions;
    public final ProductFilterState store;

    /**
     * No argument is checked for null. Each one is stored as given and passed on at every create
     * call.
     */
    public CartViewModelFactory(CartRepository repository, SchedulerProvider scheduler,
                                ProductActionsViewModel productActions, ProductFilterState store) {
        this.repository = repository;
        this.scheduler = scheduler;
        this.productActions = productActions;
        this.store = store;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        // The cast to T is erased at runtime, so it never fails here. If the caller asked for an
        // unrelated class, the ClassCastException appears where the caller uses the result.
        return (T) new CartViewModel(repository, scheduler, productActions, store);
    }
}
