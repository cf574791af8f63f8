package com.google.android.gms.tagmanager;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a Tag Manager container (see TagManager): its values, none unless set; missing ones read empty. */
public final class Container {
    private final String containerId;
    /**
     * Values start empty and only same-package code fills them, unlike Tag Manager, whose
     * containers arrive holding their published values.
     */
    final Map<String, Object> values = new HashMap<>();

    Container(String containerId) {
        this.containerId = containerId;
    }

    public String getContainerId() {
        return containerId;
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }

    public long getLong(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    public double getDouble(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : 0.0;
    }
}
