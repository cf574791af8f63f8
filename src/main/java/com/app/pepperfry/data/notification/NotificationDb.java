/*
 * Keeps one Room database per process, built on first request from the application context with
 * the file name notification. notificationDao exposes its DAO.
 */
package com.app.pepperfry.data.notification;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class NotificationDb extends RoomDatabase {

    public static volatile NotificationDb INSTANCE;

    public static NotificationDb getInstance(final Context context) {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check stops two racing threads from each building a database.
        if (INSTANCE == null) {
            synchronized (NotificationDb.class) {
                if (INSTANCE == null) {
                    INSTANCE = androidx.room.Room.databaseBuilder(
                            context.getApplicationContext(),
                            NotificationDb.class,
                            "notification")

                            .build();
                }
            }
        }
        return INSTANCE;
    }

    public abstract NotificationDao notificationDao();
}
