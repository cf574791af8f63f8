package com.app.pepperfry.notifications

import io.reactivex.k
import com.app.pepperfry.data.notification.Notification2
import com.app.pepperfry.kbase.networking.RemoteResponse
import retrofit2.http.f

/**
 * An interface to retrieve notifications.
 */
interface NotificationApi {

    /**
     * The path is relative and is resolved against the base URL of the Retrofit instance that
     * builds this API.
     */
    @f("customers/account/notifications")
    fun getNotifications(): k<RemoteResponse<List<Notification2>>>

}
