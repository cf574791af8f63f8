/*
 * Receives push messages, builds a RemoteMessage from any intent that has extras, and routes each
 * message either to WebEngage or to a local system notification. Data with source "webengage" goes
 * to that SDK. Other messages show their title and body only on API levels above R. A new token
 * goes to WebEngage and AppsFlyer, and for a signed-in user it is queued for GetFCMTokenService to
 * store and upload; otherwise the stored token is cleared.
 */
package com.app.pepperfry.notifications.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompat.Builder;

import com.app.pepperfry.R;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.main.MainActivity;
import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.webengage.sdk.android.WebEngage;

import java.util.Map;

/**
 * Receives FCM push notifications and displays it
 * Also contains FCM token refresh
 */
public class PfMessagingService extends FirebaseMessagingService {

    public final void showNotification(String title, String message) {
        // On API level R and below this method shows nothing.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_IMMUTABLE is required for PendingIntents from API 31 on, which covers every
            // level this branch runs on. The fixed request code 100 and identical intent mean each
            // call gets the same PendingIntent.
            PendingIntent contentIntent = PendingIntent.getActivity(this, 100,
                    intent, PendingIntent.FLAG_IMMUTABLE);

            Builder nb = new Builder(this, "pf_fcm_notification_channel");
            nb.setContentTitle(title);
            nb.setContentText(message);
            nb.setSmallIcon(R.drawable.ic_notification);
            nb.setContentIntent(contentIntent);
            nb.setAutoCancel(true);
            nb.setPriority(NotificationCompat.PRIORITY_HIGH);

            nb.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

            Notification notification = nb.build();
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel must exist for the notification to show (PFPushMessageReceiver makes its own the same way).
            notificationManager.createNotificationChannel(new NotificationChannel("pf_fcm_notification_channel",
                    "Furniture and Home Decor Updates", NotificationManager.IMPORTANCE_HIGH));
            // The fixed id 1 makes each new message replace the last one posted from here instead
            // of stacking.
            notificationManager.notify(1, notification);
        }
    }

    @Override
    public final void handleIntent(Intent intent) {
        try {
            // An intent with extras bypasses the superclass's own parsing: every extra is copied
            // into a data bundle and passed straight to onMessageReceived.
            if (intent.getExtras() != null) {
                final Bundle bundle = new Bundle();
                ArrayMap<String, String> stringStringMap = new ArrayMap<>();
                String recipient = "MessageService";
                if (TextUtils.isEmpty(recipient)) {
                    throw new IllegalArgumentException("MessageService".length() != 0
                                    ? "Invalid to: ".concat("MessageService") : new String("Invalid to: "));
                }

                bundle.putString("google.to", recipient);

                for (String key : intent.getExtras().keySet()) {
                    Object objPayload = intent.getExtras().get(key);
                    // Each value is stored as its toString, so non-string extras become text, and
                    // a null value throws, which the catch below turns into default handling.
                    stringStringMap.put(key, objPayload.toString());
                }
                Bundle data = new Bundle();
                for (Map.Entry<String, String> m : stringStringMap.entrySet()) {
                    data.putString(m.getKey(), m.getValue());
                }
                // The "google.to" entry is merged last, so it overrides any extra with that key.
                data.putAll(bundle);
                bundle.remove("from");
                final RemoteMessage message = new RemoteMessage(data);
                onMessageReceived(message);
            } else {
                super.handleIntent(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // When copying fails, the superclass handles the untouched intent instead.
            super.handleIntent(intent);
        }

    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Every failure here, including one from the WebEngage SDK, is swallowed, so a bad message
        // cannot crash the service.
        try {
            Map<String, String> data = remoteMessage.getData();
            // Messages tagged "webengage" go whole to that SDK and never reach showNotification.
            if (data.containsKey("source") && "webengage".equals(data.get("source"))) {
                WebEngage.get().receive(data);
            } else {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                    // A data-only message has no notification part, so it shows nothing here;
                    // title and body must both be present.
                    if (remoteMessage.getNotification() != null && remoteMessage.getNotification().getTitle() != null && remoteMessage.getNotification().getBody() != null) {
                        showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
                    }
                }

            }
        } catch (Throwable ignored) {
        }

    }

    @Override
    public final void onNewToken(final String token) {
        super.onNewToken(token);
        WebEngage.get().setRegistrationID(token);
        AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), token);
        // Only a signed-in user's token is queued for upload; a signed-out user gets an empty
        // stored token.
        if (PfApplication.instance.isUserLoggedIn()) {
            Intent intent = new Intent();
            intent.putExtra("refreshedToken", token);
            // JobIntentService requires one fixed job id per service class, so every enqueue must
            // use JOB_ID.
            JobIntentService.enqueueWork(getApplicationContext(), GetFCMTokenService.class, GetFCMTokenService.JOB_ID, intent);
        } else {
            PrefsStore.putString2("fcm_token", "");
        }
    }

}
