/*
 * Rebuilds LocationRequest from a parcel by reading tagged fields 1 to 9 until the bound from s;
 * other ids go to r. Each local starts at the value used when its field is missing. For example,
 * id 1 defaults to 102, id 2 to 3600000, id 3 to 600000, id 5 to Long.MAX_VALUE, id 6 to
 * Integer.MAX_VALUE, and ids 4 and 9 to false.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class b0 implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        long l1 = 3600000L;
        long l2 = 600000L;
        long l3 = Long.MAX_VALUE;
        long l4 = 0L;
        int i = 102;
        boolean n = false;
        boolean bool = false;
        int m = Integer.MAX_VALUE;
        float f = 0.0F;
        int j = SafeParcelReader.s(parcel);
        while (parcel.dataPosition() < j) {
            int k = parcel.readInt();
            switch ((char)k) {
                case '\001':
                    i = SafeParcelReader.o(parcel, k);
                    break;
                case '\002':
                    l1 = SafeParcelReader.p(parcel, k);
                    break;
                case '\003':
                    l2 = SafeParcelReader.p(parcel, k);
                    break;
                case '\004':
                    bool = SafeParcelReader.i(parcel, k);
                    break;
                case '\005':
                    l3 = SafeParcelReader.p(parcel, k);
                    break;
                case '\006':
                    m = SafeParcelReader.o(parcel, k);
                    break;
                case '\007':
                    f = SafeParcelReader.l(parcel, k);
                    break;
                case '\b':
                    l4 = SafeParcelReader.p(parcel, k);
                    break;
                case '\t':
                    n = SafeParcelReader.i(parcel, k);
                    break;
                default:
                    SafeParcelReader.r(parcel, k);
                    break;
            } 
        } 
        SafeParcelReader.h(parcel, j);
        // Arguments are passed in id order 1 to 9 as i, l1, l2, bool, l3, m, f, l4, n. bool holds
        // id 4 and n holds id 9, which is the reverse of their declaration order.
        return new LocationRequest(i, l1, l2, bool, l3, m, f, l4, n);
    }

    public final Object[] newArray(int size) {
        return new LocationRequest[size];
    }
}
