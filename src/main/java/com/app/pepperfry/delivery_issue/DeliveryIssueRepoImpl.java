/*
 * Implements DeliveryIssueRepo by handing each request straight to the injected CartApi; it adds
 * no caching, mapping or threading, so the caller picks schedulers and handles errors on the
 * returned Single.
 */
package com.app.pepperfry.delivery_issue;

import com.app.pepperfry.cart.services.CartApi;
import com.app.pepperfry.data.observables.PartialCartMainResponseModel;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.productactions.models.CartActionRequest;

import io.reactivex.Single;

/**
 * Delivery issue repository backed by the cart service (its wishlist call).
 */
public final class DeliveryIssueRepoImpl implements DeliveryIssueRepo {
    public final CartApi service;

    public DeliveryIssueRepoImpl(CartApi wishlistService) {
        ch.qos.logback.core.net.ssl.b.j(wishlistService, "service");
        this.service = wishlistService;
    }

    /**
     * The request goes to CartApi.addToWishlist unchanged and that Single is returned as is, so
     * the result and any error are exactly those of that call.
     */
    @Override
    public final Single<RemoteResponse<PartialCartMainResponseModel>> fetchIssues(CartActionRequest cartActionRequest) {
        return this.service.addToWishlist(cartActionRequest);
    }
}
