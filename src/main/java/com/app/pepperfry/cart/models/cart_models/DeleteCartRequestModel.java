/*
 * Builds a JSON body holding a buy_now flag and an lms_data object, both set once by the
 * constructor and serialised under those keys. toString, equals and hashCode each use both fields.
 */
package com.app.pepperfry.cart.models.cart_models;

import com.google.gson.annotations.SerializedName;


public final class DeleteCartRequestModel {

    @SerializedName("buy_now")
    private final boolean buyNow;

    @SerializedName("lms_data")
    private final Object lmsData;

    public DeleteCartRequestModel(boolean buyNow, Object lmsData) {
        this.buyNow = buyNow;
        this.lmsData = lmsData;
    }

    public final String toString() {
        StringBuilder v = new StringBuilder("DeleteCartRequestModel(isBuyNow=");
        v.append(this.buyNow);
        v.append(", lmsData=");
        v.append(this.lmsData);
        v.append(')');
        return v.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteCartRequestModel)) {
            return false;
        }
        DeleteCartRequestModel deleteCartRequestModel = (DeleteCartRequestModel) obj;
        return this.buyNow == deleteCartRequestModel.buyNow && ch.qos.logback.core.net.ssl.b.f(this.lmsData, deleteCartRequestModel.lmsData);
    }

    /**
     * The result is lmsData's hash plus 31 for true or 0 for false: a hash of 7 yields 38 when
     * buyNow is true and 7 otherwise. A null lmsData throws NullPointerException here.
     */
    public final int hashCode() {
        boolean z = this.buyNow;
        int i = z ? 1 : 0;
        if (z) {
            i = 1;
        }
        return this.lmsData.hashCode() + (i * 31);
    }
}
