/*
 * Rebuilds g from a parcel. Id 1 gives the LocationRequest list, ids 2 and 3 give the two flags,
 * and id 5 gives the e0 read with e0.CREATOR. Missing ids leave the list and identity null and the
 * flags false; other ids go to r.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class g0 implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        ArrayList<LocationRequest> arrayList = null;
        e0 clientIdentity = null;
        boolean bool2 = false;
        int i = SafeParcelReader.s(parcel);
        boolean bool1 = false;
        while (parcel.dataPosition() < i) {
            int j = parcel.readInt();
            switch ((char)j) {
                case '\001':
                    arrayList = SafeParcelReader.g(parcel, j, LocationRequest.CREATOR);
                    break;
                case '\002':
                    bool1 = SafeParcelReader.i(parcel, j);
                    break;
                case '\003':
                    bool2 = SafeParcelReader.i(parcel, j);
                    break;
                case '\005':
                    clientIdentity = SafeParcelReader.c(parcel, j, e0.CREATOR);
                    break;
                default:
                    SafeParcelReader.r(parcel, j);
                    break;
            } 
        } 
        SafeParcelReader.h(parcel, i);
        // bool1 (id 2) becomes b and bool2 (id 3) becomes c, matching g.writeToParcel.
        return new g(arrayList, bool1, bool2, clientIdentity);
    }

    public final Object[] newArray(int size) {
        return new g[size];
    }
}
