package com.webengage.sdk.android;

/** Stand-in for the WebEngage SDK (no registry serves it): the topics that the SDK's services and dispatchers route by. */
public enum EventTopic {
    EVENT,
    INTERNAL_EVENT,
    DATA,
    GCM_MESSAGE,
    FETCH_PROFILE,
    CONFIG_REFRESH,
    BOOT_UP,
    AMPLIFY,
    JOURNEY_CONTEXT,
    DEEPLINK,
    RENDER,
    RULE_EXECUTION,
    EXCEPTION,
    REPORT,
    SYNC_TO_SERVER
}
