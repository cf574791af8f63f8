/*
 * A ChannelManager listener that refreshes the service state on every change and, once the manager
 * holds no channels, runs a DisconnectJob with reason 12.
 */
package com.xiaomi.push.service;

public final class IdleCheckListener implements ChannelManager.Listener {

    public final XMPushService service;

    public IdleCheckListener(XMPushService service) {
        this.service = service;
    }

    @Override
    public final void onChanged() {
        XMPushService.refreshState(this.service);
        ChannelManager manager = ChannelManager.getInstance();
        int size;
        // The lock covers only the size read, so the count may be stale by the time the disconnect
        // decision is made.
        synchronized (manager) {
            size = manager.channels.size();
        }
        // No channels left: hand the service a job with reason code 12.
        if (size <= 0) {
            XMPushService service = this.service;
            service.executeJob(service.new DisconnectJob(12));
        }
    }
}
