package com.xiaomi.channel.commonutils.logger;

import android.util.Log;

/** Stand-in for the Xiaomi push SDK (no registry serves it): the SDK client's log, written to Android's log. */
public final class PushLogger {
    private static final String TAG = "MiPush";

    private PushLogger() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }
}
