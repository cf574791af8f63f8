/*
 * Holds one order filter as three strings, key, type and value, read by Gson from keys of the same
 * names and passed between components as a Parcelable. The parcel holds just the three strings in
 * key, type, value order with no markers. The creator reads them back in that order into the
 * matching constructor.
 */
package com.app.pepperfry.your_orders.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

public final class OrderFilter implements Parcelable {
    public static final Parcelable.Creator<OrderFilter> CREATOR = new FilterCreator();

    @SerializedName("key")
    private String key;

    @SerializedName("type")
    private String type;

    @SerializedName("value")
    private String value;

    public OrderFilter() {
    }

    public OrderFilter(String key, String type, String value) {
        this.key = key;
        this.type = type;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderFilter)) {
            return false;
        }
        OrderFilter filter = (OrderFilter) obj;
        return b.f(this.key, filter.key) && b.f(this.type, filter.type) && b.f(this.value, filter.value);
    }

    public final String getKey() {
        return this.key;
    }

    public final String getType() {
        return this.type;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        String key = this.key;
        int i = 0;
        // Example: key "a" (hash 97) with type and value null gives (97 * 31 + 0) * 31 + 0 =
        // 93217.
        int hashCode = (key != null ? key.hashCode() : 0) * 31;
        String type = this.type;
        int typeHashCode = (hashCode + (type != null ? type.hashCode() : 0)) * 31;
        String value = this.value;
        if (value != null) {
            i = value.hashCode();
        }
        return typeHashCode + i;
    }

    @Override
    public String toString() {
        // The output is labeled Filter rather than with the class name.
        return "Filter(key=" + this.key + ", type=" + this.type + ", value=" + this.value + ')';
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Each string may be null. Moving one write requires moving the matching read, because all
        // three share one type and a swap would not fail, only mislabel the fields.
        parcel.writeString(this.key);
        parcel.writeString(this.type);
        parcel.writeString(this.value);
    }

    public static final class FilterCreator implements Parcelable.Creator<OrderFilter> {
        @Override
        public OrderFilter createFromParcel(Parcel parcel) {
            return new OrderFilter(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public OrderFilter[] newArray(int size) {
            return new OrderFilter[size];
        }
    }
}
