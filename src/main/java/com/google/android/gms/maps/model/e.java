/*
 * Parcelable creator that rebuilds a LatLngBounds from two LatLng values stored under ids 2 and 3.
 * Each value is decoded through LatLng.CREATOR and so normalized by LatLng's constructor. A
 * missing id leaves its argument null.
 */
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class e implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.s(parcel);
        LatLng latLng = null;
        LatLng latLng2 = null;
        // Reads fields by id until the end of the object; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits as the id, so id 3 selects the second
            // constructor argument.
            char c = (char) readInt;
            if (c != 2) {
                if (c != 3) {
                    SafeParcelReader.r(parcel, readInt);
                } else {
                    latLng2 = SafeParcelReader.c(parcel, readInt, LatLng.CREATOR);
                }
            } else {
                latLng = SafeParcelReader.c(parcel, readInt, LatLng.CREATOR);
            }
        }
        SafeParcelReader.h(parcel, end);
        return new LatLngBounds(latLng, latLng2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LatLngBounds[i];
    }
}
