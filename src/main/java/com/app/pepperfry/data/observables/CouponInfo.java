/*
 * Holds a coupon result from a JSON response, with each field bound to its key through Gson's
 * @SerializedName. Getters cover the code, message, saved amount, status and default-coupon flag.
 */
package com.app.pepperfry.data.observables;

import com.google.gson.annotations.SerializedName;

public final class CouponInfo {

    @SerializedName(value = "status")
    private boolean status;

    @SerializedName(value = "message")
    private String message;

    @SerializedName(value = "message_with_charity")
    private String messageWithCharity;

    @SerializedName(value = "saved_amount")
    private String savedAmount;

    @SerializedName(value = "code")
    private String code;

    @SerializedName(value = "info")
    private String info;

    @SerializedName(value = "applied_text")
    private String appliedText;

    @SerializedName(value = "discount_amount")
    private float discountAmount;

    @SerializedName(value = "total_tax")
    private float totalTax;

    @SerializedName(value = "is_default_coupon")
    private boolean defaultCoupon;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Kept as the response's text rather than a number, unlike discountAmount.
     */
    public String getSavedAmount() {
        return savedAmount;
    }

    /**
     * Named getSuccess, but returns the value parsed from the status key.
     */
    public boolean getSuccess() {
        return status;
    }

    public boolean getDefaultCoupon() {
        return defaultCoupon;
    }
}
