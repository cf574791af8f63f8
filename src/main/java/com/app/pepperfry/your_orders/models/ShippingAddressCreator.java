/*
 * Rebuilds a ShippingAddress from a Parcel with eleven string reads in writeToParcel's order, and
 * allocates typed arrays for Parcelable arrays.
 */
package com.app.pepperfry.your_orders.models;

import android.os.Parcel;
import android.os.Parcelable;

import ch.qos.logback.core.net.ssl.b;

public final class ShippingAddressCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        b.j(parcel, "parcel");
        // The eleven reads evaluate left to right, so the first one fills addressId and the last
        // fills lastname, matching the constructor's parameter order.
        return new ShippingAddress(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int i2) {
        return new ShippingAddress[i2];
    }
}
