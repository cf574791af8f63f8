/*
 * Wraps a list of past orders together with an int limit and an order count held as a string,
 * mapped from JSON by Gson's @SerializedName keys. writeToParcel stores limit, then count, then
 * the list behind a presence int, and PastOrderModelCreator reads them back in that order,
 * rebuilding each element with OrderData.CREATOR. equals and hashCode use all three fields, so two
 * models match only when their nested orders match too.
 */
package com.app.pepperfry.your_orders.models;

import android.os.Parcel;
import android.os.Parcelable;


import androidx.appcompat.app.u;

import ch.qos.logback.core.net.ssl.a_2;
import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

public final class PastOrderModel implements Parcelable {

    public static final Parcelable.Creator<PastOrderModel> CREATOR = new PastOrderModelCreator();

    /**
     * Primitive, so it defaults to 0 rather than null and is parcelled as a plain int with no
     * presence flag.
     */
    @SerializedName("limit")
    private int limit;

    @SerializedName("orderCount")
    private String orderCount;

    @SerializedName("orderData")
    private ArrayList<OrderData> orderData;

    public PastOrderModel(
            int limit,
            String orderCount,
            ArrayList<OrderData> orderData
    ) {
        this.limit = limit;
        this.orderCount = orderCount;
        this.orderData = orderData;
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
    public final String toString() {
        return new StringBuilder("PastOrderModel(limit=").append(this.limit).append(", orderCount=")
                .append(this.orderCount).append(", orderData=").append(this.orderData).append(')').toString();
    }

    public PastOrderModel() {
    }

    public static final class PastOrderModelCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            ArrayList<OrderData> orderData;
            b.j(parcel, "parcel");
            int limit = parcel.readInt();
            String orderCount = parcel.readString();
            // A 0 means orderData was null; otherwise a count follows, and that many OrderData
            // records are read, each in the layout OrderData.writeToParcel produces.
            if (parcel.readInt() == 0) {
                orderData = null;
            } else {
                int orderCountInParcel = parcel.readInt();
                orderData = new ArrayList<>(orderCountInParcel);
                // each step reads one order into the list and yields the next index
                for (int i = 0; i != orderCountInParcel; i = u.a(OrderData.CREATOR, parcel, orderData, i, 1)) {
                }
            }
            return new PastOrderModel(
                    limit,
                    orderCount,
                    orderData
            );
        }

        @Override
        public final Object[] newArray(int size) {
            return new PastOrderModel[size];
        }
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
        if (!(obj instanceof PastOrderModel)) {
            return false;
        }
        PastOrderModel pastOrderModel = (PastOrderModel) obj;
        // limit is compared as a primitive; the other two fields go through b.f.
        if (this.limit != pastOrderModel.limit) {
            return false;
        }
        if (!b.f(this.orderCount, pastOrderModel.orderCount)) {
            return false;
        }
        if (!b.f(this.orderData, pastOrderModel.orderData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // limit is scaled first, then each nullable field adds its hash or 0; e.g. limit 2 with
        // both other fields null gives (2*31+0)*31+0 = 1922.
        int result = this.limit * 31;
        String orderCount = this.orderCount;
        int orderCountHash;
        if (orderCount == null) {
            orderCountHash = 0;
        } else {
            orderCountHash = orderCount.hashCode();
        }
        result = (result + orderCountHash) * 31;
        ArrayList<OrderData> orderData = this.orderData;
        int orderDataHash = 0;
        if (orderData != null) {
            orderDataHash = orderData.hashCode();
        }
        return result + orderDataHash;
    }

    @Override
    public final void writeToParcel(
            Parcel out,
            int flags
    ) {
        b.j(out, "out");
        out.writeInt(this.limit);
        out.writeString(this.orderCount);
        ArrayList<OrderData> orderData = this.orderData;
        // A null list writes only the 0 and returns, so the reader sees 0 and reads nothing
        // further.
        if (orderData == null) {
            out.writeInt(0);
            return;
        }
        // a_2.d is given the Parcel, 1 and the list, and returns the iterator used below; the
        // reader expects a non-zero int and the element count ahead of the elements, each of which
        // writes itself directly with no class name in front.
        Iterator iterator = a_2.d(out, 1, orderData);
        while (iterator.hasNext()) {
            ((OrderData) iterator.next()).writeToParcel(out, flags);
        }
    }
}
