/*
 * Serves as LatLng.CREATOR: reads latitude from id 2 and longitude from id 3, the ids
 * LatLng.writeToParcel uses, then calls the LatLng constructor, so the values are wrapped and
 * clamped again.
 */
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class f implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.s(parcel);
        double d = 0.0d;
        double d2 = 0.0d;
        // Reads fields by id until the end of the object; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c != 2) {
                if (c != 3) {
                    SafeParcelReader.r(parcel, readInt);
                } else {
                    d2 = SafeParcelReader.k(parcel, readInt);
                }
            } else {
                d = SafeParcelReader.k(parcel, readInt);
            }
        }
        SafeParcelReader.h(parcel, end);
        // Missing ids default to 0.0; e.g. a parcel holding only id 2 = 45.0 gives LatLng(45.0,
        // 0.0).
        return new LatLng(d, d2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LatLng[i];
    }
}
