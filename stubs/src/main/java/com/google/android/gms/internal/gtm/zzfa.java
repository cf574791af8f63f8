package com.google.android.gms.internal.gtm;

/**
 * Stand-in for the analytics logger of Google's Tag Manager and Analytics libraries (not served; the app reaches
 * it under its library name): it keeps the log level it is given. Only the members the app calls.
 */
public final class zzfa {
    private static final zzfa INSTANCE = new zzfa();
    private int logLevel;

    private zzfa() {
    }

    public static zzfa zza() {
        return INSTANCE;
    }

    public void setLogLevel(int level) {
        logLevel = level;
    }

    public int getLogLevel() {
        return logLevel;
    }
}
