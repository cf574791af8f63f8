package com.xiaomi.channel.commonutils.logger;

import android.util.Log;

/** Stand-in for the Xiaomi push SDK (no registry serves it): the service's error log, written to Android's log. */
public final class Logger {
    private Logger() {
    }

    public static void error(Throwable throwable) {
        Log.e("MiPush", String.valueOf(throwable), throwable);
    }
}
