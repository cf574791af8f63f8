/*
 * Compiles the three-column insert for lms_entity and binds a record's fields into it, in the
 * column order of the query.
 */
package com.app.pepperfry.data.lms;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LMSEntityInsertionAdapter extends EntityInsertionAdapter {

    public final void bind(SupportSQLiteStatement statement, Object entityObject) {
        LMSEntity entity = (LMSEntity) entityObject;

        if (entity.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.id);
        }

        // True is stored as 1 and false as 0, the encoding the unsynced query tests.
        statement.bindLong(2, entity.isSynced ? 1 : 0);


        // A null body is stored as NULL, which the nullable body column allows.
        if (entity.body == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.body);
        }

    }

    public LMSEntityInsertionAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `lms_entity` (`id`,`isSynced`,`body`) VALUES (?,?,?)";
    }
}
