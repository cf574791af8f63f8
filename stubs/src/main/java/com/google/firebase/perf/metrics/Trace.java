package com.google.firebase.perf.metrics;

/** Stand-in for Firebase Performance's trace (see FirebasePerformance): its name and the time it ran. */
public final class Trace {
    private final String name;
    private long started = -1;
    private long stopped = -1;

    public Trace(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void start() {
        started = System.nanoTime();
    }

    public void stop() {
        if (started >= 0 && stopped < 0) {
            stopped = System.nanoTime();
        }
    }

    /** Nanoseconds between start and stop, or -1 while it runs. */
    public long durationNanos() {
        return stopped < 0 ? -1 : stopped - started;
    }
}
