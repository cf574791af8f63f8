/*
 * A content observer that, on each observed change, logs the service's super power mode and
 * refreshes the service state. It then disconnects with reason 24 if the mode is on, or calls
 * connect(true) if it is off.
 */
package com.xiaomi.push.service;

import android.database.ContentObserver;
import android.os.Handler;

import com.xiaomi.channel.commonutils.logger.PushLog;

public final class SuperPowerObserver extends ContentObserver {

    public final XMPushService service;

    public SuperPowerObserver(XMPushService xmPushService, Handler handler) {
        super(handler);
        this.service = xmPushService;
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // The mode is read again from the service instead of taken from the notification, so
        // selfChange does not change the outcome.
        boolean superPowerMode = XMPushService.isSuperPowerMode(this.service);
        PushLog.log("SuperPowerMode:" + superPowerMode);
        XMPushService.refreshState(this.service);
        if (superPowerMode) {
            XMPushService service = this.service;
            service.executeJob(service.new DisconnectJob(24));
        } else {
            this.service.connect(true);
        }
    }
}
