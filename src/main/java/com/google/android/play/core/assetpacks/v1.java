/*
 * Supplies a Context from the shared t1 holder; a() reads holder field a, passes it to v.g and
 * returns it, and y builds its context-needing providers on one instance.
 */
package com.google.android.play.core.assetpacks;

import android.content.Context;

import com.google.android.play.core.internal.i0;
import com.google.android.play.core.internal.v;

public final class v1 implements i0<Context> {
    public final t1 a;

    public v1(t1 holder) {
        this.a = holder;
    }

    @Override
    public final Context a() {
        Context context = this.a.a;
        v.g(context);
        return context;
    }
}
