/*
 * Collects the distinct `a` values of the keys in `j.b_3` and calls `com.facebook.internal.p.h(id,
 * true)` once for each.
 */
package com.facebook.appevents;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.HashSet;
import java.util.Set;

public final class m implements Runnable {
    public static final m INSTANCE = new m();
    
    @Override
    public final void run() {
        final HashSet<String> set = new HashSet<String>();
        // Starts as an empty set, so when `j` is flagged as crashing or `p()` throws, nothing is
        // processed.
        Set keys = new HashSet();
        if (!CrashShieldHandler.isObjectCrashing(j.class)) {
            try {
                keys = j.b_3.p();
            }
            catch (Throwable throwable) {
                CrashShieldHandler.handleThrowable(throwable, j.class);
            }
        }
        // The `HashSet` removes duplicates: several keys sharing one `a` lead to a single `h`
        // call.
        for (final a_2 key : (Set<a_2>) keys) {
            set.add(key.a);
        }
        for (final String applicationId : set) {
            com.facebook.internal.p.h(applicationId, true);
        }
    }
}
