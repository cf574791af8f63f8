/*
 * Holds a product's total review count and list of user reviews as Gson maps them. The count
 * defaults to zero and the list to null when their keys are missing.
 */
package com.app.pepperfry.vip.models.review

import com.google.gson.annotations.SerializedName

data class ProductReviewData(
    @SerializedName("total_review_count") val totalReviewCount: Int = 0,
    @SerializedName("user_review") val userReview: ArrayList<UserReviewModel>? = null
) {
    override fun toString(): String {
        return "ProductReviewData(totalReviewCount=$totalReviewCount, userReview=$userReview)"
    }
}
