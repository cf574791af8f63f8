package com.app.pepperfry.notifications;

import androidx.lifecycle.LiveData;
import androidx.room.x;

import io.reactivex.Single;

import java.util.List;

import com.app.pepperfry.data.notification.Notification;
import com.app.pepperfry.data.notification.NotificationDao;
import com.app.pepperfry.kbase.networking.RemoteResponse;

/**
 * Contains methods for fetching notifications from remote and local data source.
 */
public final class NotificationRepositoryImpl implements NotificationRepository {

    public final NotificationApi service;
    public final NotificationDao dao;

    public NotificationRepositoryImpl(final NotificationApi service, final NotificationDao dao) {
        this.service = service;
        this.dao = dao;
    }

    @Override
    public final void refreshNotifications() {
        // Each call starts a fresh thread, so overlapping calls run at the same time and are not
        // merged.
        new Thread(new x(this, 3)).start();
    }

    @Override
    public final LiveData<List<Notification>> getNotifications() {
        return dao.getAll();
    }

    @Override
    public final Single<RemoteResponse<List<Notification>>> fetchNotifications() {
        return service.getNotifications();
    }

    @Override
    public final void saveNotifications(final List<? extends Notification> notifications) {
        // The raw cast drops the wildcard so the list matches insertAll's parameter type.
        // Written on its own thread, as refreshNotifications reads: the fetch hands the list over
        // on the main thread, where the database refuses writes.
        new Thread(() -> {
        dao.insertAll((List) notifications);
        }).start();
    }
}
