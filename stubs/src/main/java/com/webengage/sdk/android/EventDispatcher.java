package com.webengage.sdk.android;

import android.content.Context;

import java.util.Map;

/** Stand-in for the WebEngage SDK (no registry serves it): hands a published payload ("topic", "data") on to the engine. */
public class EventDispatcher {
    private final Context context;

    public EventDispatcher(Context context) {
        this.context = context;
    }

    public void dispatch(Map<String, Object> payload) {
        EventDispatcher2.getInstance(context).dispatch((EventTopic) payload.get("topic"), payload.get("data"));
    }
}
