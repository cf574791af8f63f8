/*
 * Retrofit endpoints for the review feature, each returned as an RxJava Single: one lists reviews,
 * the other posts a rating for one item of an order.
 */
package com.app.pepperfry.review

import com.app.pepperfry.data.models.request.RatingRequestModel
import com.app.pepperfry.kbase.networking.RemoteResponse
import com.app.pepperfry.review.model.ReviewResponseModel
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Path
import retrofit2.http.GET
import retrofit2.http.POST

interface ReviewApi {

    @GET("review-rating/list")
    fun getReviews(): Single<RemoteResponse<ReviewResponseModel>>

    /**
     * Both path ids are filled in from the arguments, and the success body is untyped.
     */
    @POST("orders/{order_id}/items/{item_id}/rating")
    fun submitReview( @Path("order_id") orderId: String, @Path("item_id") itemId: String, @Body data:RatingRequestModel): Single<RemoteResponse<Any>>
}
