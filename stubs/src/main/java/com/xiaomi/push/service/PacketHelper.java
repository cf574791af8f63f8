package com.xiaomi.push.service;

import com.xiaomi.push.PushContainer;
import com.xiaomi.push.PushException;

/** Stand-in for the Xiaomi push SDK (no registry serves it): builds packets; an ack answers the packet's id and package. */
public final class PacketHelper {
    private PacketHelper() {
    }

    public static PushContainer createAck(XMPushService service, PushContainer packet) throws PushException {
        if (packet.id == null) {
            throw new PushException("packet without id");
        }
        PushContainer ack = new PushContainer();
        ack.id = packet.id;
        ack.packageName = packet.packageName;
        ack.extra.put("ack", "true");
        return ack;
    }
}
