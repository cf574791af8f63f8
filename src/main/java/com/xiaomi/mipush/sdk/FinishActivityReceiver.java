/*
 * Broadcast receiver tied to one NotificationClickedActivity that logs and finishes that activity
 * on any broadcast, without reading the intent.
 */
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xiaomi.channel.commonutils.logger.PushLogger;

public final class FinishActivityReceiver extends BroadcastReceiver {
    public final NotificationClickedActivity activity;

    public FinishActivityReceiver(NotificationClickedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        PushLogger.info("clicked activity finish by normal.");
        activity.finish();
    }
}
