/*
 * Counterpart of WishListAddAction for removal: it sets the variant's wishlist flag to 0, redraws
 * its row and reports it to the shared listener as not wishlisted, ignoring both arguments.
 */
package com.app.pepperfry.clip.fragment

import com.app.pepperfry.clip.models.MoreColorItem

class WishListRemoveAction(private val clipItem: MoreColorItem, private val moreColorBottomSheet: MoreColorBottomSheet, private val position: Int ) : (Boolean, Any?) -> Unit {


    override fun invoke(p1: Boolean, callbackItem: Any?) {
        clipItem.setIsInWishlist(0)
        moreColorBottomSheet.adapter.notifyItemChanged(position, clipItem)
        clipItem.name?.let {
            MoreColorBottomSheet.listener?.onWishListUpdated(it, false)
        }
    }


}
