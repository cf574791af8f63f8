package com.webengage.sdk.android;

/** Stand-in for the WebEngage SDK (no registry serves it): the one shared User. */
public final class UserHolder {
    private static final User INSTANCE = new User();

    private UserHolder() {
    }

    public static User getInstance() {
        return INSTANCE;
    }
}
