package com.facebook.appevents.cloudbridge;

/**
 * Stand-in for the Akamai Bot Manager SDK (no registry serves it), filed under this package name by the app's shrinker: the sensor collector's event
 * counters. f: touch moves sent, g: other touch events sent, h: changes sent for the current text
 * field, i: text changes seen, j: touch events seen; m: the stack traces of the errors caught, ";" before each.
 */
public final class d {
    public static long f;
    public static long g;
    public static long h;
    public static long i;
    public static long j;
    public static String m = "";

    private d() {
    }
}
