/*
 * Callable that calls K() on the owner's service, then passes its h component to h3.b and calls
 * q() and j() on it. The payload and data arguments are not kept.
 */
package com.google.android.gms.measurement.internal;

import java.util.concurrent.Callable;

public final class i1 implements Callable<byte[]> {
    public final w0 a;

    public i1(w0 owner, h payload, String data) {
        this.a = owner;
    }

    @Override
    public final byte[] call() throws Exception {
        this.a.a.K();
        h3 service = this.a.a;
        h3.b(service.h);
        androidx.lifecycle.r component = service.h;
        component.q();
        ((u0) component.b_3).j();
        throw null;
    }
}
