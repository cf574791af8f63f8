/*
 * Builds the orders view model for ViewModelProvider, passing in the order service, scheduler
 * provider, product-actions view model and filter state it was constructed with.
 */
package com.app.pepperfry.your_orders.your_order_rd;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.productactions.ProductActionsViewModel;
import com.app.pepperfry.util.ProductFilterState;

public final class OrderViewModelFactory implements ViewModelProvider.Factory {
    public final OrderService adapterCallback;
    public final SchedulerProvider scheduler;
    public final ProductActionsViewModel productActionsVM;
    public final ProductFilterState commonUtils;

    public OrderViewModelFactory(OrderService adapterCallback,
                          SchedulerProvider scheduler, ProductActionsViewModel productActionsVM, ProductFilterState commonUtils) {
        this.adapterCallback = adapterCallback;
        this.scheduler = scheduler;
        this.productActionsVM = productActionsVM;
        this.commonUtils = commonUtils;
    }


    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is ignored and the result is cast unchecked, so this factory only yields an
        // OrdersViewModel whatever class is requested.
        return (T) new OrdersViewModel(adapterCallback, scheduler, productActionsVM, commonUtils);
    }
}
