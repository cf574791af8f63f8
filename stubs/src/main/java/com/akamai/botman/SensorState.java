package com.akamai.botman;

/**
 * Stand-in for the Akamai Bot Manager SDK (no registry serves it): the collector's shared flags: a reset that waits for an expected action, whether the
 * user has touched or typed since the last send, and whether each event is sent at once.
 */
public final class SensorState {
    public static volatile boolean pending;
    public static volatile String expectedAction;
    public static volatile int touchActive;
    public static volatile int userActive;
    public static volatile boolean sendImmediately;

    private SensorState() {
    }
}
