/*
 * Gson request body that lists product ids to act on together, along with a buy-now flag and an
 * lms_data object.
 */
package com.app.pepperfry.productactions.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ProductIdsRequest
{
    @SerializedName("buy_now")
    private final boolean buyNow;

    @SerializedName("lms_data")
    private Object lmsData;

    @SerializedName("product_ids")
    private final List<String> productIds;

    public ProductIdsRequest(List<String> productIds, Object lmsData, boolean buyNow) {
        this.productIds = productIds;
        this.lmsData = lmsData;
        this.buyNow = buyNow;
    }
}
