/*
 * Parcelable that pairs a list of internal e0 entries with an int b and two strings c_3 and d.
 * toString labels them geofences, initialTrigger, tag and attributionTag. writeToParcel writes
 * them as ids 1 to 4, and CREATOR is a q instance.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import java.util.List;


public class d extends com.google.android.gms.common.internal.safeparcel.a_2 {
    @RecentlyNonNull
    public static final Parcelable.Creator<d> CREATOR = new q();

    public final List<com.google.android.gms.internal.location.e0> a_5;

    public final int b;

    public final String c_3;

    public final String d;

    @RecentlyNonNull
    public final String toString() {
        // The builder, the last field d and the closing bracket are passed together to u.e, which
        // produces the final string.
        return androidx.appcompat.app.u.e(new StringBuilder("GeofencingRequest[geofences=").append(this.a_5).append(", initialTrigger=").append(this.b).append(", tag=").append(this.c_3).append(", attributionTag="), this.d, "]");
    }

    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        int i = com.facebook.appevents.ml.g.A(parcel, 20293);
        // The value i from A is handed to B after all four fields are written. The list goes
        // through z, the int through s and each string through w, the same calls the other classes
        // here use for those types.
        com.facebook.appevents.ml.g.z(parcel, 1, this.a_5);
        com.facebook.appevents.ml.g.s(parcel, 2, this.b);
        com.facebook.appevents.ml.g.w(parcel, 3, this.c_3);
        com.facebook.appevents.ml.g.w(parcel, 4, this.d);
        com.facebook.appevents.ml.g.B(parcel, i);
    }

    /**
     * The list reference is stored as given, so later changes the caller makes to it show through
     * a_5.
     */
    public d(List<com.google.android.gms.internal.location.e0> geofences, int initialTrigger, String tag, String attributionTag) {
        this.a_5 = geofences;
        this.b = initialTrigger;
        this.c_3 = tag;
        this.d = attributionTag;
    }
}
