/*
 * Declares the Retrofit endpoint that loads the customer's account notifications as an RxJava
 * Single wrapping a list.
 */
package com.app.pepperfry.notifications

import io.reactivex.Single
import com.app.pepperfry.data.notification.Notification
import com.app.pepperfry.kbase.networking.RemoteResponse
import retrofit2.http.GET

/**
 * An interface to retrieve notifications.
 */
interface NotificationApi {

    @GET("customers/account/notifications")
    fun getNotifications(): Single<RemoteResponse<List<Notification>>>

}
