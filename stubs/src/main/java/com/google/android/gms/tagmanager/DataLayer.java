package com.google.android.gms.tagmanager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Tag Manager's data layer (see TagManager): keeps each push, oldest first. */
public final class DataLayer {
    public static final String EVENT_KEY = "event";
    /** What was pushed. */
    public final List<Map<String, Object>> pushed = new ArrayList<>();

    DataLayer() {
    }

    /**
     * Only a copy of each push is recorded and nothing is merged, unlike Tag Manager's data layer,
     * which merges each update into its model for get and its tags.
     */
    public synchronized void push(Map<String, Object> update) {
        pushed.add(new HashMap<>(update));
    }

    public void push(String key, Object value) {
        Map<String, Object> update = new HashMap<>();
        update.put(key, value);
        push(update);
    }

    public void pushEvent(String eventName, Map<String, ?> update) {
        Map<String, Object> all = new HashMap<>(update);
        all.put(EVENT_KEY, eventName);
        push(all);
    }

    /** A map of alternating keys and values. */
    public static Map<String, Object> mapOf(Object... keysAndValues) {
        if (keysAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("odd number of arguments");
        }
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
        }
        return map;
    }

    public static List<Object> listOf(Object... values) {
        return new ArrayList<>(Arrays.asList(values));
    }
}
