/*
 * Carries one review vote as a Gson request body keyed product_id, review_id, upvote_flag and
 * downvote_flag. The properties are private, so callers change them only through the setters
 * below.
 */
package com.app.pepperfry.vip.models.requestModel

import com.google.gson.annotations.SerializedName

/**
 * Data class equality compares all four private properties.
 */
data class ReviewVoteRequestModel(
    @SerializedName("product_id") private var productId: String? = null,
    @SerializedName("review_id") private var reviewId: String? = null,
    @SerializedName("upvote_flag") private var upvoteFlag: Int? = 0,
    @SerializedName("downvote_flag") private var downvoteFlag: Int? = 0
) {
    /**
     * Output is labelled UpOrDownVoteReqModelForReviews rather than with the class name.
     */
    override fun toString(): String {
        return "UpOrDownVoteReqModelForReviews(productId=$productId, reviewId=$reviewId, upvoteFlag=$upvoteFlag, downvoteFlag=$downvoteFlag)"
    }

    /**
     * Each setter stores its argument as given, including null.
     */
    fun setDownvoteFlag(downvoteFlag: Int?) : Unit{ this.downvoteFlag = downvoteFlag}
    fun setProductId(productId: String?) : Unit{ this.productId = productId}
    fun setReviewId(reviewId: String?) : Unit{ this.reviewId = reviewId}
    fun setUpvoteFlag(upvoteFlag: Int?) : Unit{ this.upvoteFlag = upvoteFlag}


}
