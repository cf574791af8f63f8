/*
 * Holds an inventory error from a JSON response: a message and the affected cart items, read
 * through Gson's @SerializedName keys and exposed by getters. toString, hashCode and equals are
 * all built from exactly these two fields.
 */
package com.app.pepperfry.data.observables;


import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class InventoryError {
    @SerializedName("message")
    private final String message = null;
    @SerializedName("products")
    private final List<CartItem> products = null;

    public final String getMessage() {
        return message;
    }

    public final List<CartItem> getProducts() {
        return products;
    }

    @Override
    public final String toString() {
        // Produces text of the form InventoryErrorModel(message=..., products=...), with the text
        // null for an unset field.
        return new StringBuilder("InventoryErrorModel(message=").append(message).append(", products=").append(products).append(')').toString();
    }

    @Override
    public final int hashCode() {
        String str = message;
        int i = 0;
        // Null counts as 0. With message null and products an empty list the result is 0*31 + 1 =
        // 1, because an empty List hashes to 1.
        int i2 = (str == null ? 0 : str.hashCode()) * 31;
        List<CartItem> list = products;
        if (list != null) {
            i = list.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The same reference returns true early, and any object that is not an InventoryError is
        // unequal.
        if (!(obj instanceof InventoryError)) {
            return false;
        }
        InventoryError inventoryErrorModel = (InventoryError) obj;
        return ch.qos.logback.core.net.ssl.b.f(this.message, inventoryErrorModel.message) && ch.qos.logback.core.net.ssl.b.f(this.products, inventoryErrorModel.products);
    }
}
