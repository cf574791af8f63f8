/*
 * Sends one "hp_viewed" event with the source of the given screen visit and a fresh event session
 * id. That screen visit is also merged into the event JSON as its impression source.
 */
package com.app.pepperfry.lms

import com.app.pepperfry.lms.LmsTracker.generateEventSessionId
import com.app.pepperfry.lms.LmsTracker.generateUuid
import com.app.pepperfry.lms.LmsTracker.sendLmsModel
import com.app.pepperfry.lms.models.LmsModel
import com.app.pepperfry.lms.models.screenvisit.base.ScreenVisitSource

/**
 * Event tracking class for HP (Homepage) views.
 * Tracks when a user views the homepage screen.
 */
class HpViewedTask(
    private val screenVisit: ScreenVisitSource?
) : () -> Unit {

    override fun invoke() {
        val eventKey = generateUuid()

        // Without a screen visit the source falls back to "others".
        val eventSource = screenVisit?.eventSource ?: "others"
        val sessionKey = generateEventSessionId()

        // No products are attached; sendLmsModel still keeps the event because "hp_viewed" is in
        // trackedEventNames.
        sendLmsModel(
            eventKey,
            LmsModel(
                schema = "hp_viewed",
                iContext = "",
                iTrafficType = "",
                productList = null,
                eventSource = eventSource,
                sessionId = sessionKey
            ), screenVisit
        )
    }
}
