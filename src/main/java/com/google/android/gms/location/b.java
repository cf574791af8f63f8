/*
 * Interface with a single member, getRequestId, which is annotated to return a non-null String.
 */
package com.google.android.gms.location;

import androidx.annotation.RecentlyNonNull;

public interface b {
    @RecentlyNonNull
    String getRequestId();
}
