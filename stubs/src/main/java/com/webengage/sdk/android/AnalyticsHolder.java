package com.webengage.sdk.android;

import android.content.Context;

/** Stand-in for the WebEngage SDK (no registry serves it): the one shared Analytics. */
public final class AnalyticsHolder {
    private static final Analytics INSTANCE = new Analytics();

    private AnalyticsHolder() {
    }

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public static Analytics getAnalytics(Context context) {
        return INSTANCE;
    }
}
