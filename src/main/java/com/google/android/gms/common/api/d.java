/*
 * Deprecated base client type whose optional operations throw UnsupportedOperationException until
 * a subclass overrides them, while d, i and j must be implemented. A static set tracks instances
 * without keeping them alive.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.m;
import com.google.android.gms.common.api.internal.q;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import javax.annotation.concurrent.GuardedBy;

@Deprecated
public abstract class d {

    @GuardedBy("sAllClients")
    public static final Set<d> a = Collections.newSetFromMap(new WeakHashMap<>());

    @Deprecated
    public interface a_2 extends com.google.android.gms.common.api.internal.e {}

    @Deprecated
    public interface b extends m {}

    public abstract void d();

    public boolean k(q listener) {
        throw new UnsupportedOperationException();
    }

    public Context g() {
        throw new UnsupportedOperationException();
    }

    public Looper h() {
        throw new UnsupportedOperationException();
    }

    public com.google.android.gms.common.api.a_2.f f() {
        throw new UnsupportedOperationException();
    }

    public <A extends com.google.android.gms.common.api.a_2.b, T extends com.google.android.gms.common.api.internal.c<? extends g, A>> T e(T t) {
        throw new UnsupportedOperationException();
    }

    public abstract boolean i();

    public void l() {
        throw new UnsupportedOperationException();
    }

    public abstract boolean j();
}
