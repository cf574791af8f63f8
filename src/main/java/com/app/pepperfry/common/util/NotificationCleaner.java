package com.app.pepperfry.common.util;

import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.data.notification.NotificationDb;

/**
 * Deletes the stored order notifications. It holds no state, so one shared INSTANCE is enough. The
 * database work runs on whichever thread calls run().
 */
public final class NotificationCleaner implements Runnable {

    public static final NotificationCleaner INSTANCE = new NotificationCleaner();
    @Override
    public final void run() {
        NotificationDb db = NotificationDb.getInstance(PfApplication.instance);
        db.notificationDao().deleteOrders();
    }
}
