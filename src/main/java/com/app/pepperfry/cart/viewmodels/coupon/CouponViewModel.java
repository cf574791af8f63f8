/*
 * Keeps the coupon screen's observable state and sends apply-coupon requests through the
 * repository. applyCoupon runs the request on the io scheduler and delivers the result on the ui
 * scheduler to CouponApplyCallback, which fills appliedCoupon or couponError; errors go to
 * CartCallback with type 1. Each subscription joins the base class's disposables.
 */
package com.app.pepperfry.cart.viewmodels.coupon;

import androidx.core.content.res.f;
import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.cart.fragment.cart_fragments.CartCallback;
import com.app.pepperfry.cart.models.cart_models.CartDetailsRequestModel;
import com.app.pepperfry.cart.models.coupon.CouponResponse;
import com.app.pepperfry.cart.repository.coupon.CouponRepository;
import com.app.pepperfry.data.observables.PartialCartMainResponseModel;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.util.LmsRequests;

import io.reactivex.Single;

public final class CouponViewModel extends KBaseVM {
    public final MutableLiveData<CouponResponse> couponData;
    public final MutableLiveData<PartialCartMainResponseModel> appliedCoupon;
    public final MutableLiveData<String> couponError;
    public final MutableLiveData<String> obtLowestEmi;
    public final CouponRepository repository;
    public final SchedulerProvider scheduler;

    public CouponViewModel(CouponRepository couponRepository, SchedulerProvider schedulerProvider) {
        this.repository = couponRepository;
        this.scheduler = schedulerProvider;
        this.couponData = new MutableLiveData<>();
        // Created holding null, so an observer attached before any apply receives null at once;
        // the other holders start with no value and notify nothing until posted.
        this.appliedCoupon = new MutableLiveData<>(null);
        this.couponError = new MutableLiveData<>();
        this.obtLowestEmi = new MutableLiveData<>();
    }

    /**
     * str is the coupon code and is also captured by CouponApplyCallback for the denial event; z
     * goes unchanged into CartDetailsRequestModel with a session built for "cart".
     */
    public final void applyCoupon(String str, boolean z) {
        f.A(getLoadingState());
        Single request = this.repository.applyCoupon(str, new CartDetailsRequestModel(z, LmsRequests.createLmsSession("cart"))).subscribeOn(this.scheduler.io()).observeOn(this.scheduler.ui());
        // The observer is itself the Disposable, so adding it to the composite lets the request be
        // cancelled along with the view model's other work.
        io.reactivex.internal.observers.ConsumerSingleObserver cVar = new io.reactivex.internal.observers.ConsumerSingleObserver<>(new CouponApplyCallback(this, str), new CartCallback(this, 1));
        request.subscribe(cVar);
        io.reactivex.disposables.CompositeDisposable disposables = this.getDisposables();
        disposables.add(cVar);
    }
}
