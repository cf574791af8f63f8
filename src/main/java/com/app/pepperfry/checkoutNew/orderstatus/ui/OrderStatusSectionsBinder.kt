/*
 * Shows or hides the three product sections of the order status screen from one map. The map is
 * keyed by section number: 1 is recommendations, 2 is wishlist and 3 is recently viewed. A key
 * that is missing or holds an empty list hides its wrapper. A non-empty list shows the wrapper,
 * attaches a new OrderItemAdapter built with the same number, and submits the list. Only the
 * recommendations section also reports an impression to Unbxd.
 */
package com.app.pepperfry.checkoutNew.orderstatus.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.ViewIds
import com.app.pepperfry.checkoutNew.orderstatus.adapter.OrderItemAdapter
import com.app.pepperfry.checkoutNew.orderstatus.model.CoStatusModel
import com.app.pepperfry.common.analytics.unbxd.PageType
import com.app.pepperfry.common.analytics.unbxd.UnbxdTracker
import com.app.pepperfry.kbase.extensions.isNotEmptyList
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.show2

class OrderStatusSectionsBinder(private val fragment: OrderStatusRdFragment) : (HashMap<Int, List<CoStatusModel>>) -> Unit {
  override fun invoke(statusModels: HashMap<Int, List<CoStatusModel>>) {
    //only for recommendations status == 1
    val recommendationList = statusModels[1].orEmpty()
    if (recommendationList.isNotEmptyList()) {
      show2(fragment.requireView().findViewById<ConstraintLayout>(ViewIds.wrapperRecommendations))
      // A new adapter is set on every call, replacing any earlier one, so invoking again rebinds
      // from scratch rather than merging lists.
      val adapter = OrderItemAdapter(1, fragment)
      fragment.requireView().findViewById<RecyclerView>(ViewIds.rvRecommendation).adapter = adapter
      adapter.submitList(recommendationList)
      // Track for recommendation products
      val variantIds = ArrayList<String>(recommendationList.size)
      for (coStatusModel in recommendationList) {
        variantIds.add(coStatusModel.itemId.toString())
      }
      if (variantIds.isNotEmptyList()) {
        // An impression for the cart page widget goes out with every shown item's id; a cart with
        // no id sends an empty string.
        UnbxdTracker.trackExperienceImpression(PageType.CART, "WIDGET2", variantIds, fragment.currentCart().cartId.orEmpty())
      }
    } else {
      // Hiding here matters on rebinding: a section shown by an earlier call disappears when its
      // list is now empty.
      hide(fragment.requireView().findViewById<ConstraintLayout>(ViewIds.wrapperRecommendations))
    }
    //only for wishList status == 2
    val wishlistList = statusModels[2].orEmpty()
    if (wishlistList.isNotEmptyList()) {
      show2(fragment.requireView().findViewById<ConstraintLayout>(ViewIds.wrapperWishList))
      val adapter = OrderItemAdapter(2, fragment)
      fragment.requireView().findViewById<RecyclerView>(ViewIds.rvWishList).adapter = adapter
      adapter.submitList(wishlistList)
    } else {
      hide(fragment.requireView().findViewById<ConstraintLayout>(ViewIds.wrapperWishList))
    }
    //only for recently viewed status == 3
    val trackingList = statusModels[3].orEmpty()
    if (trackingList.isNotEmptyList()) {
      show2(fragment.requireView().findViewById<ConstraintLayout>(ViewIds.wrapperRecentlyViewed))
      val adapter = OrderItemAdapter(3, fragment)
      fragment.requireView().findViewById<RecyclerView>(ViewIds.rvRecentlyViewed).adapter = adapter
      adapter.submitList(trackingList)
    } else {
      hide(fragment.requireView().findViewById<ConstraintLayout>(ViewIds.wrapperRecentlyViewed))
    }
  }
}
