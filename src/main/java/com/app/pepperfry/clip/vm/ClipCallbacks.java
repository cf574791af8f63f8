package com.app.pepperfry.clip.vm;

import android.database.Cursor;

import com.facebook.appevents.integrity.IntegrityManager;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.List;

/**
 * Shared callback instances; {@link #kind} selects the behaviour of each method.
 */
public final class ClipCallbacks implements io.reactivex.functions.Consumer, FeatureManager.Callback {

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

    /** The error consumer and the ANR report's feature callback under the names their callers use. */
    public static final ClipCallbacks ON_ERROR = IGNORE_ERROR;

    public static final ClipCallbacks anrReportCallback = ANR_CALLBACK;
    public final int kind;

    public final Object apply(Object obj) {
        // Only kind 3 throws here. No shared instance has kind 3, so each of them takes the Cursor
        // path.
        switch (this.kind) {
            case 3:
                Throwable exc = (Throwable) obj;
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
    public final void onCompleted(boolean enabled) {
        // Only kind 1 runs the integrity branch. Every other kind, including 2 and 4, starts the
        // ANR branch.
        switch (this.kind) {
            case 1:
                if (enabled) {
                    // The Facebook SDK's integrity check, started by its own call.
                    IntegrityManager.enable();
                }
                break;
            default:
                // d(false) does nothing and never stops work started by an earlier d(true).
                if (enabled) {
                    // The SDK's ANR reports, started by its own call (which runs at most once).
                    ANRHandler.enable();
                }
                break;
        }
    }
}
