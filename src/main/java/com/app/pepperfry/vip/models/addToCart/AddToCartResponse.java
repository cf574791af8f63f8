/*
 * Top level of the add-to-cart response: data and status are bound to JSON keys of the same names,
 * and callers read the outcome through getStatus. equals and hashCode combine both parts and defer
 * to AddToCartData and AddToCartStatus for each of them.
 */
package com.app.pepperfry.vip.models.addToCart;

import com.google.gson.annotations.SerializedName;

public final class AddToCartResponse {

    @SerializedName("data")
    private AddToCartData data;

    @SerializedName("status")
    private AddToCartStatus status;


    @Override
    public String toString() {
        return "AddToCartResponse(data=" + this.data + ", status=" + this.status + ')';
    }


    public final AddToCartStatus getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddToCartResponse)) {
            return false;
        }
        AddToCartResponse addToCartResponse = (AddToCartResponse) o;
        if (!ch.qos.logback.core.net.ssl.b.f(data, addToCartResponse.data)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(status, addToCartResponse.status)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {

        // A null part counts as 0; the data hash is multiplied by 31 before the status hash is
        // added.
        return ((this.data == null ? 0 : this.data.hashCode()) * 31) + (this.status == null ? 0 : this.status.hashCode());
    }


}
