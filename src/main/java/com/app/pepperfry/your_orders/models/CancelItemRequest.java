/*
 * Immutable request naming one order item by entity, increment and item ids, plus a reason id. It
 * is serialized to JSON through the SerializedName keys and can be passed between components as a
 * Parcelable. The constructor, writeToParcel and createFromParcel all share one field order:
 * entityId, incrementId, itemId, reasonId. A change to any one of them must be made in all three.
 */
package com.app.pepperfry.your_orders.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;


public final class CancelItemRequest implements Parcelable {

    @SerializedName("increment_id")
    private final String incrementId;

    @SerializedName("item_id")
    private final String itemId;

    @SerializedName("reason_id")
    private final String reasonId;

    public static final Parcelable.Creator<CancelItemRequest> CREATOR = new ParcelCreator();

    @SerializedName("entity_id")
    private final String entityId;

    /**
     * Delegates with four nulls, so a default instance has every field null and a hashCode of 0.
     */
    public CancelItemRequest() {
        this(null, null, null, null);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CancelItemRequest(entityId=");
        builder.append(this.entityId);
        builder.append(", ");
        builder.append("incrementId=");
        builder.append(this.incrementId);
        builder.append(", ");
        builder.append("itemId=");
        builder.append(this.itemId);
        builder.append(", ");
        builder.append("reasonId=");
        return builder.append(this.reasonId).append(')').toString();
    }

    public CancelItemRequest(String entityId, String incrementId, String itemId, String reasonId) {
        this.entityId = entityId;
        this.incrementId = incrementId;
        this.itemId = itemId;
        this.reasonId = reasonId;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelItemRequest)) {
            return false;
        }
        CancelItemRequest other = (CancelItemRequest) obj;
        // True only when the helper f returns true for all four field pairs, checked in the order
        // entityId, incrementId, itemId, reasonId.
        return !(ch.qos.logback.core.net.ssl.b.f(this.entityId, other.entityId) ^ true) && !(ch.qos.logback.core.net.ssl.b.f(this.incrementId, other.incrementId) ^ true) && !(ch.qos.logback.core.net.ssl.b.f(this.itemId, other.itemId) ^ true) && !(ch.qos.logback.core.net.ssl.b.f(this.reasonId, other.reasonId) ^ true);
    }

    @Override
    public int hashCode() {
        // Example: with only reasonId set to "a" the result is 97, since the last field is added
        // without a multiply. With only itemId set to "a" it is 97 × 31 = 3007.
        int result = (this.entityId != null ? this.entityId.hashCode() : 0) * 31;
        result = (result + (this.incrementId != null ? this.incrementId.hashCode() : 0)) * 31;
        result = (result + (this.itemId != null ? this.itemId.hashCode() : 0)) * 31;
        return result + (this.reasonId != null ? this.reasonId.hashCode() : 0);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        ch.qos.logback.core.net.ssl.b.j(out, "out");
        // This order must match the four readString arguments in createFromParcel, where the first
        // string becomes entityId.
        out.writeString(this.entityId);
        out.writeString(this.incrementId);
        out.writeString(this.itemId);
        out.writeString(this.reasonId);
    }

    public static final class ParcelCreator implements Parcelable.Creator {

        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            ch.qos.logback.core.net.ssl.b.j(parcel, "parcel");
            return new CancelItemRequest(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new CancelItemRequest[size];
        }
    }
}
