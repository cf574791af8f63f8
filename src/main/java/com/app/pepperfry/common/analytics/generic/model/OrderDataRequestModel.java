/*
 * Request body naming a single order: Gson writes orderId under the key "order_id". The
 * constructor fixes the value. equals and hashCode depend only on orderId, and toString prints it.
 */
package com.app.pepperfry.common.analytics.generic.model;

import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

public final class OrderDataRequestModel {

    @SerializedName("order_id")
    private final String orderId;

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();
        result.append("PFOrderDataRequestModel");
        result.append("(orderId=");
        result.append(this.orderId);
        result.append(')');

        return result.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OrderDataRequestModel)) return false;

        OrderDataRequestModel that = (OrderDataRequestModel) other;

        return b.f(this.orderId, that.orderId);
    }

    /**
     * orderId is dereferenced without a null check, so it must be non-null before the object is
     * hashed, for example when it is used as a map key.
     */
    @Override
    public final int hashCode() {
        return this.orderId.hashCode();
    }

    public OrderDataRequestModel(String orderId) {
        this.orderId = orderId;
    }
}
