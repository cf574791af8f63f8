/*
 * Declares the notification store: bulk and single inserts, an observable list of all rows, and
 * removal of order notifications.
 */
package com.app.pepperfry.data.notification;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface NotificationDao {

    void insertAll(List<Notification> itemList);

    long insert(Notification item);

    LiveData<List<Notification>> getAll();

    void deleteOrders();
}
