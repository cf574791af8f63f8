/*
 * Tags an event bundle with the platform and, when a user is logged in, a user id read from
 * preferences, then sends the event through the shared FirebaseAnalytics instance if one is set.
 */
package com.app.pepperfry.common.analytics.firebase;

import android.os.Bundle;

import com.app.pepperfry.common.util.PrefsStore;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

public final class FirebaseAnalyticsHelper {
    /**
     * While this is null, logEvent still adds its keys to the caller's bundle but sends nothing.
     */
    public static FirebaseAnalytics firebaseAnalytics;

    public static final void logEvent(String str, Bundle bundle) {
        if (PrefsStore.getLoggedInUser() != null) {
            bundle.putString("user_id", PrefsStore.getString("fet-id"));
        }
        bundle.putString("platform", "app_android");
        FirebaseAnalytics analytics = firebaseAnalytics;
        if (analytics != null) {
            // Logs the event with origin "app".
            analytics.logEvent(str, bundle);
        }
    }
}
