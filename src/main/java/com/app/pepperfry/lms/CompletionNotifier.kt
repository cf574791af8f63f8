package com.app.pepperfry.lms

import com.app.pepperfry.data.lms.LMSEntity
import com.app.pepperfry.lms.LmsTracker.recordCallback

/**
 * Stores the recorded event through the registered DAO, if any.
 */
class CompletionNotifier(private val entity: LMSEntity) : () -> Unit {
    /**
     * Runs on the single scheduler. With no recordCallback set, the event is discarded.
     */
    override fun invoke() {
        recordCallback?.insert(entity)
    }
}
