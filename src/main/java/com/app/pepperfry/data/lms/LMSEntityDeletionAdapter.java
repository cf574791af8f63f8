/*
 * Compiles the delete-by-id statement and binds only a record's id into it. Body and isSynced play
 * no part in which row is removed.
 */
package com.app.pepperfry.data.lms;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LMSEntityDeletionAdapter extends EntityInsertionAdapter {

    public final void bind(SupportSQLiteStatement statement, Object entityObject) {
        LMSEntity entity = (LMSEntity) entityObject;

        // A null id binds NULL, which equals no row, so nothing is deleted.
        if (entity.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.id);
        }

    }

    public LMSEntityDeletionAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `lms_entity` WHERE `id` = ?";
    }
}
