/*
 * Parcelable creator that rebuilds a CameraPosition from a SafeParcelable object. Id 2 is read as
 * a LatLng through LatLng.CREATOR. Ids 3, 4 and 5 are read as floats and passed in that order as
 * the constructor's second to fourth arguments. An id missing from the parcel leaves its value at
 * null or 0.0f.
 */
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class d implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.s(parcel);
        float f = 0.0f;
        LatLng latLng = null;
        float f2 = 0.0f;
        float f3 = 0.0f;
        // Reads fields by id until the end of the object; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header pick the field; the full int is still passed to
            // each reader call.
            char c = (char) readInt;
            if (c != 2) {
                if (c != 3) {
                    if (c != 4) {
                        if (c != 5) {
                            SafeParcelReader.r(parcel, readInt);
                        } else {
                            f3 = SafeParcelReader.l(parcel, readInt);
                        }
                    } else {
                        f2 = SafeParcelReader.l(parcel, readInt);
                    }
                } else {
                    f = SafeParcelReader.l(parcel, readInt);
                }
            } else {
                latLng = SafeParcelReader.c(parcel, readInt, LatLng.CREATOR);
            }
        }
        SafeParcelReader.h(parcel, end);
        return new CameraPosition(latLng, f, f2, f3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CameraPosition[i];
    }
}
