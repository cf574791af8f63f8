/*
 * Handler subclass that only binds to the Looper passed to its constructor.
 */
package com.google.android.gms.internal.tasks;

import android.os.Handler;
import android.os.Looper;

public final class a_2 extends Handler {
    public a_2(Looper looper) {
        super(looper);
    }
}
