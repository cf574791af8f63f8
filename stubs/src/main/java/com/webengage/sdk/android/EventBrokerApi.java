package com.webengage.sdk.android;

/** Stand-in for the WebEngage SDK (no registry serves it): publishes data under a topic. */
public interface EventBrokerApi {
    void publish(EventTopic eventTopic, Object data);
}
