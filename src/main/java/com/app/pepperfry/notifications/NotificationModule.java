package com.app.pepperfry.notifications;

import com.app.pepperfry.kbase.scheduler.SchedulerProvider;

/**
 * Dependency container for notifications.
 */
public final class NotificationModule {

    /**
     * Single shared instance; the private constructor stops any other from being made.
     */
    public static final NotificationModule INSTANCE = new NotificationModule();
    
    private NotificationModule() {
    }
    
    /**
     * API endpoint contracts for fetching notifications.
     */
    public static final NotificationApi notificationService =
            androidx.core.content.res.f.retrofit.create(NotificationApi.class);
    
    /**
     * Scheduler for RxJava.
     */
    public static final SchedulerProvider scheduler = androidx.core.content.res.f.scheduler;
    
    /**
     * Dependency holder for {@link NotificationViewModelFactory}.
     */
    public static final class ViewModelFactoryHolder {
        
        /**
         * Null until assigned elsewhere, so it must be set before anything reads it.
         */
        public static NotificationViewModelFactory viewModelFactory;
    }
}
