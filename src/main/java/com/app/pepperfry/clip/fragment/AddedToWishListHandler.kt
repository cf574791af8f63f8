package com.app.pepperfry.clip.fragment

import com.app.pepperfry.clip.models.ClipItem
import com.app.pepperfry.clip.models.ClipProductDataModel
import com.app.pepperfry.productactions.models.ProductActionResponseModel

// ========== AddedToWishListHandler ==========
class AddedToWishListHandler(private val clipFragment: ClipFragment) :
    (ProductActionResponseModel, Pair<Int, ClipItem>) -> Unit {

    /**
     * This runs on every response with no success flag. data.second must be a
     * ClipProductDataModel, and the fragment hears of it before the row redraws.
     */
    override fun invoke(p1: ProductActionResponseModel, data: Pair<Int, ClipItem>) {
        (data.second as ClipProductDataModel).name?.let {
            clipFragment.onWishListUpdated(it, true)
        }
        val updatedPosition = clipFragment.clipAdapterRd.items.indexOf(data.second)
        clipFragment.clipAdapterRd.notifyItemChanged(updatedPosition)
    }
}
