/*
 * Sends one "nps" event carrying the given products and the rating, comment, tag and extra
 * feedback fields. "nps" is in LmsTracker.trackedEventNames, so the event is stored even with no
 * product ids. No impression source is passed, so nothing is merged into its JSON.
 */
package com.app.pepperfry.lms

import com.app.pepperfry.lms.LmsTracker.generateUuid
import com.app.pepperfry.lms.LmsTracker.sendLmsModel
import com.app.pepperfry.lms.models.LmsModel
import com.app.pepperfry.lms.models.ProductItem

/**
 * Event tracking class for NPS (Net Promoter Score) feedback submissions.
 */
class NpsTask(
    private val products: MutableList<ProductItem>,
    private val npsId: String?,
    private val rating: Int?,
    private val npsComment: String?,
    private val npsTag: String?,
    private val npsExtra: String?
) : () -> Unit {

    private val npsType = "nps"

    /**
     * A fresh random key each time, so two submissions are stored as two separate rows.
     */
    override fun invoke() {
        val eventKey = generateUuid()

        sendLmsModel(
            eventKey, LmsModel(
                schema = npsType,
                iContext = "nps",
                iTrafficType = "nps",
                productList = products,
                additionalInfo = npsId,
                eventSource = "nps",
                npsRating = rating,
                npsCheck = npsComment,
                npsReason = npsTag,
                nps = npsExtra
            ), null
        )
    }
}
