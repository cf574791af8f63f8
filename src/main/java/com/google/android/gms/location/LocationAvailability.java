/*
 * Parcelable value that holds a location status d, two deprecated status ints a and b, a long c
 * and an array e of j0 entries. Instances come from the constructor or from a0. a0 reads the same
 * field ids 1 to 5 that writeToParcel writes, so both sides must change together. equals and
 * hashCode use all five fields. toString reports only whether d is below 1000.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.ReflectedParcelable;

import java.util.Arrays;

public final class LocationAvailability extends com.google.android.gms.common.internal.safeparcel.a_2 implements ReflectedParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<LocationAvailability> CREATOR = new a0();

    @Deprecated
    public int a;

    @Deprecated
    public int b;

    public long c;

    public int d;

    public j0[] e;

    public final boolean equals(@RecentlyNonNull Object obj) {
        if (obj instanceof LocationAvailability) {
            LocationAvailability locationAvailability = (LocationAvailability)obj;
            // Arrays.equals compares e element by element, so two null arrays also count as equal.
            if (this.a == locationAvailability.a && this.b == locationAvailability.b && this.c == locationAvailability.c && this.d == locationAvailability.d && Arrays.equals(this.e, locationAvailability.e))
                return true; 
        } 
        return false;
    }

    public final int hashCode() {
        // hashCode and equals use the same five fields, which keeps them consistent;
        // Arrays.hashCode combines the boxed values in this fixed order.
        return Arrays.hashCode(new Object[] { Integer.valueOf(this.d), Integer.valueOf(this.a), Integer.valueOf(this.b), Long.valueOf(this.c), this.e });
    }

    @RecentlyNonNull
    public final String toString() {
        boolean bool;
        StringBuilder stringBuilder = new StringBuilder(48);
        stringBuilder.append("LocationAvailability[isLocationAvailable: ");
        // Availability is derived from d alone. A d of 999 prints true, while 1000 prints false;
        // 1000 is also the value a0 uses when field 4 is missing.
        if (this.d < 1000) {
            bool = true;
        } else {
            bool = false;
        }
        stringBuilder.append(bool);
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        // The value i from A is handed to B only after all fields are written. Ids 1 to 5 here
        // must match the cases in a0.
        int i = com.facebook.appevents.ml.g.A(parcel, 20293);
        com.facebook.appevents.ml.g.s(parcel, 1, this.a);
        com.facebook.appevents.ml.g.s(parcel, 2, this.b);
        com.facebook.appevents.ml.g.u(parcel, 3, this.c);
        com.facebook.appevents.ml.g.s(parcel, 4, this.d);
        com.facebook.appevents.ml.g.y(parcel, 5, this.e, flags);
        com.facebook.appevents.ml.g.B(parcel, i);
    }

    /**
     * Parameter order differs from field order: locationStatus goes to d, cellStatus to a and
     * wifiStatus to b. This is why a0 passes j, k and m in that order.
     */
    public LocationAvailability(int locationStatus, int cellStatus, int wifiStatus, long elapsedRealtime, j0[] locationStatuses) {
        this.d = locationStatus;
        this.a = cellStatus;
        this.b = wifiStatus;
        this.c = elapsedRealtime;
        this.e = locationStatuses;
    }
}
