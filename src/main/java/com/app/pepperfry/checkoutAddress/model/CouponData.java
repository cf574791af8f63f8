/*
 * Describes the applied coupon: its code, a bespoke flag, messages with and without charity, the
 * saved amount and a status flag, all bound to JSON keys by Gson. It stores values only. equals
 * checks all six fields in declaration order, and hashCode folds the same fields in that order
 * into one int.
 */
package com.app.pepperfry.checkoutAddress.model;

import ch.qos.logback.core.net.ssl.b;
import com.google.gson.annotations.SerializedName;


public final class CouponData {

    @SerializedName("code")
    private String code;

    @SerializedName("is_bespoke")
    private boolean isBespoke;

    @SerializedName("message")
    private String message;

    @SerializedName("message_with_charity")
    private String messageWithCharity;

    /**
     * The saved amount is kept as text, as sent, not as a number.
     */
    @SerializedName("saved_amount")
    private String savedAmount;

    /**
     * This is a primitive boolean, so it is false when "status" is missing.
     */
    @SerializedName("status")
    private boolean status;

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CouponData(code=");
        sb.append((Object) this.code);
        sb.append(", is_bespoke=");
        sb.append(this.isBespoke);
        sb.append(", message=");
        sb.append((Object) this.message);
        sb.append(", message_with_charity=");
        sb.append((Object) this.messageWithCharity);
        sb.append(", saved_amount=");
        sb.append((Object) this.savedAmount);
        sb.append(", status=");
        return sb.append(this.status).append(')').toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CouponData)) {
            return false;
        }
        CouponData couponData = (CouponData) other;
        if (!b.f(this.code, couponData.code)) {
            return false;
        }
        if (this.isBespoke != couponData.isBespoke) {
            return false;
        }
        if (!b.f(this.message, couponData.message)) {
            return false;
        }
        if (!b.f(this.messageWithCharity, couponData.messageWithCharity)) {
            return false;
        }
        if (!b.f(this.savedAmount, couponData.savedAmount)) {
            return false;
        }
        // status is compared last, with primitive ==.
        return this.status == couponData.status;
    }

    public int hashCode() {
        int hashCode = (this.code == null ? 0 : this.code.hashCode()) * 31;
        int result = this.isBespoke ? 1 : 0;
        // result is only 0 or 1, so (result != 0 ? 1 : result) always equals result. Example: code
        // null and isBespoke true give (0 + 1) * 31 = 31.
        int result2 = (hashCode + (result != 0 ? 1 : result)) * 31;
        int result3 = (result2 + (this.message == null ? 0 : this.message.hashCode())) * 31;
        String messageWithCharity = this.messageWithCharity;
        int result4 = (result3 + (messageWithCharity == null ? 0 : messageWithCharity.hashCode())) * 31;
        String savedAmount = this.savedAmount;
        int result5 = (result4 + (savedAmount == null ? 0 : savedAmount.hashCode())) * 31;
        // status adds 1 or 0 as the final term, with no multiply after it.
        return result5 + (this.status ? 1 : 0);
    }
}
