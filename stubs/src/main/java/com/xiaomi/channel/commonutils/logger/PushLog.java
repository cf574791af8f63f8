package com.xiaomi.channel.commonutils.logger;

import android.util.Log;

/** Stand-in for the Xiaomi push SDK (no registry serves it): the SDK's log, written to Android's log. */
public final class PushLog {
    private static final String TAG = "MiPush";

    private PushLog() {
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
