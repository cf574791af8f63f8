/*
 * Rebuilds e0 from a parcel by reading the string ids 1, 2 and 5 until the bound from s; any other
 * id goes to r. A string whose id is missing keeps its initial value.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class f0 implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.s(parcel);
        String str1 = "";
        String str2 = "";
        String str3 = "";
        while (parcel.dataPosition() < i) {
            int j = parcel.readInt();
            switch ((char)j) {
                case '\001':
                    str3 = SafeParcelReader.d(parcel, j);
                    break;
                case '\002':
                    str2 = SafeParcelReader.d(parcel, j);
                    break;
                case '\005':
                    str1 = SafeParcelReader.d(parcel, j);
                    break;
                default:
                    SafeParcelReader.r(parcel, j);
                    break;
            } 
        } 
        SafeParcelReader.h(parcel, i);
        // Arguments map id 5 (str1) to c, id 1 (str3) to a and id 2 (str2) to b, matching e0's
        // writeToParcel.
        return new e0(str1, str3, str2);
    }

    public final Object[] newArray(int size) {
        return new e0[size];
    }
}
