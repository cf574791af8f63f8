/*
 * Declares storage for queued records: insert them, read or observe unsynced ones, delete them, or
 * mark them synced.
 */
package com.app.pepperfry.data.lms;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface LMSDao {
    void insert(LMSEntity entity);

    List<LMSEntity> getUnsynced();

    LiveData<List<LMSEntity>> observeUnsynced();

    void delete(List<LMSEntity> entity);

    void markSynced(List<String> ids);


}
