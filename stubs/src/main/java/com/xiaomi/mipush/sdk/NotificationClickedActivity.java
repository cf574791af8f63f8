package com.xiaomi.mipush.sdk;

import android.app.Activity;

/** Stand-in for the Xiaomi push SDK (no registry serves it): the screen a clicked push notification opens; it finishes when told to. */
public class NotificationClickedActivity extends Activity {
}
