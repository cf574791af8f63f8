package com.app.pepperfry.productactions.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body for moving several products into the cart at once.
 */
public final class ProductIdsRequest
{
    /**
     * A primitive, so it is always sent and cannot be left out.
     */
    @SerializedName("buy_now")
    private final boolean buyNow;

    @SerializedName("lms_data")
    private Object lmsData;

    @SerializedName("product_ids")
    private final List<String> productIds;

    public ProductIdsRequest(List<String> list, Object obj, boolean z) {
        this.productIds = list;
        this.lmsData = obj;
        this.buyNow = z;
    }
}
