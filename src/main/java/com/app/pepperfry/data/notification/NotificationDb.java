package com.app.pepperfry.data.notification;

import android.content.Context;

import androidx.room.i0;
import androidx.room.k0;

public abstract class NotificationDb extends k0 {

    /**
     * volatile makes the second null check at 106 see a fully built instance published by another
     * thread.
     */
    public static volatile NotificationDb INSTANCE;

    public static NotificationDb getInstance(final Context context) {
        if (INSTANCE == null) {
            synchronized (NotificationDb.class) {
                if (INSTANCE == null) {
                    // The application context is stored, so passing an Activity does not tie its
                    // lifetime to this singleton.
                    INSTANCE = (NotificationDb) i0.a(
                            context.getApplicationContext(),
                            NotificationDb.class,
                            "notification")

                            .b();
                }
            }
        }
        return INSTANCE;
    }

    public abstract NotificationDao notificationDao();
}
