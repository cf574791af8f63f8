/*
 * Holds the objects that the product-action callbacks work against: the repository, the scheduler
 * provider and a ProductFilterState. The success consumers update that store after each cart or
 * wishlist call. Subscriptions collected in disposables are all cancelled together in onCleared
 * when the view model is destroyed.
 */
package com.app.pepperfry.productactions;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.kbase.networking.RemoteResponseV2;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.util.ProductFilterState;
import com.app.pepperfry.vip.models.wishlist.WishlistModel;

import java.util.ArrayList;

public final class ProductActionsViewModel extends ViewModel
{
    /**
     * Passed in rather than created here, so it can be shared with other holders; the consumers
     * read and change it through this field.
     */
    public final ProductFilterState cartStore;

    public final ProductActionsRepository repository;

    public final SchedulerProvider scheduler;

    public final io.reactivex.disposables.CompositeDisposable disposables;
    public MutableLiveData<RemoteResponseV2<WishlistModel>> wishlistLD;

    public ProductActionsViewModel(ProductActionsRepository productActionsRepository,
                                   SchedulerProvider schedulerProvider,
                                   ProductFilterState productFilterState)
    {
        b.j(productActionsRepository, "repo");
        b.j(schedulerProvider, "scheduler");
        b.j(productFilterState, "pfStore");

        this.repository = productActionsRepository;
        this.scheduler = schedulerProvider;
        this.cartStore = productFilterState;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        new ArrayList<>();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposing stops pending requests from delivering to LiveData after the screen is gone. A
        // disposed CompositeDisposable also disposes anything added to it later, at once.
        this.disposables.dispose();
    }
}
