/*
 * When invoked, builds one wishlist event for a single product and sends it to the tracker under a
 * freshly generated UUID with the given impression source. The added flag picks both the action
 * name and the change type.
 */
package com.app.pepperfry.lms

import com.app.pepperfry.lms.models.LmsModel
import com.app.pepperfry.lms.models.ProductItem
import com.app.pepperfry.lms.models.impressionsource.base.ImpressionSource

class WishlistActionLambda(
    val added: Boolean,
    val item: ProductItem,
    val productSku: String,
    val quantity: Int?,
    private val impressionSource: ImpressionSource
) : () -> Unit {
    /**
     * This is never assigned, so each event carries this same value as its source page.
     */
    private val sourcePage: String = ""

    override fun invoke() {
        val tracker = LmsTracker
        val uuid = tracker.generateUuid()
        val action = if (added) "add_to_wishlist" else "remove_from_wishlist"
        val productIds = mutableListOf(item)
        val changeType = (if (added) LmsModel.ChangeType.ADDED else LmsModel.ChangeType.REMOVED).value
        tracker.sendLmsModel(
            uuid,
            LmsModel(
                "wishlist_actioned", sourcePage, action, productIds, null, null, null, null, null, null, null,
                changeType, null, productSku, quantity, null, null, null, null, null, null, null
            ),
            impressionSource
        )
    }
}
