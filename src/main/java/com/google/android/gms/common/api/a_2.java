/*
 * Describes an API by a name string, a client builder and a client key, with nested contracts for
 * option types, client builders and the client interface f. The builder's deprecated b forwards
 * into c, and subclasses must override c because the base version only throws. Option types
 * implement d, with d.s as a shared instance.
 */
package com.google.android.gms.common.api;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.internal.m;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class a_2<O extends a_2.d> {

    public final String c;
    public final a_3<?, O> a;
    public final g<?> b;

    public abstract static class a_3<T extends f, O> extends e<T, O> {

        @Deprecated
        public T b(Context context, Looper looper, com.google.android.gms.common.internal.d clientSettings, O o, com.google.android.gms.common.api.d.a_2 legacyCallbacks, com.google.android.gms.common.api.d.b legacyCallbacks2) {
            // Passes the legacy callbacks straight to c, which works because d.a_2 extends the
            // internal e type and d.b extends m; one override of c therefore serves both entry
            // points.
            return c(context, looper, clientSettings, o, legacyCallbacks, legacyCallbacks2);
        }

        public T c(Context context, Looper looper, com.google.android.gms.common.internal.d clientSettings, O o, com.google.android.gms.common.api.internal.e listener, m callbacks) {
            // Reached whenever a subclass does not override c, whether it is called directly or
            // through b.
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    public interface b {}

    public static class c<C extends b> {}

    public interface d {

        /**
         * Built with a null marker, which the c constructor ignores.
         */
        c s = new c(null);

        interface b extends d {

            GoogleSignInAccount b();
        }

        interface a_3 extends d {

            Account a();
        }

        final class c implements d {

            public c() {}

            public c(com.payu.custombrowser.util.d marker) {}
        }
    }

    public abstract static class e<T extends b, O> {

        /**
         * Default is the empty list from Collections.emptyList; subclasses override this to supply
         * entries.
         */
        public List a() {
            return Collections.emptyList();
        }
    }

    public static final class g<C extends f> extends c<C> {}

    public interface f extends b {

        Set<Scope> e();

        Intent t();

        void g(String reason);

        void k();

        void l(com.google.android.gms.common.internal.b.e callbacks);

        void m(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

        boolean a();

        int p();

        boolean d();

        boolean h();

        boolean n();

        boolean u();

        String i();

        com.google.android.gms.common.c[] q();

        void j(com.google.android.gms.common.internal.b.c callbacks);

        void f(com.google.android.gms.common.internal.i accessor, Set<Scope> scopes);

        String s();
    }

    /**
     * The type parameter C ties the builder's client type to the key's client type at compile
     * time, while the stored fields keep wildcards.
     */
    public <C extends f> a_2(String name, a_3<C, O> clientBuilder, g<C> clientKey) {
        this.c = name;
        this.a = clientBuilder;
        this.b = clientKey;
    }
}
