/*
 * Holds a header, a serviceability alert message and a list of cart items, read from the JSON keys
 * header, serviceability_alert and products. No constructor or setter assigns the fields, so only
 * Gson, writing them by reflection, can give them values; otherwise each stays null. toString,
 * equals and hashCode cover all three fields, while only message and products have getters.
 */
package com.app.pepperfry.cart.models.cart_models;


import com.app.pepperfry.data.observables.CartItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;


public final class AddressErrorModel {

    @SerializedName("header")
    private final String header = null;

    @SerializedName("serviceability_alert")
    private final String message = null;

    @SerializedName("products")
    private final List<CartItem> products = null;

    public final String getMessage() {
        return this.message;
    }

    public final List<CartItem> getProducts() {
        return this.products;
    }

    public final String toString() {
        StringBuilder v = new StringBuilder("AddressErrorModel(header=");
        v.append(this.header);
        v.append(", message=");
        v.append(this.message);
        v.append(", products=");
        return v.append(this.products).append(')').toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AddressErrorModel) {
            AddressErrorModel addressErrorModel = (AddressErrorModel) obj;
            if (!ch.qos.logback.core.net.ssl.b.f(this.header, addressErrorModel.header)) {
                return false;
            }
            if (!ch.qos.logback.core.net.ssl.b.f(this.message, addressErrorModel.message)) {
                return false;
            }
            return ch.qos.logback.core.net.ssl.b.f(this.products, addressErrorModel.products);
        }
        return false;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and a null field adds 0. For
     * example, header "a" (hash 97) with the other two null gives (97*31+0)*31+0 = 93217.
     */
    public final int hashCode() {
        String str = this.header;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.message;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        List<CartItem> list = this.products;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode2 + i;
    }
}
