/*
 * Request body for a buy-now call: Gson writes buyNow as buy_now and the lmsData object as
 * lms_data.
 */
package com.app.pepperfry.checkout.models;

import com.google.gson.annotations.SerializedName;

public final class BuyNowRequest
{
    @SerializedName("buy_now")
    private boolean buyNow;
    @SerializedName("lms_data")
    private Object lmsData;

    public BuyNowRequest(boolean buyNow, Object lmsData) {
        this.buyNow = buyNow;
        this.lmsData = lmsData;
    }
}
