package com.app.pepperfry.clip.fragment

import com.app.pepperfry.clip.models.ClipItem
import com.app.pepperfry.clip.models.ClipProductDataModel

// ========== RemovedFromWishListHandler ==========
class RemovedFromWishListHandler(private val clipFragment: ClipFragment) :
    (Boolean, Pair<Int, ClipItem>) -> Unit {

    override fun invoke(p1: Boolean, data: Pair<Int, ClipItem>) {
        // Only a successful removal refreshes the row and notifies. data.second must be a
        // ClipProductDataModel, because the cast below throws otherwise.
        if (p1) {
            val updatedPosition = clipFragment.clipAdapterRd.items.indexOf(data.second)
            clipFragment.clipAdapterRd.notifyItemChanged(updatedPosition)
            (data.second as ClipProductDataModel).name?.let {
                clipFragment.onWishListUpdated(it, false)
            }
        }
    }
}
