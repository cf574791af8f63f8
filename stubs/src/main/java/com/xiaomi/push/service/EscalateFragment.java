package com.xiaomi.push.service;

import com.xiaomi.push.ActionType;

import java.util.HashMap;

/** Stand-in for the Xiaomi push SDK (no registry serves it): wraps a message for another package into the container the service sends. */
public final class EscalateFragment {
    private EscalateFragment() {
    }

    public static HashMap<String, Object> buildContainer(String packageName, String targetId, Object message, ActionType action, boolean encrypt) {
        HashMap<String, Object> container = new HashMap<>();
        container.put("package", packageName);
        container.put("target", targetId);
        container.put("action", action);
        container.put("encrypt", encrypt);
        container.put("message", message);
        return container;
    }
}
