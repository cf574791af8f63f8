/*
 * Holds a coupon cashback result that Gson fills from JSON: a status flag, display texts with and
 * without a charity variant, an info text, two amount strings and earn texts. Getters return the
 * parsed strings as they came. equals and hashCode cover all eight fields in the same order, so
 * equal objects always hash alike.
 */
package com.app.pepperfry.data.models.parse;



import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class CouponCashbackModel {
    @SerializedName("status")
    private final Boolean status;
    @SerializedName("text")
    private final String text;

    @SerializedName("text_with_charity")
    private final String textWithCharity;

    @SerializedName("info")
    private final String info;

    @SerializedName("cashback_amt")
    private final String cashbackAmt;

    /**
     * cbAmount holds the "cashback_amount" key while cashbackAmt holds "cashback_amt"; toString
     * prints cashbackAmt under the label cashbackAmount, so that label refers to the other key.
     */
    @SerializedName("cashback_amount")
    private final String cbAmount;

    @SerializedName("cashback_earn_text")
    private String cashbackEarnText;

    @SerializedName("cashback_earn_text_with_charity")
    private final String cashbackEarnTextWithCharity;

    /**
     * Starts status at FALSE and every other field at null; when Gson builds the object through
     * this no-argument constructor, a missing "status" key keeps FALSE rather than null.
     */
    public CouponCashbackModel() {
        status = Boolean.FALSE;
        text = null;
        textWithCharity = null;
        info = null;
        cashbackAmt = null;
        cbAmount = null;
        cashbackEarnText = null;
        cashbackEarnTextWithCharity = null;
    }

    public final String getCashbackAmt() {
        return cashbackAmt;
    }

    public final String getCashbackEarnText() {
        return cashbackEarnText;
    }

    public final String getCashbackEarnTextWithCharity() {
        return cashbackEarnTextWithCharity;
    }

    public final String getInfo() {
        return info;
    }

    public final String getText() {
        return text;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (object instanceof CouponCashbackModel) {
            CouponCashbackModel other = (CouponCashbackModel) object;
            // The && chain stops at the first pair b.f rejects, so no later field is compared once
            // one differs.
            if (b.f(status, other.status)
                    && b.f(text, other.text)
                    && b.f(textWithCharity, other.textWithCharity)
                    && b.f(info, other.info)
                    && b.f(cashbackAmt, other.cashbackAmt)
                    && b.f(cbAmount, other.cbAmount)
                    && b.f(cashbackEarnText, other.cashbackEarnText)
                    && b.f(cashbackEarnTextWithCharity, other.cashbackEarnTextWithCharity)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        Boolean bool = this.status;
        int i = 0;
        // Boolean hashes to 1231 for TRUE and 1237 for FALSE. Multiplying by 31 seven times, with
        // int wrap-around, turns a fresh instance (FALSE, all strings null) into -217198197.
        int hashCode = (bool != null ? bool.hashCode() : 0) * 31;
        String str = this.text;
        hashCode = 31 * (hashCode + (str != null ? str.hashCode() : 0));
        str = this.textWithCharity;
        hashCode = 31 * (hashCode + (str != null ? str.hashCode() : 0));
        str = this.info;
        hashCode = 31 * (hashCode + (str != null ? str.hashCode() : 0));
        str = this.cashbackAmt;
        hashCode = 31 * (hashCode + (str != null ? str.hashCode() : 0));
        str = this.cbAmount;
        hashCode = 31 * (hashCode + (str != null ? str.hashCode() : 0));
        str = this.cashbackEarnText;
        hashCode = 31 * (hashCode + (str != null ? str.hashCode() : 0));
        String str2 = this.cashbackEarnTextWithCharity;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return new StringBuilder("CouponCashbackModel(status=").append(this.status).append(", text=")
                .append(this.text).append(", textWithCharity=").append(this.textWithCharity).append(", info=")
                .append(this.info).append(", cashbackAmount=").append(this.cashbackAmt).append(", cbAmount=")
                .append(this.cbAmount).append(", cashback_earn_text=").append(this.cashbackEarnText)
                .append(", cashback_earn_text_with_charity=").append(this.cashbackEarnTextWithCharity).append(')').toString();
    }
}
