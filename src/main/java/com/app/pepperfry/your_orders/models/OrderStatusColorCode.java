/*
 * Pairs a key string with a value string, mapped from JSON by Gson's @SerializedName, and flattens
 * the pair to a Parcel as two strings, key first, which OrderStatusColorCodeCreator reads back in
 * the same order. equals and hashCode both depend on key and value.
 */
package com.app.pepperfry.your_orders.models;

import android.os.Parcel;
import android.os.Parcelable;



import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class OrderStatusColorCode implements Parcelable {

    /**
     * Android looks up the creator through this public static field named CREATOR, so it has to
     * keep that name and stay public and static.
     */
    public static final Parcelable.Creator<OrderStatusColorCode> CREATOR = new OrderStatusColorCodeCreator();

    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private String value;

    public OrderStatusColorCode(
            String key,
            String value
    ) {
        this.key = key;
        this.value = value;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return new StringBuilder("OrderStatusColorCode(key=").append(this.key).append(", value=").append(this.value).append(')').toString();
    }

    /**
     * Leaves key and value null; such an instance is parcelled as two null strings.
     */
    public OrderStatusColorCode() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(
            Object obj
    ) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderStatusColorCode)) {
            return false;
        }
        OrderStatusColorCode orderStatusColorCode = (OrderStatusColorCode) obj;
        // The key is checked before the value, and the result is false as soon as b.f is false for
        // either pair.
        if (!b.f(this.key, orderStatusColorCode.key)) {
            return false;
        }
        if (!b.f(this.value, orderStatusColorCode.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int keyHash;
        int valueHash;
        String key = this.key;
        if (key == null) {
            keyHash = 0;
        } else {
            keyHash = key.hashCode();
        }
        // The key hash is scaled by 31 before the value hash is added; e.g. key "a" (97) and value
        // "b" (98) give 97*31+98 = 3105, and two nulls give 0.
        int result = keyHash * 31;
        String value = this.value;
        if (value == null) {
            valueHash = 0;
        } else {
            valueHash = value.hashCode();
        }
        return result + valueHash;
    }

    @Override
    public final void writeToParcel(
            Parcel out,
            int flags
    ) {
        b.j(out, "out");
        // Key is written before value; swapping these lines without the reader would hand each
        // string to the other field on read.
        out.writeString(this.key);
        out.writeString(this.value);
    }

    public static final class OrderStatusColorCodeCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            b.j(parcel, "parcel");
            // Arguments are evaluated left to right, so the first string read becomes the key.
            return new OrderStatusColorCode(
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public final Object[] newArray(int size) {
            return new OrderStatusColorCode[size];
        }
    }
}
