package com.webengage.sdk.android.actions.database;

/** Stand-in for the WebEngage SDK (no registry serves it): when events are sent to the server. */
public enum ReportingStrategy {
    BUFFER,
    FORCE_SYNC
}
