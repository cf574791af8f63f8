/*
 * Implements ReviewRepository by forwarding each call to the injected ReviewApi. No caching or
 * mapping happens here, so callers get the API's own Singles.
 */
package com.app.pepperfry.review;

import io.reactivex.Single;

import com.app.pepperfry.data.models.request.RatingRequestModel;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.review.model.ReviewResponseModel;

final public class ReviewRepositoryImpl implements ReviewRepository {

    public ReviewRepositoryImpl(ReviewApi service) {
        // Passes service and its name to b.j before storing it.
        ch.qos.logback.core.net.ssl.b.j(service, "service");
        this.service = service;
    }

    @Override
    public Single<RemoteResponse<ReviewResponseModel>> getReviews() {
        return service.getReviews();
    }


    @Override
    public Single<RemoteResponse<Object>> submitReview(RatingRequestModel request) {
        // The order id and item id are read from the request and sent along with the whole request
        // object. A null request throws at getOrderId before the API is called.
        return service.submitReview(
            request.getOrderId(),
            request.getItemId(),
            request
        );
    }

    public final ReviewApi service;
}
