/*
 * Routes published events to an EventDispatcher. The shared FACTORY lazily creates a single broker
 * that holds the application context, and publish wraps each topic and data pair into a two-key
 * map before dispatching it.
 */
package com.webengage.sdk.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class EventBroker implements EventBrokerApi {
    private static EventBroker instance = null;

    public static final BrokerFactory FACTORY = new BrokerFactory() {
        @Override
        public EventBrokerApi create(Context context) {
            // A broker is created only on the first call; later calls return the stored one and
            // ignore the context passed in.
            if (null == getInstance()) {
                setInstance(new EventBroker(context));
            }
            return getInstance();
        }
    };

    private EventBroker(Context context) {
        this.context = context.getApplicationContext();
    }

    public static EventBroker getInstance() {
        return instance;
    }

    /**
     * Replaces the shared broker; storing null makes the next FACTORY.create build a fresh one.
     */
    public static EventBroker setInstance(EventBroker instance) {
        return EventBroker.instance = instance;
    }

    private Context context = null;

    @Override
    public void publish(EventTopic eventTopic, Object data) {
        // A new dispatcher is built for every publish call, so no dispatcher state carries over
        // between events.
        EventDispatcher dispatcher = new EventDispatcher(this.context);
        Map<String, Object> payload = buildPayload(eventTopic, data);
        dispatcher.dispatch(payload);
    }

    public Map<String, Object> buildPayload(EventTopic eventTopic, Object data) {
        Map<String, Object> payload = new HashMap<>();
        payload.put("topic", eventTopic);
        payload.put("data", data);
        return payload;
    }
}
