/*
 * Builds CouponViewModel instances for ViewModelProvider from one repository and scheduler given
 * at construction.
 */
package com.app.pepperfry.cart.viewmodels.coupon;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.pepperfry.cart.repository.coupon.CouponRepository;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;

public final class CouponViewModelFactory implements ViewModelProvider.Factory {
    public final CouponRepository repository;
    public final SchedulerProvider scheduler;

    public CouponViewModelFactory(CouponRepository couponRepository, SchedulerProvider schedulerProvider) {
        this.repository = couponRepository;
        this.scheduler = schedulerProvider;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        // The requested class is not checked: every call returns a new CouponViewModel, so this
        // factory serves only requests for that class.
        return (T) new CouponViewModel(this.repository, this.scheduler);
    }
}
