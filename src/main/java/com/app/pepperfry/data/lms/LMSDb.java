/*
 * Declares the Room database that hands out the record store, along with the migrations that carry
 * older files to version 4. The migrations run in sequence. Version 2 adds columns to lms and
 * creates a sessions table. Version 3 drops lms and its rows and creates lms_entity. Version 4
 * drops sessions.
 */
package com.app.pepperfry.data.lms;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class LMSDb extends RoomDatabase {
    /**
     * Volatile, so a value written by one thread is seen by the others.
     */
    public static volatile LMSDb INSTANCE;

    public abstract LMSDao lmsDao();

    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("ALTER TABLE lms ADD COLUMN session TEXT DEFAULT ''");
            database.execSQL("ALTER TABLE lms ADD COLUMN user TEXT DEFAULT ''");

            database.execSQL("CREATE TABLE `sessions` (`userId` TEXT NOT NULL, `session` TEXT , PRIMARY KEY(`userId`))");
        }
    };


    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("DROP TABLE IF EXISTS lms");

            database.execSQL("CREATE TABLE `lms_entity` (`id` TEXT NOT NULL, " +
                    "`body` TEXT," +
                    "`isSynced` INTEGER  NOT NULL DEFAULT 0," +
                    "PRIMARY KEY(`id`))");

        }
    };


    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("DROP TABLE IF EXISTS sessions");

        }
    };
}
