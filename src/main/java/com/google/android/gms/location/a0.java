/*
 * Rebuilds LocationAvailability from a parcel by reading tagged fields until the parcel position
 * reaches the bound i from s, and ids outside the switch go to r. Fields that are missing keep
 * their defaults: 1 for ids 1 and 2, 0 for id 3, 1000 for id 4 and null for id 5.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class a0 implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        j0[] statuses = null;
        int i = SafeParcelReader.s(parcel);
        long l = 0L;
        int j = 1000;
        int k = 1;
        int m = 1;
        while (parcel.dataPosition() < i) {
            int n = parcel.readInt();
            // The cast to char keeps the low 16 bits of n, and those bits select the field id;
            // each read call still gets the full n.
            switch ((char)n) {
                case '\001':
                    k = SafeParcelReader.o(parcel, n);
                    break;
                case '\002':
                    m = SafeParcelReader.o(parcel, n);
                    break;
                case '\003':
                    l = SafeParcelReader.p(parcel, n);
                    break;
                case '\004':
                    j = SafeParcelReader.o(parcel, n);
                    break;
                case '\005':
                    statuses = SafeParcelReader.f(parcel, n, j0.CREATOR);
                    break;
                default:
                    SafeParcelReader.r(parcel, n);
                    break;
            }
        }
        SafeParcelReader.h(parcel, i);
        // j (id 4) is passed first because the constructor's first parameter sets d; k and m
        // become a and b.
        return new LocationAvailability(j, k, m, l, statuses);
    }

    public final Object[] newArray(int size) {
        return new LocationAvailability[size];
    }
}
