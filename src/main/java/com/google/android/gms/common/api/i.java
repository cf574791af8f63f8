/*
 * Pending result built with a null d client that wraps a fixed result given at construction; every
 * failed result it is asked for is that same stored object, whatever Status is passed.
 */
package com.google.android.gms.common.api;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class i<R extends g> extends BasePendingResult<R> {
    public final R a;

    public i(g result) {
        super((d) null);
        this.a = (R) result;
    }

    @Override
    public final R createFailedResult(Status status) {
        return this.a;
    }
}
