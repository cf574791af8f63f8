package com.app.pepperfry.vip.fragment

import com.app.pepperfry.R
import com.app.pepperfry.kbase.extensions.setHtmlText
import com.app.pepperfry.kbase.extensions.setVisibleIf
import com.app.pepperfry.kbase.extensions.show2
import com.app.pepperfry.vip.adapter.ReviewAdapter
import com.app.pepperfry.vip.models.review.ProductReviewData

/**
 * ⭐ Handles the customer reviews section.
 *
 * Responsibilities:
 *  - Shows or hides “no reviews” state.
 *  - Displays review count.
 *  - Displays a “more reviews” button if more than 3 reviews exist.
 *  - Sets up RecyclerView for user reviews.
 */
class ReviewDataRenderer(
  private val fragment: VipProductFragment
) : (ProductReviewData) -> Unit {

  override fun invoke(reviewData: ProductReviewData) {
    // A null userReview leaves the whole section untouched, noReviews included.
    reviewData.userReview?.let { reviews ->
      val binding = fragment.customerReviewBinding.layoutReview

      // --- Show or hide “no reviews” message
      binding.tvFirstReviewText.setVisibleIf(reviews.isEmpty())

      // An empty list only shows noReviews; count, buttons and list keep their earlier state.
      if (reviews.isNotEmpty()) {
        // --- Show write review button
        binding.btnSubmit.show2()

        // --- Update review count text
        binding.tvCustomerReviewCount.text =
          fragment.getString(R.string.vip_customer_reviews_count, reviews.size)

        // --- Show more reviews button if needed
        if (reviews.size > 3) {
          // The first three reviews are not counted as "more": 5 reviews show a count of 2.
          binding.tvMoreReviews.show2()
          binding.tvMoreReviews.text = fragment.getString(
            R.string.vip_more_reviews_count,
            reviews.size - 3
          )
          // Stored only above three reviews; otherwise fragment.reviews keeps its earlier value.
          fragment.reviews = reviews
        }

        // --- Setup RecyclerView
        fragment.apply {
          // With null productDetails the id argument is the text "null", since toString() on a
          // null reference returns that string.
          productAdapter = ReviewAdapter(
            reviews,
            true,
            this,
            productDetails?.entityId.toString()
          )
          binding.rvCustomerReviews.adapter = productAdapter
        }
      }
    }
  }
}
