/*
 * Rebuilds LocationResult from a parcel. Only field id 1, a list read with Location.CREATOR, is
 * kept; all other ids go to r.
 */
package com.google.android.gms.location;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

public final class c0 implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.s(parcel);
        // Starting from the shared LocationResult.b empty list means a parcel without field 1
        // gives a result with an empty list. In that case d() returns null.
        List<Location> list = LocationResult.b;
        while (parcel.dataPosition() < i) {
            int j = parcel.readInt();
            switch ((char)j) {
                default:
                    SafeParcelReader.r(parcel, j);
                    break;
                case '\001':
                    list = SafeParcelReader.g(parcel, j, Location.CREATOR);
                    break;
            } 
        } 
        SafeParcelReader.h(parcel, i);
        return new LocationResult(list);
    }

    public final Object[] newArray(int size) {
        return new LocationResult[size];
    }
}
