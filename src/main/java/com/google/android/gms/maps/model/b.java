/*
 * Wraps a required delegate and defers equals and hashCode to calls on it, rethrowing any
 * RemoteException as the unchecked RuntimeRemoteException.
 */
package com.google.android.gms.maps.model;

import android.os.RemoteException;

import com.google.android.gms.internal.maps.i;

import java.util.Objects;

public final class b {
    public final i a;

    public b(i delegate) {
        Objects.requireNonNull(delegate, "null reference");
        this.a = delegate;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null or any non-b object is unequal without touching the delegate.
        if (!(obj instanceof b)) {
            return false;
        }
        try {
            return this.a.r(((b) obj).a);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            return this.a.G0();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
