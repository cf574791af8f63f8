/*
 * Scheduled job that packs the misc and plugin config versions into a ConfigVersionInfo and sends
 * it through PushClientManager as a DailyCheckClientConfig notification. The versions come from
 * c.a, called with the ConfigManager and a ConfigType.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.push.ActionType;
import com.xiaomi.push.ConfigType;
import com.xiaomi.push.ConfigVersionInfo;
import com.xiaomi.push.NotificationAction;
import com.xiaomi.push.NotificationType;
import com.xiaomi.push.ScheduledJobManager;
import com.xiaomi.push.Serializer;
import com.xiaomi.push.service.ConfigManager;

import java.nio.ByteBuffer;

public final class DailyConfigCheckTask extends ScheduledJobManager.Job {
    public Context context;

    public DailyConfigCheckTask(Context context) {
        this.context = context;
    }

    @Override
    public final String getJobId() {
        return "2";
    }

    @Override
    public final void run() {
        ConfigManager manager = ConfigManager.getInstance(this.context);
        ConfigVersionInfo versionInfo = new ConfigVersionInfo();
        versionInfo.miscConfigVersion = com.facebook.internal.security.c.a(manager, ConfigType.MISC_CONFIG);
        // Each value is flagged in issetBits right after it is assigned: bit 0 for the misc
        // version and bit 1 for the plugin version.
        versionInfo.issetBits.set(0, true);
        versionInfo.pluginConfigVersion = com.facebook.internal.security.c.a(manager, ConfigType.PLUGIN_CONFIG);
        versionInfo.issetBits.set(1, true);
        NotificationAction notification = new NotificationAction("-1", false);
        notification.type = NotificationType.DailyCheckClientConfig.value;
        // The serialized bytes of the version info become the notification payload.
        notification.payload = ByteBuffer.wrap(Serializer.serialize(versionInfo));
        PushClientManager.getInstance(this.context).sendMessage(notification, ActionType.Notification, null);
    }
}
