/*
 * Rebuilds an e from a parcel by reading a single Bundle field and passing it to e's constructor.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class g implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Bundle bundle = null;
        int end = SafeParcelReader.s(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header are the field id. Id 2 is the Bundle, and any other
            // id is skipped by its stated size, so a parcel without field 2 yields an e built from
            // null.
            if ((char) readInt != 2) {
                SafeParcelReader.r(parcel, readInt);
            } else {
                bundle = SafeParcelReader.a(parcel, readInt);
            }
        }
        SafeParcelReader.h(parcel, end);
        return new e(bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new e[size];
    }
}
