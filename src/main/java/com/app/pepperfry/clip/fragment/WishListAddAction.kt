/*
 * Called with the add request's CartResponse, which it ignores. It marks the colour variant as
 * wishlisted, redraws its row at the stored position and reports its name to
 * MoreColorBottomSheet.listener.
 */
package com.app.pepperfry.clip.fragment

import com.app.pepperfry.clip.models.MoreColorItem
import com.app.pepperfry.productactions.models.CartResponse

class WishListAddAction(private val clipItem: MoreColorItem, private val moreColorBottomSheet: MoreColorBottomSheet, private val position: Int) : (CartResponse, Any?) -> Unit {

    override fun invoke(p1: CartResponse, callbackItem: Any?) {
        clipItem.setIsInWishlist(1)
        moreColorBottomSheet.adapter.notifyItemChanged(position, clipItem)
        clipItem.name?.let {
            MoreColorBottomSheet.listener?.onWishListUpdated(it, true)
        }
    }
}
