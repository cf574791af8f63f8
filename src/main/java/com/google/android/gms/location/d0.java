/*
 * Builder that f uses as e for the location API. Its b method casts options to the no-options
 * type, which throws ClassCastException for any other non-null type, and then discards it. It
 * returns a new internal y built from the context, looper, callbacks and settings.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.os.Looper;

public final class d0 extends com.google.android.gms.common.api.a_2.a_3 {
    public final com.google.android.gms.common.api.a_2.f b(Context context, Looper looper, com.google.android.gms.common.internal.d settings, Object options, com.google.android.gms.common.api.d.a_2 connectionCallbacks, com.google.android.gms.common.api.d.b connectionFailedListener) {
        com.google.android.gms.common.api.a_2.d.c noOptions = (com.google.android.gms.common.api.a_2.d.c) options;
        return new com.google.android.gms.internal.location.y(context, looper, connectionCallbacks, connectionFailedListener, settings);
    }
}
