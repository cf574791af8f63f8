/*
 * Abstract pending result of type R: callers may block in await with a timeout, register a
 * callback with a timeout, or add a_2 listeners that receive a Status.
 */
package com.google.android.gms.common.api;

import java.util.concurrent.TimeUnit;

public abstract class e<R extends g> {

    public abstract R await(long timeout, TimeUnit unit);

    public abstract void setResultCallback(h<? super R> callback, long timeout, TimeUnit unit);

    public interface a_2 {
        void a(Status status);
    }

    public abstract void addStatusListener(a_2 listener);
}
