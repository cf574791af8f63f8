package com.webengage.sdk.android;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for the WebEngage SDK (no registry serves it): one tracked event, its name and attributes. */
public class EventData implements Serializable {
    private final String eventName;
    private final HashMap<String, Object> attributes;

    public EventData(String eventName, Map<String, Object> attributes) {
        this.eventName = eventName;
        this.attributes = attributes == null ? new HashMap<>() : new HashMap<>(attributes);
    }

    public String getEventName() {
        return eventName;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }
}
