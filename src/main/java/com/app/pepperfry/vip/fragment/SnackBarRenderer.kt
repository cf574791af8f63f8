/*
 * Reacts to the result of a wishlist add or remove, with the response's action choosing the
 * branch. Each branch shows a snackbar with the matching heart icon, updates the icon in the
 * section given by wishlistType and position, then sends analytics. Nothing runs when productName
 * is null, and analytics also need productDetails on the fragment. Only VIP-section changes go to
 * GA, e.q and AppsFlyer, while every change that has product details goes to
 * ProductEventDispatcher.
 */
package com.app.pepperfry.vip.fragment

import com.app.pepperfry.R
import com.app.pepperfry.common.analytics.AppsFlyerTracker
import com.app.pepperfry.common.analytics.ShopEventTracker
import com.app.pepperfry.common.analytics.generic.ProductEventDispatcher
import com.app.pepperfry.common.analytics.segment.SegmentData
import com.app.pepperfry.common.analytics.segment.SegmentEvent
import com.app.pepperfry.kbase.networking.RemoteResponseV2
import com.app.pepperfry.vip.VipSectionType
import com.app.pepperfry.vip.models.wishlist.WishlistCallbackModel
import com.facebook.common.memory.e

class SnackBarRenderer(
  private val fragment: VipProductFragment
) : (RemoteResponseV2<*>, WishlistCallbackModel) -> Unit {

  override fun invoke(
    response: RemoteResponseV2<*>,
    wishlistModel: WishlistCallbackModel
  ) {
    // A null productName skips everything below. Otherwise, any action other than exactly "added",
    // null included, takes the removal branch.
    wishlistModel.productName?.let { productName ->

      if (response.getAction() == "added") {

        // --- Show a success snackbar when product added to wishlist ---
        fragment.showSnackbarWithIcon(
          fragment.binding.clView,
          fragment.getString(R.string.vip_added_to_wishlist, productName),
          R.drawable.ic_image_vip_fav_filled
        )

        // --- Update wishlist icon state in UI ---
        fragment.refreshSection(
          wishlistModel.wishlistType,
          wishlistModel.position,
          R.drawable.ic_image_vip_fav_filled
        )

        // --- Track wishlist addition for analytics & tagging ---
        fragment.productDetails?.let { data ->
          if (wishlistModel.wishlistType == VipSectionType.VIP) {
            // Uses the first category in the path. A null or empty list, or a null name, gives an
            // empty string, so the label becomes " || 123" instead of "Sofas || 123" for entityId
            // 123.
            val categoryName = data.categoryPathList
              ?.firstOrNull()
              ?.name
              .orEmpty()

            // Track through multiple analytics platforms
            ShopEventTracker.trackGaEvent(
              "Wishlist || Add", "VIP",
              "$categoryName || ${data.entityId}", "VIP"
            )

            e.q(
              data.name,
              data.entityId.toString(),
              data.price.toString()
            )

            // Passes an empty string as the second argument, and 0 when specialPrice is null.
            AppsFlyerTracker.logAddToWishlist(
              data.entityId.toString(),
              "",
              data.name,
              categoryName,
              data.specialPrice ?: 0
            )
          }

          // Maps the product id to a count of 1 for this event.
          val products = hashMapOf(wishlistModel.productId to 1)

          // The SegmentData carries the list position and the product's isDeals flag, and the last
          // two arguments are passed as null.
          ProductEventDispatcher.sendProductEvents(
            products,
            SegmentData(
              "VIP",
              SegmentEvent.ADD_TO_WISHLIST,
              wishlistModel.position
            ).apply { isDeals = data.isDeals },
            null,
            null
          )
        }

      } else {

        // --- Show a removal snackbar when product removed from wishlist ---
        fragment.showSnackbarWithIcon(
          fragment.binding.clView,
          fragment.getString(R.string.vip_removed_from_wishlist, productName),
          R.drawable.ic_image_vip_fav_default
        )

        // --- Update wishlist icon state in UI ---
        fragment.refreshSection(
          wishlistModel.wishlistType,
          wishlistModel.position,
          R.drawable.ic_image_vip_fav_default
        )

        // --- Track wishlist removal for analytics & tagging ---
        fragment.productDetails?.let { data ->
          if (wishlistModel.wishlistType == VipSectionType.VIP) {
            // Uses the same category lookup as the add branch, falling back to an empty string.
            val categoryName = data.categoryPathList?.firstOrNull()?.name.orEmpty()

            // Track through multiple analytics platforms
            ShopEventTracker.trackGaEvent(
              "Wishlist || Remove",
              "VIP",
              "$categoryName || ${data.entityId}",
              "VIP"
            )

            e.q(
              data.name,
              data.entityId.toString(),
              data.price.toString()
            )

            // Unlike the add call, no price is sent here.
            AppsFlyerTracker.logRemoveFromWishlist(
              data.entityId.toString(),
              "",
              data.name,
              categoryName
            )
          }

          // Mirrors the add branch, with REMOVE_FROM_WISHLIST as the event.
          val events: HashMap<String, Int> = hashMapOf(wishlistModel.productId to 1)

          ProductEventDispatcher.sendProductEvents(
            events,
            SegmentData(
              "VIP", SegmentEvent.REMOVE_FROM_WISHLIST, wishlistModel.position
            ).apply { isDeals = data.isDeals },
            null,
            null
          )
        }
      }
    }
  }
}
