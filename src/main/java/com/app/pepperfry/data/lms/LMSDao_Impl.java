/*
 * Implements the record store with Room over the lms_entity table. Inserts and deletes go through
 * two adapters that compile and bind statements. Each write runs in a transaction, so a failure
 * rolls the whole call back. getUnsynced reads rows with isSynced = 0 once, while observeUnsynced
 * wraps the same query in LiveData that the invalidation tracker runs again whenever lms_entity
 * changes. markSynced builds its UPDATE at call time because the number of ids varies.
 */
package com.app.pepperfry.data.lms;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LMSDao_Impl implements LMSDao {
    /**
     * Both adapters compile their statements against this database.
     */
    public final RoomDatabase database;

    public final LMSEntityInsertionAdapter insertionAdapter;

    public final LMSEntityDeletionAdapter deletionAdapter;

    public LMSDao_Impl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new LMSEntityInsertionAdapter(__db);
        this.deletionAdapter = new LMSEntityDeletionAdapter(__db);
    }

    /**
     * Inserts one record in its own transaction. The adapter's INSERT OR IGNORE skips a record
     * whose id is already stored, so the stored body and isSynced stay as they were.
     */
    @Override
    public void insert(LMSEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final SupportSQLiteStatement _stmt = insertionAdapter.acquire();
            try {
                insertionAdapter.bind(_stmt, entity);
                _stmt.executeInsert();
            } finally {
                // Returns the compiled statement to the adapter for reuse even when binding or
                // executing throws.
                insertionAdapter.release(_stmt);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns every row not yet synced as a new list, or an empty list when there are none.
     * Columns are found by name, so their order in the table does not matter.
     */
    @Override
    public List<LMSEntity> getUnsynced() {
        final String _sql = "SELECT * FROM lms_entity WHERE isSynced = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final List<LMSEntity> _result = new ArrayList<LMSEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LMSEntity _item;
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpBody;
                if (_cursor.isNull(_cursorIndexOfBody)) {
                    _tmpBody = null;
                } else {
                    _tmpBody = _cursor.getString(_cursorIndexOfBody);
                }
                // The constructor sets isSynced to false, so the column value overwrites it here;
                // any non-zero value reads as true.
                _item = new LMSEntity(_tmpId, _tmpBody);
                final int _tmpIsSynced;
                _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
                _item.isSynced = _tmpIsSynced != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even when getColumnIndexOrThrow
            // throws for a missing column.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Deletes by id only, reusing one compiled statement for each record. All deletions commit
     * together, or none do if one throws.
     */
    @Override
    public void delete(List<LMSEntity> entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final SupportSQLiteStatement _stmt = deletionAdapter.acquire();
            try {
                for (LMSEntity _item : entity) {
                    deletionAdapter.bind(_stmt, _item);
                    _stmt.executeUpdateDelete();
                }
            } finally {
                deletionAdapter.release(_stmt);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Flags the given ids as synced. For ids a, b and c the loop builds UPDATE lms_entity SET
     * isSynced = 1 WHERE id IN (?,?,?) and binds them at positions 1 to 3. Ids not in the table
     * change nothing.
     */
    @Override
    public void markSynced(List<String> ids) {
        database.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("UPDATE lms_entity SET isSynced = 1 WHERE id IN (");
        final int _inputSize = ids.size();
        // one placeholder per id, comma separated
        for (int _i = 0; _i < _inputSize; _i++) {
            _stringBuilder.append("?");
            if (_i < _inputSize - 1) {
                _stringBuilder.append(",");
            }
        }
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Throws on the main thread before the writable database is fetched.
        database.assertNotMainThread();
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = database.getOpenHelper().getWritableDatabase().compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : ids) {
            // A null id binds SQL NULL, which matches no row in an IN list.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns LiveData whose callable Room runs again each time lms_entity is invalidated,
     * delivering a fresh list to observers. The false flag means the query does not run inside a
     * transaction.
     */
    @Override
    public LiveData<List<LMSEntity>> observeUnsynced() {
        final String _sql = "SELECT * FROM lms_entity WHERE isSynced = 0";
        // The query takes no arguments and is shared by every run of the callable, so it is
        // released only in finalize, not after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"lms_entity"}, false, new Callable<List<LMSEntity>>() {
            @Override
            public List<LMSEntity> call() throws Exception {
                final Cursor _cursor = database.query(_statement);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
                    final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
                    final List<LMSEntity> _result = new ArrayList<LMSEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LMSEntity _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpBody;
                        if (_cursor.isNull(_cursorIndexOfBody)) {
                            _tmpBody = null;
                        } else {
                            _tmpBody = _cursor.getString(_cursorIndexOfBody);
                        }
                        _item = new LMSEntity(_tmpId, _tmpBody);
                        final int _tmpIsSynced;
                        _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
                        _item.isSynced = _tmpIsSynced != 0;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Unlike getUnsynced, only the cursor is closed here, because the statement
                    // must survive for later runs.
                    _cursor.close();
                }
            }

            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

}
