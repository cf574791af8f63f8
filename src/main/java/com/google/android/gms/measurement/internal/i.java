/*
 * Rebuilds an h from a parcel by reading four optional fields by id and passing them to h's
 * constructor in field-id order.
 */
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class i implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields absent from the parcel keep these defaults: null for the objects and 0 for the
        // long.
        e bundleField3 = null;
        String stringField4 = null;
        String stringField2 = null;
        long longField5 = 0;
        int end = SafeParcelReader.s(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header give the field id. Ids 2 and 4 are strings, 3 is a
            // nested e read through e.CREATOR, and 5 is a long. Unknown ids are skipped by their
            // size, so extra fields are tolerated.
            switch ((char) readInt) {
                case 2:
                    stringField2 = SafeParcelReader.d(parcel, readInt);
                    break;
                case 3:
                    bundleField3 = (e) SafeParcelReader.c(parcel, readInt, e.CREATOR);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.d(parcel, readInt);
                    break;
                case 5:
                    longField5 = SafeParcelReader.p(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.r(parcel, readInt);
                    break;
            }
        }
        // Throws if reading did not stop exactly at end.
        SafeParcelReader.h(parcel, end);
        return new h(stringField2, bundleField3, stringField4, longField5);
    }

    @Override
    public final Object[] newArray(int size) {
        return new h[size];
    }
}
