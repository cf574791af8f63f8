package com.app.pepperfry.notifications;

import androidx.lifecycle.LiveData;

import io.reactivex.Single;

import java.util.List;

import com.app.pepperfry.data.notification.Notification;
import com.app.pepperfry.kbase.networking.RemoteResponse;

/**
 * Contains methods for fetching notifications from remote and local data source.
 */
public interface NotificationRepository {
    
    /**
     * Refreshes notifications on a background thread.
     */
    void refreshNotifications();
    
    /**
     * @return Notifications fetched from Local data source.
     */
    LiveData<List<Notification>> getNotifications();
    
    /**
     * @return Notifications fetched from Remote data source.
     */
    Single<RemoteResponse<List<Notification>>> fetchNotifications();
    
    /**
     * Persists given list of notifications in DB.
     *
     * @param notifications List of notifications to persist.
     */
    void saveNotifications(List<? extends Notification> notifications);
    
}
