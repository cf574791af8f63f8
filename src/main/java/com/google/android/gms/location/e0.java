/*
 * Deprecated parcelable holding three strings. writeToParcel writes a under id 1, b under id 2 and
 * c under id 5, and f0 reads them back under the same ids.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public final class e0 extends com.google.android.gms.common.internal.safeparcel.a_2 {
    public static final Parcelable.Creator<e0> CREATOR = new f0();

    public final String c;

    public final String a;

    public final String b;

    public final void writeToParcel(Parcel parcel, int flags) {
        int i = com.facebook.appevents.ml.g.A(parcel, 20293);
        com.facebook.appevents.ml.g.w(parcel, 1, this.a);
        com.facebook.appevents.ml.g.w(parcel, 2, this.b);
        com.facebook.appevents.ml.g.w(parcel, 5, this.c);
        com.facebook.appevents.ml.g.B(parcel, i);
    }

    /**
     * Parameter order is c, a, b, so f0 must pass the value for id 5 first.
     */
    public e0(String attributionTag, String packageName, String tag) {
        this.c = attributionTag;
        this.a = packageName;
        this.b = tag;
    }
}
