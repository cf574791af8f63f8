package com.xiaomi.push.service;

import com.xiaomi.push.PushContainer;
import com.xiaomi.push.PushException;

/** Stand-in for the Xiaomi push SDK (no registry serves it): sends a packet through the service; a service with no connection refuses it. */
public final class PacketSender {
    private PacketSender() {
    }

    public static void send(XMPushService service, PushContainer packet) throws PushException {
        if (!service.isConnected()) {
            throw new PushException("not connected");
        }
        service.sendMessage(packet.packageName, (packet.id + " " + packet.extra).getBytes(), false);
    }
}
