/*
 * Handles a product added to the wishlist: reports the pair's second element, the product, by name
 * to clipFragment, then redraws that product's row in the adapter.
 */
package com.app.pepperfry.clip.fragment

import com.app.pepperfry.clip.models.ClipItem
import com.app.pepperfry.clip.models.ClipProductDataModel

// ========== AddedToWishListHandler ==========
class AddedToWishListHandler(private val clipFragment: ClipFragment) :
    (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, extra: Any?) {
        // Any extra that is not a Pair ends the call with nothing changed.
        val data = extra as? Pair<*, *> ?: return
        (data.second as ClipProductDataModel).name?.let {
            clipFragment.onWishListUpdated(it, true)
        }
        val updatedPosition = clipFragment.adapter.items.indexOf(data.second)
        clipFragment.adapter.notifyItemChanged(updatedPosition)
    }
}
