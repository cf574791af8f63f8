/*
 * Contract for loading the review list and for submitting one rating. Each call returns an RxJava
 * Single wrapping a RemoteResponse.
 */
package com.app.pepperfry.review;

import io.reactivex.Single;

import com.app.pepperfry.data.models.request.RatingRequestModel;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.review.model.ReviewResponseModel;

public interface ReviewRepository {

    Single<RemoteResponse<ReviewResponseModel>> getReviews();

    Single<RemoteResponse<Object>> submitReview(RatingRequestModel request);
}
