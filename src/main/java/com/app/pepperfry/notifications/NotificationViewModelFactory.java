/*
 * Builds the notification screen's view model from the repository and scheduler provider the
 * factory holds, so every ViewModelProvider request gets the same two dependencies.
 */
package com.app.pepperfry.notifications;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.pepperfry.kbase.scheduler.SchedulerProvider;

/**
 * Creates new instances of {@link NotificationViewModel}.
 */
public final class NotificationViewModelFactory implements ViewModelProvider.Factory {
    
    public final NotificationRepository repository;
    
    public final SchedulerProvider scheduler;
    
    /**
     * @param repository Repository instance to fetch notifications.
     */
    public NotificationViewModelFactory(final NotificationRepository repository,
                                        final SchedulerProvider scheduler) {
        this.repository = repository;
        this.scheduler = scheduler;
    }
    
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public final <T extends ViewModel> T create(final Class<T> modelClass) {
        // Returns a NotificationViewModel whatever class is asked for; the unchecked cast holds
        // only when modelClass is NotificationViewModel or one of its supertypes, otherwise the
        // caller gets a ClassCastException.
        return (T) new NotificationViewModel(repository, scheduler);
    }
}
