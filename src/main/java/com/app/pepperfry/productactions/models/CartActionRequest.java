/*
 * Immutable request body for a cart action, serialized by Gson under snake_case keys. Every field
 * is set once in the constructor, and none has a getter.
 */
package com.app.pepperfry.productactions.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CartActionRequest
{
    @SerializedName("buy_now")
    private final Boolean buyNow;

    @SerializedName("delete_from_cart")
    private final String deleteFromCart;

    @SerializedName("lms_data")
    private final Object lmsData;

    /**
     * The JSON key is singular, but the value is a list of ids.
     */
    @SerializedName("product_id")
    private final List<String> productIds;

    public CartActionRequest(List<String> productIds, String deleteFromCart, Boolean buyNow, Object lmsData) {
        this.productIds = productIds;
        this.deleteFromCart = deleteFromCart;
        this.buyNow = buyNow;
        this.lmsData = lmsData;
    }
}
