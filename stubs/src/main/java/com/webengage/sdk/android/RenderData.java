package com.webengage.sdk.android;

import java.io.Serializable;

/** Stand-in for the WebEngage SDK (no registry serves it): what is to be rendered, tied to the session that asked for it. */
public class RenderData implements Serializable {
    private final String sessionId;
    private final Serializable payload;

    public RenderData(String sessionId, Serializable payload) {
        this.sessionId = sessionId;
        this.payload = payload;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Object getPayload() {
        return payload;
    }
}
