package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.push.ActionType;
import com.xiaomi.push.NotificationAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Xiaomi push SDK (no registry serves it): sends the client's messages to the push service. No push server is here: the stand-in
 * keeps each message, in order.
 */
public final class PushClientManager {
    private static PushClientManager instance;
    private final List<NotificationAction> sent = new ArrayList<>();

    private PushClientManager() {
    }

    public static synchronized PushClientManager getInstance(Context context) {
        if (instance == null) {
            instance = new PushClientManager();
        }
        return instance;
    }

    public synchronized void sendMessage(NotificationAction message, ActionType actionType, Object target) {
        sent.add(message);
    }

    /** The messages sent so far, oldest first. */
    public synchronized List<NotificationAction> getSent() {
        return new ArrayList<>(sent);
    }
}
