/*
 * Handles the result of a wishlist removal. Only when p1 is true and data is present does it
 * redraw the product's row and report the product's name to clipFragment as no longer wishlisted.
 */
package com.app.pepperfry.clip.fragment

import com.app.pepperfry.clip.models.ClipItem
import com.app.pepperfry.clip.models.ClipProductDataModel

// ========== RemovedFromWishListHandler ==========
class RemovedFromWishListHandler(private val clipFragment: ClipFragment) :
    (Boolean, Pair<Int, ClipProductDataModel>?) -> Unit {

    override fun invoke(p1: Boolean, data: Pair<Int, ClipProductDataModel>?) {
        if (p1 && data != null) {
            val updatedPosition = clipFragment.adapter.items.indexOf(data.second)
            clipFragment.adapter.notifyItemChanged(updatedPosition)
            data.second.name?.let {
                clipFragment.onWishListUpdated(it, false)
            }
        }
    }
}
