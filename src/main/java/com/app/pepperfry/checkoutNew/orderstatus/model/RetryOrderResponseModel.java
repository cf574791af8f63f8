package com.app.pepperfry.checkoutNew.orderstatus.model;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.data.observables.CartItem;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;


/**
 * Holds the cart items returned by a retry-order call, keyed by String in a HashMap that Gson
 * fills. The class has no constructor or getter of its own.
 */
public final class RetryOrderResponseModel {
    @SerializedName("added_items")
    private HashMap<String, CartItem> addedItems;

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof RetryOrderResponseModel)) {
            return false;
        }
        RetryOrderResponseModel obj = (RetryOrderResponseModel) other;
        if (!b.f(this.addedItems, obj.addedItems)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null map hashes to 0; otherwise the result is HashMap's own hash of its entries.
        return addedItems == null ? 0 : addedItems.hashCode();
    }

    @Override
    public final String toString() {
        // The map is printed under the label data, not addedItems.
        return new StringBuilder("RetryOrderResponseModel(data=").append(addedItems).append(')').toString();
    }
}
