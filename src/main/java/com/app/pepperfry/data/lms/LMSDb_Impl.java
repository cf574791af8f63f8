/*
 * Builds the concrete Room database at schema version 4 with the single table lms_entity. The
 * callback from createOpenHelper creates the tables on a fresh install and checks the existing
 * schema. On open it stores the database and starts the invalidation tracker that observeUnsynced
 * depends on. The DAO is created lazily once and then shared, and clearAllTables empties the table
 * and compacts the file.
 */
package com.app.pepperfry.data.lms;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class LMSDb_Impl extends LMSDb {
    /**
     * Volatile, so the unlocked read in lmsDao sees a fully constructed DAO.
     */
    public volatile LMSDao _lMSDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 4 is the schema version the migrations must reach. The first hash string is the
        // same one createAllTables writes into room_master_table.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `lms_entity` (`id` TEXT NOT NULL, `isSynced` INTEGER NOT NULL, `body` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd0b44db168884b73324ed8da069b5f8a')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops lms_entity, the only entity table.
                _db.execSQL("DROP TABLE IF EXISTS `lms_entity`");
                if (LMSDb_Impl.this.mCallbacks != null) {
                    int _size = LMSDb_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(LMSDb_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (LMSDb_Impl.this.mCallbacks != null) {
                    int _size = LMSDb_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(LMSDb_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored before the invalidation tracker is set up, so the tracker
                // and later DAO calls can use it.
                LMSDb_Impl.this.mDatabase = _db;
                LMSDb_Impl.this.internalInitInvalidationTracker(_db);
                if (LMSDb_Impl.this.mCallbacks != null) {
                    int _size = LMSDb_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(LMSDb_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {

            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Runs before migrations, so they start without full-text sync triggers.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Describes the expected lms_entity: id is TEXT, not null, at primary key position
                // 1; isSynced is INTEGER, not null; body is TEXT and nullable. There are no
                // default values, foreign keys or indices. This description is compared with the
                // table as read from the file.
                final HashMap<String, TableInfo.Column> _columnsLMSEntity = new HashMap<String, TableInfo.Column>(3);
                _columnsLMSEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsLMSEntity.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, 1));
                _columnsLMSEntity.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLMSEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLMSEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLMSEntity = new TableInfo("lms_entity", _columnsLMSEntity, _foreignKeysLMSEntity, _indicesLMSEntity);
                final TableInfo _existingLMSEntity = TableInfo.read(_db, "lms_entity");
                // Any difference, such as a missing column or another type, returns a failure
                // whose message shows both descriptions, and the open does not succeed.
                if (!_infoLMSEntity.equals(_existingLMSEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "lms_entity(com.app.pepperfry.data.lms.LMSEntity).\n"
                            + " Expected:\n" + _infoLMSEntity + "\n"
                            + " Found:\n" + _existingLMSEntity);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "d0b44db168884b73324ed8da069b5f8a", "e1fc84b389149e1e11d8a74d91dd0572");
        final Context _context = config.context;
        final String _name = config.name;
        // A null context fails here, before any helper is created.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_context)
                .name(_name).callback(_openCallback).build());
    }

    /**
     * Deletes every row in one transaction, then checkpoints the write-ahead log and runs VACUUM
     * to shrink the file. VACUUM is skipped while an outer transaction is still open, since SQLite
     * refuses it inside a transaction.
     */
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `lms_entity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint is in finally, so it runs even when the delete fails.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Tracks only lms_entity, with no shadow tables or views. Writes to that table are what
     * refresh the LiveData from observeUnsynced.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "lms_entity");
    }

    /**
     * The fast path skips the lock once the DAO exists. The second check inside the lock stops two
     * threads from each creating a DAO.
     */
    @Override
    public final LMSDao lmsDao() {
        if (_lMSDao != null) {
            return _lMSDao;
        } else {
            synchronized (this) {
                if (_lMSDao == null) {
                    _lMSDao = new LMSDao_Impl(this);
                }
                return _lMSDao;
            }
        }
    }

    /**
     * Declares that the DAO needs no type converters.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(LMSDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }
}
