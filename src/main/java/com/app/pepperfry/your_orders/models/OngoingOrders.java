/*
 * Describes the ongoing-orders block: an int limit, an order count kept as a string, and a list of
 * OrderData, read by Gson from limit, orderCount and orderData. As a Parcelable it writes the
 * limit and the count directly, then the list as a marker, an element count and each OrderData
 * body. The creator reads these back in that order and passes them to the three-argument
 * constructor.
 */
package com.app.pepperfry.your_orders.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.u;

import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.a_2;
import ch.qos.logback.core.net.ssl.b;

import java.util.ArrayList;
import java.util.Iterator;

public final class OngoingOrders implements Parcelable {
    public static final Parcelable.Creator<OngoingOrders> CREATOR = new OngoingOrdersCreator();

    @SerializedName("limit")
    private int limit;

    @SerializedName("orderCount")
    private String orderCount;

    @SerializedName("orderData")
    private ArrayList<OrderData> orderData;

    public OngoingOrders() {
    }

    /**
     * Argument order matches the order the creator reads values from the parcel.
     */
    public OngoingOrders(int limit, String orderCount, ArrayList<OrderData> orderData) {
        this.limit = limit;
        this.orderCount = orderCount;
        this.orderData = orderData;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OngoingOrders)) {
            return false;
        }
        OngoingOrders ongoingOrders = (OngoingOrders) obj;
        // The limit is compared with == as a primitive; the other two fields go through b.f.
        return this.limit == ongoingOrders.limit && b.f(this.orderCount, ongoingOrders.orderCount) && b.f(this.orderData, ongoingOrders.orderData);
    }

    public final int getLimit() {
        return this.limit;
    }

    public final String getOrderCount() {
        return this.orderCount;
    }

    public final ArrayList<OrderData> getOrderData() {
        return this.orderData;
    }

    @Override
    public int hashCode() {
        // Example: limit 5 with both other fields null gives (5 * 31 + 0) * 31 + 0 = 4805.
        int i = this.limit * 31;
        String orderCount = this.orderCount;
        int i2 = 0;
        int hashCode = (i + (orderCount == null ? 0 : orderCount.hashCode())) * 31;
        ArrayList<OrderData> orderData = this.orderData;
        if (orderData != null) {
            i2 = orderData.hashCode();
        }
        return hashCode + i2;
    }

    @Override
    public String toString() {
        return "OngoingOrders(limit=" + this.limit + ", orderCount=" + this.orderCount + ", orderData=" + this.orderData + ')';
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.limit);
        parcel.writeString(this.orderCount);
        ArrayList<OrderData> orderData = this.orderData;
        if (orderData == null) {
            parcel.writeInt(0);
            // The early return works only because the list is the last value written. A field
            // appended after it would be skipped for null lists, and the reader would fall out of
            // step.
            return;
        }
        Iterator iterator = a_2.d(parcel, 1, orderData);
        while (iterator.hasNext()) {
            ((OrderData) iterator.next()).writeToParcel(parcel, flags);
        }
    }

    public static final class OngoingOrdersCreator implements Parcelable.Creator<OngoingOrders> {
        @Override
        public OngoingOrders createFromParcel(Parcel parcel) {
            int limit = parcel.readInt();
            String orderCount = parcel.readString();
            ArrayList<OrderData> orderData = null;
            // A 0 marker leaves orderData null, while a nonzero marker followed by a count of 0
            // gives an empty list.
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                ArrayList<OrderData> list = new ArrayList<>(size);
                int i = 0;
                // each step reads the next element into the list and returns the advanced index
                while (i != size) {
                    i = u.a(OrderData.CREATOR, parcel, list, i, 1);
                }
                orderData = list;
            }
            return new OngoingOrders(limit, orderCount, orderData);
        }

        @Override
        public OngoingOrders[] newArray(int size) {
            return new OngoingOrders[size];
        }
    }
}
