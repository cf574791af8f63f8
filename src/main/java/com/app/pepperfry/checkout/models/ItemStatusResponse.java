/*
 * Gson target for one item's stock check: item id, available quantity, a message and an integer
 * status code.
 */
package com.app.pepperfry.checkout.models;

import com.google.gson.annotations.SerializedName;

public final class ItemStatusResponse {

    @SerializedName("avl_qty")
    private int availableQty;

    @SerializedName("item_id")
    private String itemId;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private int status;
}
