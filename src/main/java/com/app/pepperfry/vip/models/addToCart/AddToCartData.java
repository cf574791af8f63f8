/*
 * Holds the add-to-cart result from the response's data object: a success flag and the cart's item
 * count, read from the is_success and total_items keys. Both fields feed equals and hashCode, and
 * toString prints them under the prefix Data.
 */
package com.app.pepperfry.vip.models.addToCart;

import com.google.gson.annotations.SerializedName;

public final class AddToCartData {
    /**
     * True if item added to cart successfully.
     */

    @SerializedName("is_success")
    private boolean isSuccess;


    /**
     * Total number of items in the cart.
     */
    @SerializedName("total_items")
    private int totalItems;


    @Override
    public String toString() {
        return "Data(isSuccess=" + this.isSuccess + ", totalItems=" + this.totalItems + ')';
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddToCartData)) {
            return false;
        }
        AddToCartData data = (AddToCartData) o;
        if (this.isSuccess != data.isSuccess) {
            return false;
        }
        if (this.totalItems != data.totalItems) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // true counts as 1 and false as 0; with isSuccess true and totalItems 3, the hash is 1 *
        // 31 + 3 = 34.
        boolean z = this.isSuccess;
        if (z) {
            z = true;
        }
        return ((z ? 1 : 0) * 31) + this.totalItems;
    }


}
