/*
 * Provider whose constructor overload fixes a kind code in a: the no-argument, byte, char and
 * short array forms give 0 to 3, and a() returns a new object of that kind on each call.
 */
package com.google.android.play.core.assetpacks;

import com.google.android.play.core.internal.i0;
import com.google.android.play.core.internal.v;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class w1 implements i0 {
    public final int a;

    public w1() {
        a = 0;
    }

    // The array parameters only select which object a() creates.
    public w1(byte[] bytes) {
        a = 1;
    }

    public w1(char[] chars) {
        a = 2;
    }

    public w1(short[] shorts) {
        a = 3;
    }

    @Override
    public final Object a() {
        // Cases 0 and 1 each build a fresh single-thread executor, differing only in the thread
        // factory taken from s1; case 2 gives x and code 3 gives f0.
        switch (this.a) {
            // ExecutorService
            case 0: {
                ExecutorService executorService = Executors.newSingleThreadExecutor(s1.b);
                v.g(executorService);
                return executorService;
            }

            // ExecutorService
            case 1: {
                ExecutorService executorService = Executors.newSingleThreadExecutor(s1.c);
                v.g(executorService);
                return executorService;
            }

            case 2:
                return new x();
            default:
                return new f0();
        }
    }
}
