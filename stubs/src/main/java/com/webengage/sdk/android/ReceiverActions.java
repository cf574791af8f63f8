package com.webengage.sdk.android;

/** Stand-in for the WebEngage SDK (no registry serves it): the actions a receiver can be registered for. */
public final class ReceiverActions {
    private ReceiverActions() {
    }

    public enum ReceiverAction {
        PUSH,
        IN_APP
    }
}
