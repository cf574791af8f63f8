/*
 * Sends one LmsTracker listing event per cart item in an inclusive index range, tagging each with
 * the fragment's session id and the given impression source.
 */
package com.app.pepperfry.cart.fragment.cart_fragments

import com.app.pepperfry.data.observables.CartItem
import com.app.pepperfry.lms.LmsTracker
import com.app.pepperfry.lms.models.ProductItem
import com.app.pepperfry.lms.models.impressionsource.base.ImpressionSource
import io.reactivex.functions.Action

internal class CartImpressionRunnable(
    val startIndex: Int,
    val fragment: CartFragment,
    val cartItems: ArrayList<CartItem?>,
    val endIndex: Int,
    val cartAs: ImpressionSource
) : Action {
    override fun run() {
        var position = startIndex
        val cartSize = fragment.cartData?.cartItems?.size ?: 0
        // endIndex is inclusive, hence the +1: startIndex 2 and endIndex 4 cover items 2, 3 and 4,
        // and an end past the list throws.
        for (item in cartItems.subList(position, endIndex + 1)) {
            fragment.restoreSessionEnabled = true
            if (fragment.lmsSessionId.isNullOrEmpty()) {
                // A missing id is created once from the current time, so every event in the loop
                // shares it.
                fragment.lmsSessionId = System.currentTimeMillis().toString()
            }
            // Position is sent one-based, and the total is the fragment's cart size rather than
            // the slice length.
            LmsTracker.trackListingEvent(fragment.lmsSessionId!!, "cart", ProductItem(item?.itemId, 1, position + 1, item?.itemQuantity, null, null, null, 0), cartSize, cartAs)
            position += 1
        }
    }
}
