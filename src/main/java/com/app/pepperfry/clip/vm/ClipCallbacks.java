package com.app.pepperfry.clip.vm;

import android.database.Cursor;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.internal.m;
import com.facebook.r;
import com.google.android.datatransport.runtime.scheduling.persistence.q;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Shared callback instances; {@link #kind} selects the behaviour of each method.
 */
public final class ClipCallbacks implements io.reactivex.functions.Consumer, m.a_2, q.a_2 {

    /**
     * Kind 0; its callbacks run the default branch in apply and in d.
     */
    public static final ClipCallbacks ANR_CALLBACK = new ClipCallbacks(0);

    public static final ClipCallbacks INTEGRITY_CALLBACK = new ClipCallbacks(1);

    public static final ClipCallbacks MOVE_TO_NEXT = new ClipCallbacks(2);

    /**
     * Kind 4 treats its argument as a Cursor in apply and runs the default branch in d.
     */
    public static final ClipCallbacks IGNORE_ERROR = new ClipCallbacks(4);
    public final int kind;

    @Override
    public final Object apply(Object obj) {
        // Only kind 3 throws here. No shared instance has kind 3, so each of them takes the Cursor
        // path.
        switch (this.kind) {
            case 3:
                Throwable exc = (Throwable) obj;
                com.google.android.datatransport.b encoding = q.f_3;
                // The original throwable is kept as the cause.
                throw new SynchronizationException("Timed out while trying to open db.", exc);
            default:
                Cursor cursor = (Cursor) obj;
                // The cast fails with ClassCastException if a non-Cursor reaches a kind other than
                // 3.
                return cursor.moveToNext();
        }
    }

    public ClipCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        // The argument is cast and then dropped, so a non-Throwable fails here and nothing else
        // happens.
        Throwable th = (Throwable) obj;
        List<String> queryParamKeys = ClipViewModel.QUERY_PARAM_KEYS;
    }

    @Override
    public final void d(boolean enabled) {
        // Only kind 1 runs the integrity branch. Every other kind, including 2 and 4, starts the
        // ANR branch.
        switch (this.kind) {
            case 1:
                if (enabled) {
                    com.facebook.appevents.integrity.c integrityInstance = com.facebook.appevents.integrity.c.a_5;
                    // Skipped once CrashShieldHandler reports the class as crashing. Failures go
                    // to the handler and do not reach the caller.
                    if (!CrashShieldHandler.isObjectCrashing(com.facebook.appevents.integrity.c.class)) {
                        try {
                            // The flag is set before a() runs, so it stays true even if a()
                            // throws.
                            com.facebook.appevents.integrity.c.b_3 = true;
                            integrityInstance.a();
                        } catch (Throwable th) {
                            CrashShieldHandler.handleThrowable(th, com.facebook.appevents.integrity.c.class);
                        }
                    }
                }
                break;
            default:
                // d(false) does nothing and never stops work started by an earlier d(true).
                if (enabled) {
                    com.facebook.internal.instrument.anrreport.e anrInstance = com.facebook.internal.instrument.anrreport.e.a;
                    // The class lock together with getAndSet makes the start run only once per
                    // process, even when d(true) is called repeatedly.
                    synchronized (com.facebook.internal.instrument.anrreport.e.class) {
                        if (!CrashShieldHandler.isObjectCrashing(com.facebook.internal.instrument.anrreport.e.class)) {
                            try {
                                if (!com.facebook.internal.instrument.anrreport.e.b_3.getAndSet(true)) {
                                    if (r.c()) {
                                        com.facebook.internal.instrument.anrreport.e.a();
                                    }
                                    com.facebook.internal.instrument.anrreport.b detectorInstance = com.facebook.internal.instrument.anrreport.b.a;
                                    if (!CrashShieldHandler.isObjectCrashing(com.facebook.internal.instrument.anrreport.b.class)) {
                                        try {
                                            // Runs the first time with no delay, then 500 ms after
                                            // each run finishes.
                                            com.facebook.internal.instrument.anrreport.b.c.scheduleWithFixedDelay(
                                                    com.facebook.internal.instrument.anrreport.b.e, 0L, 500, TimeUnit.MILLISECONDS);
                                        } catch (Throwable th) {
                                            CrashShieldHandler.handleThrowable(th, com.facebook.internal.instrument.anrreport.b.class);
                                        }
                                    }
                                }
                            } catch (Throwable th2) {
                                Class<com.facebook.internal.instrument.anrreport.e> cls = com.facebook.internal.instrument.anrreport.e.class;
                                CrashShieldHandler.handleThrowable(th2, cls);
                            }
                        }
                    }
                }
                break;
        }
    }
}
