/*
 * Holds a required non-null wrapper, which c unwraps to a binder when parceling; passing null
 * throws NullPointerException.
 */
package com.google.android.gms.maps.model;

import androidx.annotation.RecentlyNonNull;

import java.util.Objects;

public final class a_2 {
    public final com.google.android.gms.dynamic.b a;

    public a_2(@RecentlyNonNull com.google.android.gms.dynamic.b wrapper) {
        Objects.requireNonNull(wrapper, "null reference");
        this.a = wrapper;
    }
}
