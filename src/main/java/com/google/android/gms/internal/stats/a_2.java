/*
 * A Closeable whose close method does nothing, available as the static instance a.
 */
package com.google.android.gms.internal.stats;

import java.io.Closeable;

public final class a_2 implements Closeable {

    public static final a_2 a = new a_2();

    @Override
    public final void close() {
    }
}
