/*
 * Parcelable value holding a scope URI string and a version code. j rebuilds it from a parcel
 * using the field ids that writeToParcel writes, and the URI alone decides equality, hashing and
 * the string form.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.p;

public final class Scope extends com.google.android.gms.common.internal.safeparcel.a_2 implements ReflectedParcelable {

    public static final Parcelable.Creator<Scope> CREATOR = new j();
    public final String b;
    public final int a;

    /**
     * The one-argument form fixes the version code at 1.
     */
    public Scope(String scopeUri) {
        p.h(scopeUri, "scopeUri must not be null or empty");
        this.a = 1;
        this.b = scopeUri;
    }

    public Scope(int versionCode, String scopeUri) {
        p.h(scopeUri, "scopeUri must not be null or empty");
        this.a = versionCode;
        this.b = scopeUri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Version codes are ignored, so Scope(1, "x") equals Scope(2, "x"); this keeps equals
        // consistent with hashCode, which hashes only the URI.
        return (obj instanceof Scope) && this.b.equals(((Scope) obj).b);
    }

    @Override
    public final int hashCode() {
        return this.b.hashCode();
    }

    @Override
    public final String toString() {
        return this.b;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = com.facebook.appevents.ml.g.A(parcel, 20293);
        // Field ids 1 and 2 here must match the cases j reads, and changing one side without the
        // other breaks round-tripping.
        com.facebook.appevents.ml.g.s(parcel, 1, this.a);
        com.facebook.appevents.ml.g.w(parcel, 2, this.b);
        com.facebook.appevents.ml.g.B(parcel, start);
    }
}
