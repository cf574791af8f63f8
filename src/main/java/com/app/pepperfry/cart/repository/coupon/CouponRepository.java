package com.app.pepperfry.cart.repository.coupon;

import com.app.pepperfry.cart.models.cart_models.CartDetailsRequestModel;
import com.app.pepperfry.cart.models.coupon.CouponResponse;
import com.app.pepperfry.data.observables.PartialCartMainResponseModel;
import com.app.pepperfry.kbase.networking.RemoteResponse;

import io.reactivex.k;

/**
 * Coupon operations for the cart. Both return a stream of RemoteResponse rather than a plain
 * value.
 */
public interface CouponRepository {
    k<RemoteResponse<CouponResponse>> fetchCoupons(boolean isInternational);
    k<RemoteResponse<PartialCartMainResponseModel>> applyCoupon(String couponCode, CartDetailsRequestModel cartDetailsRequestModel);

}
