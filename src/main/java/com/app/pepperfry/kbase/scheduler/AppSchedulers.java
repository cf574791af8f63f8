/*
 * Implements SchedulerProvider by returning RxJava's built-in computation and io schedulers and
 * RxAndroid's main-thread scheduler.
 */
package com.app.pepperfry.kbase.scheduler;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

/**
 * Provides the application's schedulers for main thread, computation and io work.
 */

public final class AppSchedulers implements SchedulerProvider {
    @Override
    public final Scheduler computation() {
        Scheduler computationScheduler = Schedulers.computation();
        ch.qos.logback.core.net.ssl.b.i(computationScheduler, "computation()");
        return computationScheduler;
    }

    @Override
    public final Scheduler io() {
        Scheduler ioScheduler = Schedulers.io();
        ch.qos.logback.core.net.ssl.b.i(ioScheduler, "io()");
        return ioScheduler;
    }

    @Override
    public final Scheduler mainThread() {
        Scheduler mainThreadScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        // If the main-thread scheduler comes back null, this throws NullPointerException with the
        // message scheduler == null.
        Objects.requireNonNull(mainThreadScheduler, "scheduler == null");
        return mainThreadScheduler;
    }
}
