package com.app.pepperfry.kbase.scheduler;

import io.reactivex.Scheduler;

/**
 * Lets callers obtain schedulers through an interface instead of static lookups.
 */
public interface SchedulerProvider {
    Scheduler computation();

    Scheduler io();

    Scheduler mainThread();
}
