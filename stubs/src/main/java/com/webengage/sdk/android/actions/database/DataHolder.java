package com.webengage.sdk.android.actions.database;

/** Stand-in for the WebEngage SDK (no registry serves it): the account settings the SDK keeps; the account's time zone offset in seconds. */
public final class DataHolder {
    private static final DataHolder INSTANCE = new DataHolder();
    private volatile long timeZoneOffset;

    private DataHolder() {
    }

    public static DataHolder get() {
        return INSTANCE;
    }

    public long getTimeZoneOffset() {
        return timeZoneOffset;
    }

    public void setTimeZoneOffset(long seconds) {
        this.timeZoneOffset = seconds;
    }
}
