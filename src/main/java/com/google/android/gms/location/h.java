/*
 * Class with an empty no-argument constructor and a second constructor that takes a non-null i and
 * ignores it.
 */
package com.google.android.gms.location;

import androidx.annotation.RecentlyNonNull;

public final class h {
    public h() {}

    public h(@RecentlyNonNull i request) {}
}
