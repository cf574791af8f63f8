/*
 * Callable that, when run, calls K() on the owner's service and then returns g0 from its z() store
 * for the given app id, event name and origin.
 */
package com.google.android.gms.measurement.internal;

import java.util.concurrent.Callable;

public final class f1 implements Callable {
    public final w0 d;
    public final String a;
    public final String b;
    public final String c;

    public f1(w0 owner, String appId, String eventName, String origin) {
        this.d = owner;
        this.a = appId;
        this.b = eventName;
        this.c = origin;
    }

    @Override
    public final Object call() throws Exception {
        d.a.K();
        return d.a.z().g0(this.a, this.b, this.c);
    }
}
