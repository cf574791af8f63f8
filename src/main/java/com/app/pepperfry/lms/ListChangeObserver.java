/*
 * LiveData observer for pending LMS records that hands the list to LmsTracker for upload once it
 * holds 20 or more; one shared instance is provided.
 */
package com.app.pepperfry.lms;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ListChangeObserver implements Observer {
    public final static ListChangeObserver instance = new ListChangeObserver();

    @Override
    public final void onChanged(Object obj) {
        List pendingRecords = (List) obj;
        ch.qos.logback.core.net.ssl.b.u("listenToChangesToEntities: ", pendingRecords.size());
        // With 19 records nothing happens; at 20 the list is uploaded with false as the second
        // argument.
        if(pendingRecords.size() >= 20) {
            LmsTracker.INSTANCE.uploadPendingRecords(pendingRecords, false);
        }
    }
}
