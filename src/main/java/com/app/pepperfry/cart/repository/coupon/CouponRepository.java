/*
 * Declares the coupon data source as RxJava Single calls: one loads coupons for a domestic or
 * international cart, the other applies a code to the given cart details and yields a partial
 * cart.
 */
package com.app.pepperfry.cart.repository.coupon;

import com.app.pepperfry.cart.models.cart_models.CartDetailsRequestModel;
import com.app.pepperfry.cart.models.coupon.CouponResponse;
import com.app.pepperfry.data.observables.PartialCartMainResponseModel;
import com.app.pepperfry.kbase.networking.RemoteResponse;

import io.reactivex.Single;

public interface CouponRepository {
    Single<RemoteResponse<CouponResponse>> fetchCoupons(boolean isInternational);
    Single<RemoteResponse<PartialCartMainResponseModel>> applyCoupon(String couponCode, CartDetailsRequestModel cartDetailsRequestModel);

}
