package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Google Analytics' tracker (see GoogleAnalytics): its fields, and the hits it was given. */
public final class Tracker {
    private final Map<String, String> fields = new HashMap<>();
    /** The hits sent, oldest first. */
    public final List<Map<String, String>> hits = new ArrayList<>();

    public void set(String key, String value) {
        fields.put(key, value);
    }

    public String get(String key) {
        return fields.get(key);
    }

    public void send(Map<String, String> hit) {
        Map<String, String> all = new HashMap<>(fields);
        all.putAll(hit);
        hits.add(all);
    }
}
