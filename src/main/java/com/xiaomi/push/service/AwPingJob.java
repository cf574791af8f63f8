/*
 * A TaskScheduler.Task that sends a stored PingMessage through an XMPushService that it holds only
 * weakly. run stops without a word if the reference or the message is null, or if the service has
 * been collected. Otherwise it sets the message id, turns off acks, wraps the message in a
 * Notification container for its package and target, serializes it, and passes the bytes to
 * sendMessage along with sendFlag. Any exception from building or sending is logged as an error
 * and is not rethrown.
 */
package com.xiaomi.push.service;

import com.xiaomi.channel.commonutils.logger.PushLog;
import com.xiaomi.push.ActionType;
import com.xiaomi.push.PingMessage;
import com.xiaomi.push.TaskScheduler;
import com.xiaomi.push.ThriftSerializer;

import java.lang.ref.WeakReference;

public final class AwPingJob extends TaskScheduler.Task {

    public PingMessage message;

    /**
     * A weak reference, so a pending job does not keep the service alive; run checks it again each
     * time.
     */
    public WeakReference<XMPushService> serviceRef;

    public boolean sendFlag;

    public AwPingJob(PingMessage pingMessage, WeakReference<XMPushService> weakReference, boolean z) {
        this.message = pingMessage;
        this.serviceRef = weakReference;
        this.sendFlag = z;
    }

    @Override
    public final String getTaskId() {
        return "22";
    }

    @Override
    public final void run() {
        WeakReference<XMPushService> weakReference = this.serviceRef;
        if (weakReference == null || this.message == null) {
            return;
        }
        XMPushService service = weakReference.get();
        if (service == null) {
            return;
        }
        // The id is replaced on every run before logging, so the debug line shows the id that is
        // actually sent.
        this.message.id = com.facebook.drawee.backends.pipeline.b.c();
        this.message.setAckRequired(false);
        PushLog.debug("MoleInfo aw_ping : send aw_Ping msg " + this.message.id);
        try {
            PingMessage msg = this.message;
            String packageName = msg.packageName;
            service.sendMessage(packageName, ThriftSerializer.toBytes(EscalateFragment.buildContainer(packageName, msg.targetId, msg, ActionType.Notification, true)), this.sendFlag);
        } catch (Exception e) {
            StringBuilder logText = new StringBuilder("MoleInfo aw_ping : send help app ping error");
            logText.append(e.toString());
            PushLog.error(logText.toString());
        }
    }
}
