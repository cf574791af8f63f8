/*
 * Reads the unsynced records from the tracker's record callback, stores them as pending, and
 * uploads them whenever any exist.
 */
package com.app.pepperfry.lms

object LmsRefreshAction : () -> Unit {
    override fun invoke() {
        val tracker = LmsTracker
        val callback = LmsTracker.recordCallback
        val unsynced = if (callback == null) null else callback.unsynced
        LmsTracker.pendingRecords = unsynced
        if (!unsynced.isNullOrEmpty()) {
            tracker.uploadPendingRecords(unsynced, true)
        }
    }
}
