package com.webengage.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the WebEngage SDK (no registry serves it): the SDK's engine takes each (topic, data) pair that its services route to it and sends
 * it to the WebEngage server. No such server is here: the stand-in keeps each pair, in order, and
 * counts tracked events on the shared Analytics tracker.
 */
public final class EventDispatcher2 {
    private static EventDispatcher2 instance;
    private final List<Object[]> dispatched = new ArrayList<>();

    private EventDispatcher2() {
    }

    public static synchronized EventDispatcher2 getInstance(Context context) {
        if (instance == null) {
            instance = new EventDispatcher2();
        }
        return instance;
    }

    public synchronized void dispatch(EventTopic topic, Object data) {
        dispatched.add(new Object[]{topic, data});
        if (topic == EventTopic.EVENT || topic == EventTopic.INTERNAL_EVENT) {
            AnalyticsHolder.getInstance().getTracker().track();
        }
    }

    /** The pairs dispatched so far, oldest first: each is {EventTopic, data}. */
    public synchronized List<Object[]> getDispatched() {
        return new ArrayList<>(dispatched);
    }
}
