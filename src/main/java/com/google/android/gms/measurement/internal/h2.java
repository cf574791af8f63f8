/*
 * Runnable that fetches the app instance id from the service client, stores it in a shared
 * AtomicReference, then caches and persists a non-null id before calling N(). It holds the
 * reference's monitor throughout and notifies it in finally, so a thread waiting on that object is
 * woken on success, failure or early exit.
 */
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class h2 implements Runnable {
    public final AtomicReference a;
    public final f2 c;
    public final q3 b;

    public h2(f2 owner, AtomicReference resultRef, q3 params) {
        this.c = owner;
        this.a = resultRef;
        this.b = params;
    }

    @Override
    public void run() {
        synchronized (this.a) {
            try {
                k service = this.c.e_3;
                // This early return still passes through finally, so a waiter is woken with the
                // reference left unset.
                if (service == null) {
                    this.c.g().g.a("Failed to get app instance id");
                    return;
                }
                this.a.set(service.z0(this.b));
                String appInstanceId = (String) this.a.get();
                if (appInstanceId != null) {
                    this.c.A().g.set(appInstanceId);
                    this.c.w().m.a(appInstanceId);
                }
                this.c.N();
            } catch (RemoteException e) {
                this.c.g().g.d("Failed to get app instance id", e);
            } finally {
                this.a.notify();
            }
        }
    }
}
