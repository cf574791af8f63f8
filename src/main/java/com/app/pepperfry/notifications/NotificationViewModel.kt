/*
 * Holds the notification list for both screens as a MediatorLiveData fed from the repository's
 * notifications from construction on, and exposes the repository and scheduler for the list
 * screen's fetch.
 */
package com.app.pepperfry.notifications

import androidx.lifecycle.MediatorLiveData
import com.app.pepperfry.cart.fragment.creditbreakup.CreditBreakupObserver
import com.app.pepperfry.data.notification.Notification
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.kbase.scheduler.SchedulerProvider

class NotificationViewModel(
    val repo: NotificationRepository,
    val scheduler: SchedulerProvider,
) : KBaseVM() {

    val notifications: MediatorLiveData<List<Notification>> = MediatorLiveData()
    val notificationsLazy by lazy {
        notifications
    }

    init {
        notifications.addSource(repo.notifications, CreditBreakupObserver(this, 5))
    }

}
