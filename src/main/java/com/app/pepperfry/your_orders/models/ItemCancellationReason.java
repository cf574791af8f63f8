/*
 * Holds a cancellation reason's id and display name, read by Gson from the id and name keys, as a
 * Parcelable value. The parcel holds the id string and then the name string, with no null markers.
 * The creator reads them back in that order into the (id, name) constructor, relying on Java
 * evaluating the two arguments left to right.
 */
package com.app.pepperfry.your_orders.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

public final class ItemCancellationReason implements Parcelable {
    public static final Parcelable.Creator<ItemCancellationReason> CREATOR = new ItemCancellationReasonCreator();

    @SerializedName("id")
    private final String reasonId;

    @SerializedName("name")
    private final String reasonName;

    public ItemCancellationReason() {
        this.reasonId = null;
        this.reasonName = null;
    }

    public ItemCancellationReason(String reasonId, String reasonName) {
        this.reasonId = reasonId;
        this.reasonName = reasonName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemCancellationReason)) {
            return false;
        }
        ItemCancellationReason itemCancellationReason = (ItemCancellationReason) obj;
        return b.f(this.reasonId, itemCancellationReason.reasonId) && b.f(this.reasonName, itemCancellationReason.reasonName);
    }

    public final String getReasonId() {
        return this.reasonId;
    }

    public final String getReasonName() {
        return this.reasonName;
    }

    @Override
    public int hashCode() {
        int i;
        String id = this.reasonId;
        int i2 = 0;
        if (id == null) {
            i = 0;
        } else {
            i = id.hashCode();
        }
        String name = this.reasonName;
        if (name != null) {
            i2 = name.hashCode();
        }
        // Example: id "1" (hash 49) and name null give 49 * 31 + 0 = 1519; with both null the hash
        // is 0.
        return (i * 31) + i2;
    }

    @Override
    public String toString() {
        // In this output the name field appears under the label reason=.
        return "ItemCancellationReason(id=" + this.reasonId + ", reason=" + this.reasonName + ')';
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Either string may be null; the order here must match the two reads in createFromParcel.
        parcel.writeString(this.reasonId);
        parcel.writeString(this.reasonName);
    }

    public static final class ItemCancellationReasonCreator implements Parcelable.Creator<ItemCancellationReason> {
        @Override
        public ItemCancellationReason createFromParcel(Parcel parcel) {
            return new ItemCancellationReason(parcel.readString(), parcel.readString());
        }

        @Override
        public ItemCancellationReason[] newArray(int size) {
            return new ItemCancellationReason[size];
        }
    }
}
