package com.app.pepperfry.lms

import com.app.pepperfry.lms.LmsTracker.generateUuid
import com.app.pepperfry.lms.LmsTracker.sendLmsModel
import com.app.pepperfry.lms.models.LmsModel
import com.app.pepperfry.lms.models.ProductItem
import com.app.pepperfry.lms.models.impressionsource.base.ImpressionSource

/**
 * Event tracking class for a click on a product of a listing ("click" action), the counterpart
 * of ViewEventTask's impressions: the product on its page and position, the screen, and the
 * number of products the screen lists.
 */
class ProductClickTask(
    private val isDeals: Boolean,
    private val product: ProductItem,
    private val screen: String,
    private val contextCount: Int?,
    private val impressionSource: ImpressionSource?
) : () -> Unit {

    override fun invoke() {
        sendLmsModel(
            generateUuid(), LmsModel(
                schema = "impression_clicked",
                iContext = if (isDeals) "deals" else "",
                iTrafficType = "click",
                productList = mutableListOf(product),
                eventSource = screen,
                itemPosition = contextCount
            ), impressionSource
        )
    }
}
