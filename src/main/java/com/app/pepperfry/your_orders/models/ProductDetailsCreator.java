/*
 * Rebuilds a ProductDetails from a Parcel by reading its fields in the order writeToParcel wrote
 * them, and allocates typed arrays for Parcelable arrays.
 */
package com.app.pepperfry.your_orders.models;

import android.os.Parcel;
import android.os.Parcelable;

import ch.qos.logback.core.net.ssl.b;

public final class ProductDetailsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        b.j(parcel, "parcel");
        // Java evaluates arguments left to right, so the reads follow the constructor's parameter
        // order: a string, an int, then eight strings.
        return new ProductDetails(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int i2) {
        return new ProductDetails[i2];
    }
}
