/*
 * Holds three id strings (item, entity, increment) and a nullable skip-refund flag, mapped to JSON
 * keys by Gson's @SerializedName, and flattens them to and from an Android Parcel. writeToParcel
 * and OrderCancelRequestModelCreator.createFromParcel must agree field for field: the three
 * strings in declaration order, then the Boolean as a presence int followed by a 0/1 int only when
 * it is present. equals and hashCode both read all four fields.
 */
package com.app.pepperfry.your_orders.models;

import android.os.Parcel;
import android.os.Parcelable;


import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class OrderCancelRequestModel implements Parcelable {

    /**
     * Android looks up the creator through this public static field named CREATOR when
     * unparcelling, so its name and modifiers have to stay as they are.
     */
    public static final Parcelable.Creator<OrderCancelRequestModel> CREATOR = new OrderCancelRequestModelCreator();

    @SerializedName("item_id")
    private String itemId;

    @SerializedName("entity_id")
    private String entityId;

    @SerializedName("increment_id")
    private String incrementId;

    @SerializedName("skip_refund_choices")
    private Boolean skipRefundChoices;

    public OrderCancelRequestModel(
            String itemId,
            String entityId,
            String incrementId,
            Boolean skipRefundChoices
    ) {
        this.itemId = itemId;
        this.entityId = entityId;
        this.incrementId = incrementId;
        this.skipRefundChoices = skipRefundChoices;
    }

    public final String getItemId() {
        return this.itemId;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final String getIncrementId() {
        return this.incrementId;
    }

    public final Boolean getSkipRefundChoices() {
        return this.skipRefundChoices;
    }

    @Override
    public final String toString() {
        return new StringBuilder("OrderCancelRequestModel(itemId=").append(this.itemId).append(", entityId=")
                .append(this.entityId).append(", incrementId=").append(this.incrementId)
                .append(", skipRefundChoices=").append(this.skipRefundChoices).append(')').toString();
    }

    /**
     * Leaves every field null; parcelling such an instance writes three null strings and a single
     * 0 for the flag.
     */
    public OrderCancelRequestModel() {
    }

    public static final class OrderCancelRequestModelCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            b.j(parcel, "parcel");
            // Java evaluates these arguments left to right, so the reads follow the write order;
            // the Boolean reads a presence int and, only when that is non-zero, a second int, e.g.
            // ints 1,0 give FALSE and a lone 0 gives null.
            return new OrderCancelRequestModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    (parcel.readInt() == 0) ? null : Boolean.valueOf(parcel.readInt() != 0)
            );
        }

        @Override
        public final Object[] newArray(int size) {
            return new OrderCancelRequestModel[size];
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
        if (!(obj instanceof OrderCancelRequestModel)) {
            return false;
        }
        OrderCancelRequestModel orderCancelRequestModel = (OrderCancelRequestModel) obj;
        if (!b.f(this.itemId, orderCancelRequestModel.itemId)) {
            return false;
        }
        if (!b.f(this.entityId, orderCancelRequestModel.entityId)) {
            return false;
        }
        if (!b.f(this.incrementId, orderCancelRequestModel.incrementId)) {
            return false;
        }
        if (!b.f(this.skipRefundChoices, orderCancelRequestModel.skipRefundChoices)) {
            return false;
        }
        return true;
    }

    /**
     * itemId feeds equals and hashCode, so changing it on an instance that is a HashMap key or
     * sits in a HashSet leaves it filed under its old hash.
     */
    public final void setItemId(
            String itemId
    ) {
        this.itemId = itemId;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the factor 31, counting a null as 0; e.g.
        // three null strings and skipRefundChoices TRUE give ((0*31+0)*31+0)*31+1231 = 1231.
        int result = (this.itemId == null ? 0 : this.itemId.hashCode()) * 31;
        result = (result + (this.entityId == null ? 0 : this.entityId.hashCode())) * 31;
        result = (result + (this.incrementId == null ? 0 : this.incrementId.hashCode())) * 31;
        return result + (this.skipRefundChoices == null ? 0 : this.skipRefundChoices.hashCode());
    }

    @Override
    public final void writeToParcel(
            Parcel out,
            int flags
    ) {
        out.writeString(this.itemId);
        out.writeString(this.entityId);
        out.writeString(this.incrementId);
        Boolean skipRefundChoices = this.skipRefundChoices;
        int skipRefundChoicesValue;
        // A null flag writes only the trailing 0 below; a present one writes 1 here and then its
        // 0/1 value, so FALSE becomes 1,0 and TRUE 1,1.
        if (skipRefundChoices == null) {
            skipRefundChoicesValue = 0;
        } else {
            out.writeInt(1);
            skipRefundChoicesValue = skipRefundChoices.booleanValue() ? 1 : 0;
        }
        out.writeInt(skipRefundChoicesValue);
    }
}
