/*
 * Renders the two recommendation rails on the product page from a RecommendationModel. getWidget2
 * drives the "Others Viewed" block, and getWidget1 drives the main "Check out more" block. When
 * getWidget1 is null or empty, an alternate block fed by the product's category data is used
 * instead. The adapters belong to the fragment: this class only attaches them and submits lists,
 * and it reads emiText and productDetails from the fragment at call time.
 */
package com.app.pepperfry.vip.fragment

import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.kbase.extensions.setupHorizontalList
import com.app.pepperfry.kbase.extensions.show2
import com.app.pepperfry.vip.models.recommanded.RecommendationModel

/**
 * 📦 Handles recommendation data rendering:
 *  - "Others Viewed" widget
 *  - "Check out more" widget
 */
class RecommendationRenderer(
  private val fragment: VipProductFragment
) : (RecommendationModel) -> Unit {

  /**
   * This is a getter, not a stored value, so each call sees the fragment's current binding.
   */
  private val binding get() = fragment.binding

  override fun invoke(model: RecommendationModel): Unit = with(binding) {

    // Common feedback text
    layoutOthersViewed.tvShareFeedback.setTextOrHide(fragment.context?.getString(R.string.did_not_find))
    layoutOthersViewed.tvShareFeedbackDesc.setTextOrHide(fragment.context?.getString(R.string.share_your_feedback_))

    // --- 1. "Others Viewed" Widget
    val viewedData = model.getWidget2()
    if (!viewedData.isNullOrEmpty()) {
      layoutOthersViewed.tvCheckoutMore.setTextOrHide(fragment.context?.getString(R.string.see_what_other_customers_viewed))
      layoutOthersViewed.ivBack.show2()
      layoutOthersViewed.rvViewedItem.show2()
      viewCheckoutMore.show2()
      layoutOthersViewed.rvViewedItem.apply {
        adapter = fragment.categoryAdapter
        setupHorizontalList()
      }
      fragment.categoryAdapter.submitList(viewedData.toList())
    } else {
      // Hide if empty
      layoutOthersViewed.tvCheckoutMore.hide()
      layoutOthersViewed.ivBack.hide()
      layoutOthersViewed.rvViewedItem.hide()
      viewCheckoutMore.hide()
    }

    // --- 2. "Check out more" Widget (Main)
    val checkoutMoreData = model.getWidget1()
    if (!checkoutMoreData.isNullOrEmpty()) {
      // Show main container
      layoutCheckoutMore.tvCheckoutMore.setTextOrHide(layoutCheckoutMore.tvCheckoutMore.context.getString(R.string.check_out_more, fragment.emiText))
      // Each call shows exactly one of clCheckoutMore1 and clCheckoutMore2, and both empty states
      // are hidden in either branch.
      clCheckoutMore1.show2()
      clCheckoutMore2.hide()
      layoutCheckoutMore.emptyState.hide()
      layoutCheckoutMoreAlternate.emptyState.hide()

      // Attach adapter
      layoutCheckoutMore.rvViewedItem.apply {
        adapter = fragment.widgetAdapter1
        setupHorizontalList()
      }
      fragment.widgetAdapter1.submitList(checkoutMoreData.toList())

    } else {
      // --- 3. Alternate "Check out more" Widget
      clCheckoutMore1.hide()
      clCheckoutMore2.show2()
      layoutCheckoutMore.emptyState.hide()
      layoutCheckoutMoreAlternate.emptyState.hide()

      // With no productDetails, the alternate container is still shown, but its title and adapter
      // are left untouched, so whatever an earlier call set stays.
      fragment.productDetails?.let { product ->
        layoutCheckoutMoreAlternate.tvCheckoutMore.setTextOrHide(layoutCheckoutMoreAlternate.tvCheckoutMore.context.getString(R.string.check_out_more, fragment.emiText))

        layoutCheckoutMoreAlternate.rvViewedItem.apply {
          adapter = fragment.widgetAdapter3
          setupHorizontalList()
        }

        // A null category list submits nothing, which leaves widgetAdapter3's previous items in
        // place.
        product.getCategoryData()?.let { categoryData ->
          fragment.widgetAdapter3.submitList(categoryData)
        }
      }
    }
  }
}
