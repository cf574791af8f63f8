package com.webengage.sdk.android;

import android.util.Log;

/** Stand-in for the WebEngage SDK (no registry serves it): the SDK's log, written to Android's log. */
public final class Logger {
    private Logger() {
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
