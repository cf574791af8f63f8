/*
 * Holds one added item's quantity, which Gson fills from the qty key and leaves at 0 when the key
 * is absent.
 */
package com.app.pepperfry.your_orders.models;

import com.google.gson.annotations.SerializedName;

public final class AddedItem {
    @SerializedName("qty")
    private int quantity;

    public final int getQuantity() {
        return this.quantity;
    }
}
