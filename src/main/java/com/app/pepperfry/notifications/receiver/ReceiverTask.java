package com.app.pepperfry.notifications.receiver;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.app.pepperfry.data.notification.Notification2;
import com.app.pepperfry.data.notification.NotificationDb;
import com.facebook.appevents.codeless.h;
import com.facebook.appevents.n;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.Timer;
import java.util.TimerTask;

/**
 * One Runnable for three jobs, chosen by taskType. Type 0 stores a notification, 1 records SDK
 * kits, and any other value restarts the indexing timer. first and second are cast according to
 * the type, so they must match it.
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
                Notification2 item = (Notification2) this.second;
                int notificationId = PFPushMessageReceiver.NOTIFICATION_ID;
                // Runs on whatever thread executes the task; PFPushMessageReceiver hands it to
                // AsyncTask.execute.
                NotificationDb.getInstance(context)
                        .notificationDao()
                        .insert(item);
                return;
            case 1:
                // Records which SDK kits are on the classpath and logs a change of that set.
                context = (Context) this.first;
                n eventLogger = (n) this.second;
                Bundle details = new Bundle();
                int bitmask = 0;
                // kitClasses and kitFlags are parallel arrays: one index names the same kit in
                // both, so entries must be added or removed in pairs.
                String[] kitClasses = new String[]{"com.facebook.core.Core",
                        "com.facebook.login.Login", "com.facebook.share.Share",
                        "com.facebook.places.Places", "com.facebook.messenger.Messenger",
                        "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing",
                        "com.facebook.gamingservices.GamingServices", "com.facebook.all.All",
                        "com.android.billingclient.api.BillingClient",
                        "com.android.vending.billing.IInAppBillingService"};
                String[] kitFlags =
                        new String[]{"core_lib_included", "login_lib_included", "share_lib_included",
                                "places_lib_included", "messenger_lib_included",
                                "applinks_lib_included", "marketing_lib_included",
                                "gamingservices_lib_included", "all_lib_included",
                                "billing_client_lib_included", "billing_service_lib_included"};
                int counter = 0;

                while (true) {
                    int index = counter++;
                    String kitClass = kitClasses[index];
                    String kitFlag = kitFlags[index];

                    try {
                        Class.forName(kitClass);
                        details.putInt(kitFlag, 1);
                        // Bit i marks kitClasses[i] as present. For example, if only the first two
                        // are present, bitmask is 3.
                        bitmask |= 1 << index;
                    } catch (ClassNotFoundException e) {
                        // no-op
                    }

                    // Stops after index 10, the last of the 11 entries. Longer arrays need this
                    // bound raised.
                    if (counter > 10) {
                        SharedPreferences prefs =
                                context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                        // The event is logged only when the set of present kits differs from the
                        // stored mask, so an unchanged set logs nothing.
                        if (prefs.getInt("kitsBitmask", 0) != bitmask) {
                            prefs.edit().putInt("kitsBitmask", bitmask).apply();
                            eventLogger.g("fb_sdk_initialize", details);
                        }
                        return;
                    }
                }

            default:
                // Restarts the indexing timer with the given task.
                h indexer = (h) this.first;
                TimerTask indexingTask = (TimerTask) this.second;
                h.a_2 companion = h.e_3;
                if (!CrashShieldHandler.isObjectCrashing(h.class)) {
                    try {
                        try {
                            // The previous timer is cancelled first so only one indexing task
                            // keeps firing.
                            Timer oldTimer = indexer.c_3;
                            if (oldTimer != null) {
                                oldTimer.cancel();
                            }

                            indexer.d = null;
                            Timer timer = new Timer();
                            // Starts at once and repeats every 1000 ms.
                            timer.scheduleAtFixedRate(indexingTask, 0L, 1000L);
                            indexer.c_3 = timer;
                        } catch (Exception e) {
                            Log.e(h.f_3, "Error scheduling indexing job", e);
                        }
                    } catch (Throwable t) {
                        CrashShieldHandler.handleThrowable(t, h.class);
                    }
                }
        }
    }

    public ReceiverTask(Object first, Object second, int taskType) {
        this.taskType = taskType;
        this.first = first;
        this.second = second;
    }
}
