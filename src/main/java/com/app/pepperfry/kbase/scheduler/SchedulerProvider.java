package com.app.pepperfry.kbase.scheduler;

import io.reactivex.Scheduler;

/**
 * Lets callers obtain schedulers through an interface instead of static lookups.
 */
public interface SchedulerProvider {
    Scheduler computation();

    Scheduler io();

    Scheduler mainThread();

    /** The same as mainThread(). */
    default Scheduler ui() {
        return mainThread();
    }

    /** The same as io(). */
    default Scheduler io2() {
        return io();
    }

    /** The same as computation(). */
    default Scheduler computation2() {
        return computation();
    }
}
