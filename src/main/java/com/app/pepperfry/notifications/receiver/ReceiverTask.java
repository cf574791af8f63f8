package com.app.pepperfry.notifications.receiver;

import android.content.Context;

import com.app.pepperfry.data.notification.Notification;
import com.app.pepperfry.data.notification.NotificationDb;

/**
 * Stores a pushed notification (taskType 0) off the receiver's thread. The two other jobs this
 * class once held were the Facebook SDK's own (its kits check and view indexer's timer), which the
 * served SDK runs itself; no file of the app starts them.
 */
public final class ReceiverTask implements Runnable {
    public final int taskType;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                Context context = (Context) this.first;
                Notification item = (Notification) this.second;
                int notificationId = PFPushMessageReceiver.NOTIFICATION_ID;
                // Runs on whatever thread executes the task; PFPushMessageReceiver hands it to
                // AsyncTask.execute.
                NotificationDb.getInstance(context)
                        .notificationDao()
                        .insert(item);
                return;
            default:
        }
    }

    public ReceiverTask(Object first, Object second, int taskType) {
        this.taskType = taskType;
        this.first = first;
        this.second = second;
    }
}
