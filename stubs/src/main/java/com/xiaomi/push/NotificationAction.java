package com.xiaomi.push;

import java.nio.ByteBuffer;

/** Stand-in for the Xiaomi push SDK (no registry serves it): a notification message: its id, whether it wants an ack, its type and payload. */
public class NotificationAction {
    public final String id;
    public final boolean requireAck;
    public String type;
    public ByteBuffer payload;

    public NotificationAction(String id, boolean requireAck) {
        this.id = id;
        this.requireAck = requireAck;
    }
}
