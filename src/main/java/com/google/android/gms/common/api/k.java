/*
 * Parcelable creator that rebuilds a Status from the ids Status.writeToParcel uses: 1 is the code,
 * 2 the message, 3 the PendingIntent, 4 the ConnectionResult and 1000 the version code. It reads
 * header after header until the end position from SafeParcelReader.s, and because it matches each
 * value by id, the ids may arrive in any order.
 */
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class k implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.s(parcel);
        // Missing ids leave these defaults: a parcel holding only id 1 with value 8 yields
        // Status(0, 8, null, null, null), which is not equal to constant h because the version
        // codes differ.
        String statusMessage = null;
        PendingIntent pendingIntent = null;
        ConnectionResult connectionResult = null;
        int statusCode = 0;
        int versionCode = 0;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header are compared, and 1000 fits within them.
            switch((char)header) {
                case 1:
                    statusCode = SafeParcelReader.o(parcel, header);
                    break;
                case 2:
                    statusMessage = SafeParcelReader.d(parcel, header);
                    break;
                case 3:
                    // Each nested parcelable is read through the CREATOR of its own type.
                    pendingIntent = SafeParcelReader.c(parcel, header, PendingIntent.CREATOR);
                    break;
                case 4:
                    connectionResult = SafeParcelReader.c(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.o(parcel, header);
                    break;
                default:
                    // Ids outside the listed cases go to SafeParcelReader.r instead of being
                    // stored.
                    SafeParcelReader.r(parcel, header);
            }
        }
        SafeParcelReader.h(parcel, end);
        return new Status(versionCode, statusCode, statusMessage, pendingIntent, connectionResult);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Status[size];
    }
}
