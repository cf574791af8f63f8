/*
 * Immutable request body that pairs a mobile number with an order id. The SerializedName keys give
 * Gson the JSON names mobile_no and order_id. equals and hashCode both use exactly these two
 * fields, so two requests built from the same strings behave as one value.
 */
package com.app.pepperfry.trackyourorder.guestform.models;


import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

public final class GuestFormRequestModel {
    @SerializedName("mobile_no")
    private final String mobileNumber;
    @SerializedName("order_id")
    private final String orderId;

    public GuestFormRequestModel(String mobileNumber, String orderId) {
        this.mobileNumber = mobileNumber;
        this.orderId = orderId;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GuestTyoFormRequestModel(mobileNumber=");
        builder.append((Object) this.mobileNumber);
        builder.append(", orderId=");
        return builder.append(this.orderId).append(')').toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuestFormRequestModel)) {
            return false;
        }
        GuestFormRequestModel guestFormRequestModel = (GuestFormRequestModel) obj;
        if (!b.f(this.mobileNumber, guestFormRequestModel.mobileNumber)) {
            return false;
        }
        return b.f(this.orderId, guestFormRequestModel.orderId);
    }

    @Override
    public final int hashCode() {
        String str = this.mobileNumber;
        int i = 0;
        // The result is 31 * hash(mobileNumber) + hash(orderId), with null counting as 0; a
        // mobileNumber of "a" (hash 97) and a null orderId give 97 * 31 = 3007.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.orderId;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }
}
