/*
 * Sends one product-view event under a key built from the prefix, the product id and the schema.
 * Because subsection and action are fixed at "" and "view", the schema is "vip_viewed" when the
 * section is "vip" and "impression_made" otherwise.
 */
package com.app.pepperfry.lms

import com.app.pepperfry.lms.LmsTracker.generateUuid
import com.app.pepperfry.lms.LmsTracker.sendLmsModel
import com.app.pepperfry.lms.models.LmsModel
import com.app.pepperfry.lms.models.ProductItem
import com.app.pepperfry.lms.models.impressionsource.base.ImpressionSource

/**
 * Event tracking class for view-related interactions ("view" action).
 */
class ViewEventTask(
    private val section: String?,
    private val fallbackEvent: String,
    private val prefix: String,
    private val product: ProductItem?,
    private val position: Int?,
    private val impressionSource: ImpressionSource?
) : () -> Unit {

    private val subsection = ""
    private val action = "view"

    override fun invoke() {
        val schema =
            if (section == "vip" && subsection == "") "vip_viewed"
            else if (action == "view") "impression_made"
            else fallbackEvent

        // E.g. prefix "s1", product "42" and section "plp" give "s1_42_impression_made". A null
        // product gives "s1_null_impression_made", so repeated views share one row key.
        val key = if (action == "view") "${prefix}_${product?.productId}_$schema"
        else generateUuid()

        // A null product sends an empty list, not null.
        val products = if (product == null) mutableListOf() else mutableListOf(product)

        sendLmsModel(
            key, LmsModel(
                schema = schema,
                iContext = subsection,
                iTrafficType = action,
                productList = products,
                eventSource = section,
                itemPosition = position,
            ), impressionSource
        )
    }
}
