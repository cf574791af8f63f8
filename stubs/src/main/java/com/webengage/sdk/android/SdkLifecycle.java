package com.webengage.sdk.android;

/** Stand-in for the WebEngage SDK (no registry serves it): whether the SDK's background work is active. */
public final class SdkLifecycle {
    private static volatile boolean active;

    private SdkLifecycle() {
    }

    public static void setActive(boolean value) {
        active = value;
    }

}
