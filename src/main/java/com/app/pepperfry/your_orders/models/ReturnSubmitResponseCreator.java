/*
 * Rebuilds a ReturnSubmitResponse from a Parcel with two string reads, image then message, in its
 * write order.
 */
package com.app.pepperfry.your_orders.models;

import android.os.Parcel;
import android.os.Parcelable;

import ch.qos.logback.core.net.ssl.b;

public final class ReturnSubmitResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        b.j(parcel, "parcel");
        // Arguments evaluate left to right, so the first string read becomes returnSubmitImage.
        return new ReturnSubmitResponse(parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int i2) {
        return new ReturnSubmitResponse[i2];
    }
}
