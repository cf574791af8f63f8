/*
 * Parcelable creator that rebuilds a Scope from a parcel written by Scope.writeToParcel, reading
 * fields by id until the end position returned by SafeParcelReader.s.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class j implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.s(parcel);
        // Absent fields keep these defaults, so a parcel with no id 1 yields version code 0, not
        // the 1 that the one-argument constructor uses.
        int versionCode = 0;
        String scopeUri = null;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header, and the switch compares them
            // with the ids Scope writes: 1 for the version code and 2 for the URI.
            switch((char)header) {
                case 1:
                    versionCode = SafeParcelReader.o(parcel, header);
                    break;
                case 2:
                    scopeUri = SafeParcelReader.d(parcel, header);
                    break;
                default:
                    // Any other id goes to SafeParcelReader.r instead of being stored.
                    SafeParcelReader.r(parcel, header);
            }
        }
        SafeParcelReader.h(parcel, end);
        return new Scope(versionCode, scopeUri);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Scope[size];
    }
}
