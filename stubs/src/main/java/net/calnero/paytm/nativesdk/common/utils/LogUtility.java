package net.calnero.paytm.nativesdk.common.utils;

import android.util.Log;

/** Stand-in for the Paytm native SDK's logger (the SDK is not served by any registry). */
public final class LogUtility {
    private LogUtility() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void printStackTrace(Exception e) {
        Log.w("LogUtility", e);
    }
}
