/*
 * Sends one "clp_viewed" event carrying the given clpId, the source of the current screen visit
 * and a fresh event session id. LmsTracker.createScreenVisit builds it from the tracker's
 * currentScreenVisit and dispatches it. The screen visit is also passed as the impression source,
 * so its fields are merged into the stored JSON.
 */
package com.app.pepperfry.lms

import com.app.pepperfry.lms.LmsTracker.generateEventSessionId
import com.app.pepperfry.lms.LmsTracker.generateUuid
import com.app.pepperfry.lms.LmsTracker.sendLmsModel
import com.app.pepperfry.lms.models.LmsModel
import com.app.pepperfry.lms.models.screenvisit.base.ScreenVisitSource

/**
 * Event tracking class for CLP (Category Listing Page) views.
 * Tracks when a user views a category listing screen.
 */
class ClpViewedTask(
    private val screenVisit: ScreenVisitSource?,
    private val clpId: String
) : () -> Unit {

    override fun invoke() {
        val eventKey = generateUuid()
        // A missing screen visit gives source "others"; "clp_viewed" is in trackedEventNames, so
        // the event is kept without products.
        val eventSource = screenVisit?.eventSource ?: "others"
        val sessionKey = generateEventSessionId()

        sendLmsModel(
            eventKey,
            LmsModel(
                schema = "clp_viewed",
                iContext = "",
                iTrafficType = "",
                productList = null,
                eventSource = eventSource,
                sessionId = sessionKey,
                clpId = clpId
            ), screenVisit
        )
    }
}
