/*
 * Gson body that lists product ids as strings under the camelCase key productId. That one list
 * drives toString, equals and hashCode.
 */
package com.app.pepperfry.vip.models.requestModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;


public final class WishlistRequestModel {

    @SerializedName("productId")
    private final ArrayList<String> productId;

    public WishlistRequestModel(ArrayList<String> productId) {
        // Keeps the caller's list itself, so edits made to it after construction change the
        // serialized ids and the hash code.
        this.productId = productId;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("WishlistRequestModel(productId=");
        builder.append(this.productId);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WishlistRequestModel)) {
            return false;
        }
        WishlistRequestModel wishlistRequestModel = (WishlistRequestModel) obj;
        if (!ch.qos.logback.core.net.ssl.b.f(this.productId, wishlistRequestModel.productId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The list must be non-null. ArrayList.hashCode combines element hashes in order, so the
        // same ids in a different order usually hash differently.
        return this.productId.hashCode();
    }
}
