/*
 * Parcelable record of a LatLng, two strings, an optional a_2 wrapper, seven floats and three
 * booleans. writeToParcel writes them under ids 2 to 15, in the parameter order of the 14-argument
 * constructor. g reads those ids back and feeds that constructor in the same order. The no-arg
 * constructor leaves every field at its initializer.
 */
package com.google.android.gms.maps.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class c extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<c> CREATOR = new g();
    /**
     * These initializers matter only for the no-arg constructor; the 14-argument constructor sets
     * every field, taking g's defaults for any id absent from a parcel.
     */
    public float m = 1.0f;
    public float e = 0.5f;
    public float f = 1.0f;
    public boolean g_3;
    public boolean i = false;
    public float k = 0.5f;
    public float l = 0.0f;
    public a_2 d;
    public LatLng a;
    public float j = 0.0f;
    public String c;
    public String b_3;
    public boolean h = true;
    public float n;

    public c() {
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int i) {
        // Opens the SafeParcelable object header that B closes again.
        int start = com.facebook.appevents.ml.g.A(parcel, 20293);
        com.facebook.appevents.ml.g.v(parcel, 2, this.a, i);
        com.facebook.appevents.ml.g.w(parcel, 3, this.b_3);
        com.facebook.appevents.ml.g.w(parcel, 4, this.c);
        a_2 descriptor = this.d;
        // A null wrapper is written as a null binder, which g reads back and the constructor turns
        // into a null d again.
        com.facebook.appevents.ml.g.r(parcel, 5, descriptor == null ? null : descriptor.a.asBinder());
        com.facebook.appevents.ml.g.p(parcel, 6, this.e);
        com.facebook.appevents.ml.g.p(parcel, 7, this.f);
        com.facebook.appevents.ml.g.l(parcel, 8, this.g_3);
        com.facebook.appevents.ml.g.l(parcel, 9, this.h);
        com.facebook.appevents.ml.g.l(parcel, 10, this.i);
        com.facebook.appevents.ml.g.p(parcel, 11, this.j);
        com.facebook.appevents.ml.g.p(parcel, 12, this.k);
        com.facebook.appevents.ml.g.p(parcel, 13, this.l);
        com.facebook.appevents.ml.g.p(parcel, 14, this.m);
        com.facebook.appevents.ml.g.p(parcel, 15, this.n);
        com.facebook.appevents.ml.g.B(parcel, start);
    }

    /**
     * Parameters follow ids 2 to 15 in order; e.g. f3 is id 11 and lands in j.
     */
    public c(LatLng latLng, String str, String str2, IBinder iBinder,
                         float f, float f2, boolean z, boolean z2, boolean z3, float f3, float f4, float f5, float f6,
                         float f7) {
        this.a = latLng;
        this.b_3 = str;
        this.c = str2;
        if (iBinder == null) {
            this.d = null;
        } else {
            this.d = new a_2(com.google.android.gms.dynamic.b.a_2.H0(iBinder));
        }
        this.e = f;
        this.f = f2;
        this.g_3 = z;
        this.h = z2;
        this.i = z3;
        this.j = f3;
        this.k = f4;
        this.l = f5;
        this.m = f6;
        this.n = f7;
    }
}
