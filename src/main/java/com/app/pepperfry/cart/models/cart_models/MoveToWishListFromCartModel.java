/*
 * Request body listing product ids, with a delete_from_cart value that the constructor always sets
 * to "1", plus a buy_now flag and an lms_data object. All four fields are final and set once in
 * the constructor, and equals, hashCode and toString cover all four.
 */
package com.app.pepperfry.cart.models.cart_models;

import com.google.gson.annotations.SerializedName;

import java.util.List;


public final class MoveToWishListFromCartModel {

    @SerializedName("product_id")
    private final List<String> productId;

    @SerializedName("delete_from_cart")
    private final String deleteFromCart;

    @SerializedName("buy_now")
    private final boolean buyNow;

    @SerializedName("lms_data")
    private final Object lmsData;

    /**
     * The list reference is stored as passed. Later changes the caller makes to that list
     * therefore show in this object's JSON, equals and hashCode.
     */
    public MoveToWishListFromCartModel(List<String> productId, boolean buyNow, Object lmsData) {
        this.productId = productId;
        this.deleteFromCart = "1";
        this.buyNow = buyNow;
        this.lmsData = lmsData;
    }

    /**
     * productId and lmsData each have hashCode called directly, so either one being null throws
     * NullPointerException. productId's hash times 31 goes to e.a with deleteFromCart, and buyNow
     * adds 1. That sum is multiplied by 31, and lmsData's hash is added.
     */
    public final int hashCode() {
        return this.lmsData.hashCode() + ((androidx.room.util.e.a(this.deleteFromCart, this.productId.hashCode() * 31, 31) + (this.buyNow ? 1 : 0)) * 31);
    }

    public final String toString() {
        StringBuilder v = new StringBuilder("MoveToWishListFromCartModel(productId=");
        v.append(this.productId);
        v.append(", deleteFromCart=");
        v.append(this.deleteFromCart);
        v.append(", buyNow=");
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
        if (!(obj instanceof MoveToWishListFromCartModel)) {
            return false;
        }
        MoveToWishListFromCartModel moveToWishListFromCartModel = (MoveToWishListFromCartModel) obj;
        if (!ch.qos.logback.core.net.ssl.b.f(this.productId, moveToWishListFromCartModel.productId)) {
            return false;
        }
        return ch.qos.logback.core.net.ssl.b.f(this.deleteFromCart, moveToWishListFromCartModel.deleteFromCart) && this.buyNow == moveToWishListFromCartModel.buyNow && ch.qos.logback.core.net.ssl.b.f(this.lmsData, moveToWishListFromCartModel.lmsData);
    }
}
