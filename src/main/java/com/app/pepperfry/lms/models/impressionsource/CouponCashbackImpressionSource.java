/*
 * Carries a cashback value for an event, with coupon_code fixed to an empty string;
 * impression_source is passed null, so only these two keys carry values.
 */
package com.app.pepperfry.lms.models.impressionsource;

import com.app.pepperfry.lms.models.impressionsource.base.ImpressionSource;
import com.google.gson.annotations.SerializedName;

public final class CouponCashbackImpressionSource extends ImpressionSource {

    @SerializedName("coupon_code")
    private final String couponCode = "";
    @SerializedName("cashback")
    private final String cashback;

    public CouponCashbackImpressionSource(String cashback) {
        super(null);
        this.cashback = cashback;
    }
}
