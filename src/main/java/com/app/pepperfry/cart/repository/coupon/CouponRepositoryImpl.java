/*
 * Implements the coupon repository by forwarding each call unchanged to the injected CouponApi, so
 * every Single, along with its threading and its errors, comes straight from that service.
 */
package com.app.pepperfry.cart.repository.coupon;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.cart.models.cart_models.CartDetailsRequestModel;
import com.app.pepperfry.cart.models.coupon.CouponResponse;
import com.app.pepperfry.cart.services.CouponApi;
import com.app.pepperfry.data.observables.PartialCartMainResponseModel;
import com.app.pepperfry.kbase.networking.RemoteResponse;

import io.reactivex.Single;

public final class CouponRepositoryImpl implements CouponRepository {

    /**
     * Set once in the constructor; both methods delegate to it and add no caching or mapping.
     */
    public final CouponApi service;

    public CouponRepositoryImpl(CouponApi service) {
        b.j(service, "services");
        this.service = service;
    }

    @Override
    public final Single<RemoteResponse<CouponResponse>> fetchCoupons(boolean isInternational) {
        return service.getCoupons(isInternational);
    }

    @Override
    public final Single<RemoteResponse<PartialCartMainResponseModel>> applyCoupon(String couponCode, CartDetailsRequestModel cartDetailsRequestModel) {
        return service.applyCoupon(couponCode, cartDetailsRequestModel);
    }
}
