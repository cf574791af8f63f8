/*
 * Builds and sends one "addpage_viewed" event each time it is invoked. As a plain function object
 * it can be passed to LmsTracker.dispatchTask and run on a background scheduler. It reads shared
 * tracker state (pendingProducts, cartSessionId, deviceId) when it runs, not when it is built, so
 * the event carries the values current at that moment.
 */
package com.app.pepperfry.lms

import com.app.pepperfry.lms.LmsTracker.cartSessionId
import com.app.pepperfry.lms.LmsTracker.deviceId
import com.app.pepperfry.lms.LmsTracker.generateEventSessionId
import com.app.pepperfry.lms.LmsTracker.generateUuid
import com.app.pepperfry.lms.LmsTracker.pendingProducts
import com.app.pepperfry.lms.LmsTracker.sendLmsModel
import com.app.pepperfry.lms.models.LmsModel
import com.app.pepperfry.lms.models.ProductItem
import com.app.pepperfry.lms.models.impressionsource.base.ImpressionSource

class AddPageViewedTask(
    private val products: MutableList<ProductItem>,
    private val pageKey: String?,
    private val impressionSource: ImpressionSource?
) : () -> Unit {

    /**
     * Used as both the schema and the traffic type, so those two fields always match in this
     * event.
     */
    private val eventName = "addpage_viewed"
    private val sourceTag = ""
    private val productTag: String? = null

    override fun invoke() {
        val eventKey = generateUuid()
        // The position field gets the size of the tracker's shared pendingProducts list, not the
        // size of this task's own products.
        val itemCount = pendingProducts.size
        // cartSessionId reads userId; if that is null or empty, deviceId is used instead, e.g.
        // userId null and deviceId "d1" give page "CART_d1".
        val sessionLabel = "CART_" + (if (cartSessionId.isNullOrEmpty()) deviceId else cartSessionId)
        val sessionKey = generateEventSessionId()

        sendLmsModel(
            eventKey,
            LmsModel(
                schema = eventName,
                iContext = sourceTag,
                iTrafficType = eventName,
                productList = products,
                additionalInfo = productTag,
                page = sessionLabel,
                eventSource = pageKey,
                itemPosition = itemCount,
                sessionId = sessionKey,
            ), impressionSource
        )
    }
}
