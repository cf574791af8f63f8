/*
 * Immutable pair of key and data strings held in public final fields, compared and hashed by both
 * values.
 */
package com.app.pepperfry.vip.models.getProductDetails;

import ch.qos.logback.core.net.ssl.b;

public final class ProductDetailsModel {
    public final String key;
    public final String data;


    public  String toString() {
        return "ProductDetailsModel(key=" + key + ", data=" + data + ')';
    }

    public  ProductDetailsModel(String key, String data) {
        b.j(key, "key");
        b.j(data, "data");
        this.key = key;
        this.data = data;
    }

    public  int hashCode() {
        // Calls hashCode on key and data directly, so both must be non-null here. Key "a" and data
        // "b" give 97 * 31 + 98 = 3105.
        int result = this.key.hashCode() * 31;
        return result + this.data.hashCode();
    }

    public  boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProductDetailsModel)) {
            return false;
        } else {
            ProductDetailsModel that = (ProductDetailsModel)other;
            if (!b.f(this.key, that.key)) {
                return false;
            } else {
                return b.f(this.data, that.data);
            }
        }
    }

}
