/*
 * Implements NotificationDb on top of Room's open helper. createOpenHelper wires a delegate that
 * creates, drops and validates the single notification table at schema version 1. The delegate's
 * onOpen attaches the invalidation tracker that getAll's LiveData relies on. The DAO is created
 * lazily and shared, and clearAllTables empties the table and compacts the file.
 */
package com.app.pepperfry.data.notification;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class NotificationDb_Impl extends NotificationDb {
    /**
     * Created on the first notificationDao call; volatile so the unlocked read in that method sees
     * a fully set reference.
     */
    public volatile NotificationDaoImpl _notificationDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, meaning no shadow tables or views, so the tracker reports changes
        // for the notification table alone.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notification");
    }

    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 passed to the delegate is the schema version this helper expects.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new androidx.room.RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                final androidx.sqlite.db.SupportSQLiteDatabase database = _db;
                // The nullability here must match the null checks in NotificationDaoImpl.getAll
                // and NotificationInsertionAdapter.bind. The four INTEGER columns are NOT NULL and
                // the seven TEXT columns accept NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER NOT NULL, `dataId` INTEGER NOT NULL, `title` TEXT, `body` TEXT, `isRead` INTEGER NOT NULL, `link` TEXT, `timeStamp` TEXT, `displayDate` TEXT, `ttl` TEXT, `image` TEXT, `isOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here is the same first hash passed to RoomOpenHelper below,
                // which compares it on later opens to spot a changed schema.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '50afa41e7070408679c7b5e634e55d74')");
            }

            @Override
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Only the notification table is dropped; room_master_table is not touched here.
                _db.execSQL("DROP TABLE IF EXISTS `notification`");
                final List<? extends androidx.room.RoomDatabase.Callback> callbacks = NotificationDb_Impl.this.mCallbacks;
                if (callbacks != null) {
                    // Registered callbacks are only checked for null here.
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(NotificationDb_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // A null registered callback makes requireNonNull throw NullPointerException,
                // which aborts creation.
                final List<? extends androidx.room.RoomDatabase.Callback> callbacks = NotificationDb_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(NotificationDb_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // The database reference and the invalidation tracker are set before any callback
                // check. This way LiveData queries are notified of table changes from the first
                // open onward.
                NotificationDb_Impl.this.mDatabase = _db;
                NotificationDb_Impl.this.internalInitInvalidationTracker(_db);
                final List<? extends androidx.room.RoomDatabase.Callback> callbacks = NotificationDb_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(NotificationDb_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Clears full-text-search sync triggers before any migration step.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public androidx.room.RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Builds the expected schema column by column. The required flag true marks NOT
                // NULL, and id is the only column with primary-key position 1, matching PRIMARY
                // KEY(id).
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsNotification = new HashMap<String, androidx.room.util.TableInfo.Column>(11);
                _columnsNotification.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsNotification.put("dataId", new androidx.room.util.TableInfo.Column("dataId", "INTEGER", true, 0, null, 1));
                _columnsNotification.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsNotification.put("body", new androidx.room.util.TableInfo.Column("body", "TEXT", false, 0, null, 1));
                _columnsNotification.put("isRead", new androidx.room.util.TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
                _columnsNotification.put("link", new androidx.room.util.TableInfo.Column("link", "TEXT", false, 0, null, 1));
                _columnsNotification.put("timeStamp", new androidx.room.util.TableInfo.Column("timeStamp", "TEXT", false, 0, null, 1));
                _columnsNotification.put("displayDate", new androidx.room.util.TableInfo.Column("displayDate", "TEXT", false, 0, null, 1));
                _columnsNotification.put("ttl", new androidx.room.util.TableInfo.Column("ttl", "TEXT", false, 0, null, 1));
                _columnsNotification.put("image", new androidx.room.util.TableInfo.Column("image", "TEXT", false, 0, null, 1));
                _columnsNotification.put("isOrder", new androidx.room.util.TableInfo.Column("isOrder", "INTEGER", true, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesNotification = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoNotification = new androidx.room.util.TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
                // The table as it exists on disk is read and compared with the expected one,
                // covering columns, foreign keys and indices. Both of those sets are empty here.
                final androidx.room.util.TableInfo _existingNotification = androidx.room.util.TableInfo.read(_db, "notification");
                if (!_infoNotification.equals(_existingNotification)) {
                    // On any difference the result is invalid and carries the expected and found
                    // descriptions, so the mismatch can be read.
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "notification(com.app.pepperfry.data.notification.Notification).\n"
                            + " Expected:\n" + _infoNotification + "\n"
                            + " Found:\n" + _existingNotification);
                }
                return new androidx.room.RoomOpenHelper.ValidationResult(true, null);
            }
        }, "50afa41e7070408679c7b5e634e55d74", "187e73c1dfb7e498f17c09bf7828fd90");
        final Context context = config.context;
        final String name = config.name;
        // Checked after the delegate is built but before the helper is created; a null context
        // stops creation with IllegalArgumentException.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The configured factory opens the database named in config and routes its lifecycle
        // events to the delegate above.
        return config.sqliteOpenHelperFactory.create(androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(name).callback(_openCallback).build());
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the delete, checkpoint and VACUUM below
        // block.
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `notification`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even if the delete fails, forcing a full write-ahead-log checkpoint so the
            // deletion reaches the main database file.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is skipped while a transaction is still open on this connection, since SQLite
            // refuses to vacuum inside a transaction. A caller's outer transaction would otherwise
            // make this step fail.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO needs no type converters, so its list is empty.
        _typeConvertersMap.put(NotificationDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public NotificationDao notificationDao() {
        // Same double-checked pattern as NotificationDb.getInstance: the lock is taken only while
        // the field is still null.
        if (_notificationDao != null) {
            return _notificationDao;
        } else {
            synchronized (this) {
                if (_notificationDao == null) {
                    _notificationDao = new NotificationDaoImpl(this);
                }
                return _notificationDao;
            }
        }
    }
}
