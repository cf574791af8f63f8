/*
 * Holds one shared, thread-safe list that collects TimeEntry records, each wrapping an immutable
 * long time value.
 */
package com.xiaomi.push.service;

import java.util.concurrent.CopyOnWriteArrayList;

public final class TimestampQueue {
    public static final class TimeEntry {
        public final long time;

        public TimeEntry(long time) {
            this.time = time;
        }
    }

    public static CopyOnWriteArrayList timeEntries = new CopyOnWriteArrayList<>();
}
