package com.xiaomi.channel.commonutils.logger;

import android.util.Log;

/**
 * Stand-in for the Xiaomi push SDK (no registry serves it): the SDK's short-named log (c: info,
 * j: error), written to Android's log. The app's shrinker put other lines under this name too.
 */
public final class b {
    private b() {
    }

    public static void c(String message) {
        Log.i("MiPush", String.valueOf(message));
    }

    public static void j(String message) {
        Log.e("MiPush", String.valueOf(message));
    }
}
