/*
 * Parcelable holding a list of LocationRequest, two flags b and c, and an e0 in d. writeToParcel
 * uses ids 1, 2, 3 and 5, skipping 4, and g0 reads these ids back with the same meaning.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import java.util.Collections;
import java.util.List;

public final class g extends com.google.android.gms.common.internal.safeparcel.a_2 {
    @RecentlyNonNull
    public static final Parcelable.Creator<g> CREATOR = new g0();

    public final List<LocationRequest> a;

    public final boolean b;

    public final boolean c;

    public e0 d;

    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        int i = com.facebook.appevents.ml.g.A(parcel, 20293);
        // a must be non-null here, since Collections.unmodifiableList throws NullPointerException
        // on null; the view still reflects a's current contents.
        com.facebook.appevents.ml.g.z(parcel, 1, Collections.unmodifiableList(this.a));
        com.facebook.appevents.ml.g.l(parcel, 2, this.b);
        com.facebook.appevents.ml.g.l(parcel, 3, this.c);
        com.facebook.appevents.ml.g.v(parcel, 5, this.d, flags);
        com.facebook.appevents.ml.g.B(parcel, i);
    }

    /**
     * The request list reference is stored as given, so the caller's later changes show through a
     * and in what writeToParcel writes.
     */
    public g(List<LocationRequest> locationRequests, boolean alwaysShow, boolean needBle, e0 clientIdentity) {
        this.a = locationRequests;
        this.b = alwaysShow;
        this.c = needBle;
        this.d = clientIdentity;
    }
}
