/*
 * Request body carrying one order id as order_id; the no-argument form leaves it null.
 */
package com.app.pepperfry.checkout.models;

import com.google.gson.annotations.SerializedName;

public final class OrderIdRequest
{

    public OrderIdRequest() {
        this(null);
    }

    public OrderIdRequest(String orderId) {
        this.orderId = orderId;
    }

    @SerializedName("order_id")
    private final String orderId;
}
