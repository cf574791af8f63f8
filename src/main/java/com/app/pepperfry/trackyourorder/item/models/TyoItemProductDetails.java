/*
 * Holds the product part of a tracked order item (delivery status, name, image link and order
 * status) as read from JSON through the Gson field names, and passes it between Android components
 * as a Parcelable. Equality, hashing and toString all cover the same four strings. The parcel form
 * writes them in one fixed order, and the nested creator reads them back in that same order.
 */
package com.app.pepperfry.trackyourorder.item.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class TyoItemProductDetails implements Parcelable {

    @SerializedName("delivery_status")
    private String deliveryStatus;
    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String imageUrl;
    @SerializedName("order_status")
    private String orderStatus;

    public static final Creator<TyoItemProductDetails> CREATOR = new TyoItemProductDetailsCreator();

    /**
     * Every field starts null, so each getter may return null until the object is filled in.
     */
    public TyoItemProductDetails() {
        this.deliveryStatus = null;
        this.name = null;
        this.imageUrl = null;
        this.orderStatus = null;
    }

    public TyoItemProductDetails(String deliveryStatus, String name, String imageUrl, String orderStatus) {
        this.deliveryStatus = deliveryStatus;
        this.name = name;
        this.imageUrl = imageUrl;
        this.orderStatus = orderStatus;
    }

    public final String getDeliveryStatus() {
        return this.deliveryStatus;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOrderStatus() {
        return this.orderStatus;
    }

    @Override
    public final String toString() {
        return "TyoItemProductDetailsModel(deliveryStatus=" + deliveryStatus + ", name=" + name + ", imageUrl=" + imageUrl + ", orderStatus=" + orderStatus + ')';
    }

    @Override
    public final int hashCode() {
        // Folds the four fields in declaration order with multiplier 31, and a null field counts
        // as 0. For example, deliveryStatus "a" (hash 97) with the rest null gives ((97 * 31) *
        // 31) * 31 = 2,889,727.
        int hash = deliveryStatus == null ? 0 : deliveryStatus.hashCode();
        int result = hash * 31;
        hash = result + (name == null ? 0 : name.hashCode());
        result = hash * 31;
        hash = result + (imageUrl == null ? 0 : imageUrl.hashCode());
        result = hash * 31;
        hash = result + (orderStatus == null ? 0 : orderStatus.hashCode());
        return hash;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference returns true at once. Otherwise the other object must be this type,
        // and each field pair must pass the check in declaration order; the first failure gives
        // false.
        if (this != o) {
            if (o instanceof TyoItemProductDetails) {
                TyoItemProductDetails other = (TyoItemProductDetails) o;
                if (ch.qos.logback.core.net.ssl.b.f(deliveryStatus, other.deliveryStatus)) {
                    if (ch.qos.logback.core.net.ssl.b.f(name, other.name)) {
                        if (ch.qos.logback.core.net.ssl.b.f(imageUrl, other.imageUrl)) {
                            if (ch.qos.logback.core.net.ssl.b.f(orderStatus, other.orderStatus)) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int describeContents() {
        // Nothing special such as a file descriptor is written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The creator reads the strings back in exactly this order, so adding or reordering a
        // field means changing both places together.
        out.writeString(this.deliveryStatus);
        out.writeString(this.name);
        out.writeString(this.imageUrl);
        out.writeString(this.orderStatus);
    }

    public static final class TyoItemProductDetailsCreator implements Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates constructor arguments left to right, so the four readString calls
            // land on deliveryStatus, name, imageUrl and orderStatus in the order they were
            // written.
            return new TyoItemProductDetails(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new TyoItemProductDetails[size];
        }
    }
}
