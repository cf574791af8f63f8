/*
 * Gson-bound holder for six response fields: a buy_now flag, a cs_tel string, a list of display
 * messages, a header, an order id and an order status. It is not Parcelable. Only header, display
 * messages and status have getters, while equals, hashCode and toString use all six fields.
 */
package com.app.pepperfry.your_orders.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ch.qos.logback.core.net.ssl.b;

public final class CancelPendingOrder {
    @SerializedName("buy_now")
    private boolean buyNow;
    @SerializedName("cs_tel")
    private String csTel;
    /**
     * Gson leaves this null when the key is absent, so callers of getDisplayMessage must handle
     * null as well as an empty list.
     */
    @SerializedName("display_message")
    private List<String> displayMessage;
    @SerializedName("header")
    private String header;
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("order_status")
    private String orderStatus;

    /**
     * The nested expression expands to buyNow*31^5 + csTel*31^4 + displayMessage*31^3 +
     * header*31^2 + orderId*31 + orderStatus, with null as 0 and buyNow as 1 or 0, wrapping on int
     * overflow. With every reference null and buyNow true, it gives 28629151.
     */
    public final int hashCode() {
        return (this.orderStatus == null ? 0 : this.orderStatus.hashCode())
                + ((this.orderId == null ? 0 : this.orderId.hashCode()) + ((this.header == null ? 0 : this.header.hashCode())
                + ((this.displayMessage == null ? 0 : this.displayMessage.hashCode()) + ((this.csTel == null ? 0 : this.csTel.hashCode()) + (this.buyNow ? 1 : 0) * 31) * 31) * 31) * 31) * 31;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CancelPendingOrder(buyNow=");
        stringBuilder.append(this.buyNow);
        stringBuilder.append(", csTel=");
        stringBuilder.append(this.csTel);
        stringBuilder.append(", displayMessage=");
        stringBuilder.append(this.displayMessage);
        stringBuilder.append(", header=");
        stringBuilder.append(this.header);
        stringBuilder.append(", orderId=");
        stringBuilder.append(this.orderId);
        stringBuilder.append(", orderStatus=");
        stringBuilder.append(this.orderStatus);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public final String getHeader() {
        return this.header;
    }

    public final List<String> getDisplayMessage() {
        return this.displayMessage;
    }

    public final String getOrderStatus() {
        return this.orderStatus;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelPendingOrder)) {
            return false;
        }
        CancelPendingOrder cancelPendingOrder = (CancelPendingOrder) obj;
        // buyNow is compared by value first. The && chain then stops at the first field pair that
        // b.f rejects.
        return this.buyNow == cancelPendingOrder.buyNow
                && b.f(this.csTel, cancelPendingOrder.csTel)
                && b.f(this.displayMessage, cancelPendingOrder.displayMessage)
                && b.f(this.header, cancelPendingOrder.header)
                && b.f(this.orderId, cancelPendingOrder.orderId)
                && b.f(this.orderStatus, cancelPendingOrder.orderStatus);
    }
}
