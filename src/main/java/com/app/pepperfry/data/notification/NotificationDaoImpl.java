/*
 * Stores and reads Notification rows in the notification table of a Room database. Writes go
 * through two shared statements built once in the constructor: an insert-or-replace adapter used
 * by insertAll and insert, and a delete statement used by deleteOrders. getAll returns LiveData
 * whose query reruns whenever Room's invalidation tracker sees the notification table change, so
 * writes made through this class refresh observers.
 */
package com.app.pepperfry.data.notification;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every write runs between beginTransaction() and endTransaction(). setTransactionSuccessful() is
 * reached only when all statements finish without throwing, while endTransaction() runs on every path.
 */
@SuppressWarnings("unchecked")
public final class NotificationDaoImpl implements NotificationDao {
    /**
     * The database that owns the transactions and the invalidation tracker; the two statement
     * holders below are bound to it.
     */
    public final RoomDatabase __db;

    /**
     * Reused by both insert methods: acquire hands out a compiled statement and release returns it
     * for the next call.
     */
    public final NotificationInsertionAdapter __insertionAdapterOfNotification;

    public final NotificationDeleteStatement __preparedStmtOfDeleteOrders;

    public NotificationDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNotification = new NotificationInsertionAdapter(__db);
        this.__preparedStmtOfDeleteOrders = new NotificationDeleteStatement(__db);
    }

    @Override
    public void insertAll(final List<Notification> itemList) {
        // Fails fast when called inside a suspending transaction on this database.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One statement is compiled once and rebound per item. A list of 3 notifications
            // therefore runs three executeInsert calls inside a single transaction, and an empty
            // list commits with no rows written.
            final SupportSQLiteStatement _stmt = __insertionAdapterOfNotification.acquire();
            try {
                final Iterator<Notification> iterator = itemList.iterator();
                while (iterator.hasNext()) {
                    __insertionAdapterOfNotification.bind(_stmt, iterator.next());
                    // Each row replaces any stored row with the same id, so duplicate ids within
                    // the list leave only the last one.
                    _stmt.executeInsert();
                }
            } finally {
                // Release happens even if a bind or insert throws, so the shared statement is
                // never left checked out.
                __insertionAdapterOfNotification.release(_stmt);
            }
            // If a row fails part way, this line is skipped and endTransaction rolls back the rows
            // already written in this call.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insert(final Notification item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result;
            final SupportSQLiteStatement _stmt = __insertionAdapterOfNotification.acquire();
            try {
                __insertionAdapterOfNotification.bind(_stmt, item);
                // The value is the SQLite row id of the inserted or replacing row. The caller
                // receives it only after endTransaction has committed.
                _result = _stmt.executeInsert();
            } finally {
                __insertionAdapterOfNotification.release(_stmt);
            }
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<Notification>> getAll() {
        // timeStamp is a TEXT column, so the ordering compares strings. For example, "9" sorts
        // ahead of "10" in descending order because '9' is greater than '1'.
        final String _sql = "SELECT * from notification ORDER BY timeStamp DESC";
        final RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        // The tracker watches only the notification table, and the false flag runs the query
        // outside a transaction. The Callable below runs again each time that table is invalidated
        // while the LiveData is observed.
        return __db.getInvalidationTracker().createLiveData(new String[]{"notification"}, false, new Callable<List<Notification>>() {
            @Override
            public List<Notification> call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column positions are looked up by name on every run, and a column missing
                    // from the result throws.
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDataId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
                    final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfBody = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "body");
                    final int _cursorIndexOfIsRead = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
                    final int _cursorIndexOfLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    final int _cursorIndexOfTimeStamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
                    final int _cursorIndexOfDisplayDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "displayDate");
                    final int _cursorIndexOfTtl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ttl");
                    final int _cursorIndexOfImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfIsOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isOrder");
                    // Presized to the row count; an empty table yields an empty list, never null.
                    final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Notification _item;
                        _item = new Notification();
                        _item.id = _cursor.getLong(_cursorIndexOfId);
                        _item.dataId = _cursor.getInt(_cursorIndexOfDataId);
                        final String _tmpTitle;
                        // Nullable TEXT columns map SQL NULL to a Java null. The INTEGER columns
                        // are NOT NULL in the schema and are read directly.
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        _item.setTitle(_tmpTitle);
                        final String _tmpBody;
                        if (_cursor.isNull(_cursorIndexOfBody)) {
                            _tmpBody = null;
                        } else {
                            _tmpBody = _cursor.getString(_cursorIndexOfBody);
                        }
                        _item.setBody(_tmpBody);
                        _item.isRead = _cursor.getInt(_cursorIndexOfIsRead);
                        final String _tmpLink;
                        if (_cursor.isNull(_cursorIndexOfLink)) {
                            _tmpLink = null;
                        } else {
                            _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        }
                        _item.setLink(_tmpLink);
                        final String _tmpTimeStamp;
                        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                            _tmpTimeStamp = null;
                        } else {
                            _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
                        }
                        _item.setTimeStamp(_tmpTimeStamp);
                        final String _tmpDisplayDate;
                        if (_cursor.isNull(_cursorIndexOfDisplayDate)) {
                            _tmpDisplayDate = null;
                        } else {
                            _tmpDisplayDate = _cursor.getString(_cursorIndexOfDisplayDate);
                        }
                        _item.setDisplayDate(_tmpDisplayDate);
                        final String _tmpTtl;
                        if (_cursor.isNull(_cursorIndexOfTtl)) {
                            _tmpTtl = null;
                        } else {
                            _tmpTtl = _cursor.getString(_cursorIndexOfTtl);
                        }
                        // ttl is written straight to the field, while the other text columns go
                        // through setters.
                        _item.ttl = _tmpTtl;
                        final String _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        }
                        _item.setImage(_tmpImage);
                        final int _tmpIsOrder;
                        _tmpIsOrder = _cursor.getInt(_cursorIndexOfIsOrder);
                        _item.setIsOrder(_tmpIsOrder);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void deleteOrders() {
        __db.assertNotSuspendingTransaction();
        // The delete statement is acquired before the transaction begins and released only after
        // endTransaction, so it stays checked out through commit or rollback.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrders.acquire();
        __db.beginTransaction();
        try {
            // Removes only rows whose isOrder is 1; rows with 0 or any other value stay.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteOrders.release(_stmt);
        }
    }
}
