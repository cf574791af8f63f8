/*
 * Parcelable creator for c that mirrors c.writeToParcel. Each id from 2 to 15 is decoded by its
 * type into one local, and the locals are passed to c's 14-argument constructor in id order. The
 * LatLng at id 2 goes through LatLng.CREATOR, and the binder at id 5 is left raw for the
 * constructor to wrap.
 */
package com.google.android.gms.maps.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class g implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.s(parcel);
        LatLng latLng = null;
        String str = null;
        String str2 = null;
        IBinder iBinder = null;
        float f = 0.0f;
        float f2 = 0.0f;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        float f3 = 0.0f;
        // These defaults apply to ids absent from the parcel. Only ids 12 and 14 start at 0.5 and
        // 1.0, matching c's initializers for k and m. The fields e, f and h, initialized to 0.5,
        // 1.0 and true in c, come out here as 0, 0 and false.
        float f4 = 0.5f;
        float f5 = 0.0f;
        float f6 = 1.0f;
        float f7 = 0.0f;
        // Reads fields by id until the end of the object; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the id, while readInt itself is
            // passed to the reader call.
            switch ((char) readInt) {
                case 2:
                    latLng = SafeParcelReader.c(parcel, readInt, LatLng.CREATOR);
                    break;
                case 3:
                    str = SafeParcelReader.d(parcel, readInt);
                    break;
                case 4:
                    str2 = SafeParcelReader.d(parcel, readInt);
                    break;
                case 5:
                    iBinder = SafeParcelReader.n(parcel, readInt);
                    break;
                case 6:
                    f = SafeParcelReader.l(parcel, readInt);
                    break;
                case 7:
                    f2 = SafeParcelReader.l(parcel, readInt);
                    break;
                case 8:
                    z = SafeParcelReader.i(parcel, readInt);
                    break;
                case 9:
                    z2 = SafeParcelReader.i(parcel, readInt);
                    break;
                case 10:
                    z3 = SafeParcelReader.i(parcel, readInt);
                    break;
                case 11:
                    f3 = SafeParcelReader.l(parcel, readInt);
                    break;
                case 12:
                    f4 = SafeParcelReader.l(parcel, readInt);
                    break;
                case 13:
                    f5 = SafeParcelReader.l(parcel, readInt);
                    break;
                case 14:
                    f6 = SafeParcelReader.l(parcel, readInt);
                    break;
                case 15:
                    f7 = SafeParcelReader.l(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.r(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.h(parcel, end);
        // A null iBinder, as when id 5 is absent, yields a null d in c.
        return new c(latLng, str, str2, iBinder, f, f2, z, z2, z3, f3, f4, f5, f6, f7);
    }

    @Override
    public final Object[] newArray(int i) {
        return new c[i];
    }
}
