package com.app.pepperfry.cart.viewmodels.coupon;

import androidx.core.content.res.f;
import androidx.lifecycle.s;

import com.app.pepperfry.cart.fragment.cart_fragments.CartCallback;
import com.app.pepperfry.cart.models.cart_models.CartDetailsRequestModel;
import com.app.pepperfry.cart.models.coupon.CouponResponse;
import com.app.pepperfry.cart.repository.coupon.CouponRepository;
import com.app.pepperfry.data.observables.PartialCartMainResponseModel;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.util.LmsRequests;

import io.reactivex.k;

/**
 * Coupon screen state. appliedCoupon starts holding null, while couponData, couponError and
 * obtLowestEmi start with no value.
 */
public final class CouponViewModel extends KBaseVM {
    public final s<CouponResponse> couponData;
    public final s<PartialCartMainResponseModel> appliedCoupon;
    public final s<String> couponError;
    public final s<String> obtLowestEmi;
    public final CouponRepository repository;
    public final SchedulerProvider scheduler;

    public CouponViewModel(CouponRepository couponRepository, SchedulerProvider schedulerProvider) {
        this.repository = couponRepository;
        this.scheduler = schedulerProvider;
        this.couponData = new s<>();
        this.appliedCoupon = new s<>(null);
        this.couponError = new s<>();
        this.obtLowestEmi = new s<>();
    }

    /**
     * The boolean is passed into CartDetailsRequestModel together with an LMS session tagged
     * "cart".
     */
    public final void applyCoupon(String str, boolean z) {
        f.A(getLoadingState());
        k v = this.repository.applyCoupon(str, new CartDetailsRequestModel(z, LmsRequests.createLmsSession("cart"))).g(this.scheduler.io()).d(this.scheduler.ui());
        // The coupon code goes to CouponApplyCallback so a denial event can name the coupon.
        // Errors go to CartCallback.
        io.reactivex.internal.observers.c cVar = new io.reactivex.internal.observers.c<>(new CouponApplyCallback(this, str), new CartCallback(this, 1));
        v.a(cVar);
        // The subscription is kept in compositeDisposable with the view model's other
        // subscriptions.
        io.reactivex.disposables.a_2 disposables = this.compositeDisposable;
        disposables.b(cVar);
    }
}
