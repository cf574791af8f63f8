/*
 * Builds, once in its constructor, the object graph behind w0.g. Each provider is an i0 passed
 * through h0.b and given the providers it depends on, starting from the context provider b_3. Two
 * g0 holders, h and k, are created empty and handed to providers before their targets exist. Their
 * targets are built afterwards and stored in field a. A null check before each assignment makes a
 * second assignment fail with IllegalStateException.
 */
package com.google.android.play.core.assetpacks;

import com.app.pepperfry.databinding.AssetPackManagerFactory;
import com.app.pepperfry.databinding.ContextAwareProvider;
import com.google.android.play.core.internal.g0;
import com.google.android.play.core.internal.h0;
import com.google.android.play.core.internal.i0;

import java.util.concurrent.Executor;

public final class y {

    /**
     * Context holder passed in by w0.g; b_3 reads from it.
     */
    public final t1 a;
    public v1 b_3;
    public i0<g1> c;
    public i0<p> d;
    public i0<f0> e_3;
    public i0<l> f;
    public i0<String> g;
    public g0 h;
    public i0<Executor> i;
    public i0<p0> j;
    public g0 k;
    public i0<a0> l;
    public i0<o1> m;
    public i0<a1> n;
    public i0<com.google.android.play.core.common.b> o;
    public i0<e1> p;
    public i0<i1> q_2;
    public i0<c0> r;
    public i0<x> s;
    public i0<r1> t;
    public i0<u> u;

    public y(final t1 holder) {
        a = holder;

        // Setting up context provider
        this.b_3 = new v1(holder);

        this.c = h0.b(new b1((i0) this.b_3, (char[]) null));
        this.d = h0.b(new u1((i0) this.b_3, (i0) this.c, (short[]) null));
        this.e_3 = h0.b(com.google.android.play.core.appupdate.q.c_3);
        this.f = h0.b(new u1((i0) this.b_3, (i0) this.e_3, (char[]) null));
        this.g = h0.b(new com.google.android.gms.analytics.i(this.b_3));

        // Holders whose target is set once, after the providers that need them exist
        this.h = new g0<>();

        // Setting up executor provider
        this.i = h0.b(com.facebook.appevents.aam.b.c);

        // j, l and p take holders h and k whose targets are only assigned near the end of this
        // constructor.
        this.j = h0.b(new q0(this.d, this.h, this.e_3, (i0) this.i));
        this.k = new g0<>();
        this.l = h0.b(new q0(this.d, (i0) this.h, (i0) this.k, this.e_3, (byte[]) null));
        this.m = h0.b(new b1(this.d, (short[]) null));
        this.n = h0.b(new b1(this.d));
        this.o = h0.b(com.facebook.imagepipeline.transcoder.a_2.c_3);
        this.p = h0.b(new f1(this.d, this.h, this.j, this.i, this.e_3, (i0) this.o));
        this.q_2 = h0.b(new u1(this.d, (i0) this.h, (int[]) null));

        i0 delegateProvider = h0.b(new b1((i0) this.h, (byte[]) null));
        i0 mergedProvider = h0.b(new q0(this.j, this.d, delegateProvider, this.o, (char[]) null));
        // r gathers most earlier providers plus a merged one built from j, d and a delegate over
        // h.
        this.r = h0.b(new d0(this.j, this.h, this.l, this.m, this.n, this.p, this.q_2, mergedProvider));
        this.s = h0.b(ch.qos.logback.core.net.ssl.e.b_3);

        // Target of the second holder
        i0 sharedProvider = h0.b(com.payu.upisdk.util.a_2.b_3);
        g0 secondHolder = this.k;
        // k's target depends on r, so it is built after r and after the providers that take k.
        i0 secondTarget = h0.b(new d0(this.b_3, this.j, this.r, this.h, this.e_3, this.s, this.i, sharedProvider, null));
        // A target already present makes this throw rather than replace it.
        if (secondHolder.a != null) {
            throw new IllegalStateException();
        }
        secondHolder.a = secondTarget;

        // Target of the first holder
        i0 innerProvider = h0.b(new f1(this.g, this.k, this.e_3, this.b_3, this.c, this.i, null));
        g0 firstHolder = this.h;
        // h's target combines the context, f and a provider built from g, k and c.
        i0 firstTarget = h0.b(new ContextAwareProvider(this.b_3, this.f, innerProvider));
        if (firstHolder.a != null) {
            throw new IllegalStateException();
        }
        firstHolder.a = firstTarget;

        i0 contextDerived = h0.b(new com.google.android.play.core.appupdate.f((i0) this.b_3, (short[]) null));
        // t takes both holders after their targets are set, together with most other providers.
        this.t = h0.b(new AssetPackManagerFactory(this.d, this.h, this.k, contextDerived, this.j, this.e_3, this.s, this.i, this.o));
        h0.b(new u1((i0) this.t, this.b_3));
        // u combines the context provider with d.
        this.u = h0.b(new u1((i0) this.b_3, this.d, (byte[]) null));
    }
}
