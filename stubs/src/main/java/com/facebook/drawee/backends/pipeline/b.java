package com.facebook.drawee.backends.pipeline;

import java.util.concurrent.atomic.AtomicLong;

/** Stand-in for the Xiaomi push SDK (no registry serves it), filed under this package name by the app's shrinker: makes message ids, unique in the process. */
public final class b {
    private static final AtomicLong NEXT = new AtomicLong(System.currentTimeMillis());

    public b() {
    }

    public static String c() {
        return "x" + NEXT.incrementAndGet();
    }
}
