/*
 * Describes a redeemed cashback: two integer amounts, one without charity and one with it, a
 * status flag and three text fields, all bound to JSON keys by Gson. It only stores values. equals
 * compares all six fields in declaration order, and hashCode combines them in that same order.
 */
package com.app.pepperfry.checkoutAddress.model;


import ch.qos.logback.core.net.ssl.b;
import com.google.gson.annotations.SerializedName;

public final class CashbackRedeemed {

    /**
     * This is a primitive int, so a missing "cashback_amt" key leaves 0 rather than null.
     */
    @SerializedName("cashback_amt")
    private int cashbackAmt;

    @SerializedName("cashback_amt_with_charity")
    private int cashbackAmtWithCharity;

    @SerializedName("info")
    private String info;

    /**
     * This is a primitive boolean, so it is false when "status" is absent, the same as an explicit
     * false.
     */
    @SerializedName("status")
    private boolean status;

    @SerializedName("text")
    private String text;

    @SerializedName("text_with_charity")
    private String textWithCharity;

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CashbackRedeemed(cashback_amt=");
        sb.append(this.cashbackAmt);
        sb.append(", cashback_amt_with_charity=");
        sb.append(this.cashbackAmtWithCharity);
        sb.append(", info=");
        sb.append((Object) this.info);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", text=");
        sb.append((Object) this.text);
        sb.append(", text_with_charity=");
        return sb.append(this.textWithCharity).append(')').toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CashbackRedeemed)) {
            return false;
        }
        CashbackRedeemed cashbackRedeemed = (CashbackRedeemed) other;
        if (this.cashbackAmt != cashbackRedeemed.cashbackAmt) {
            return false;
        }
        if (this.cashbackAmtWithCharity != cashbackRedeemed.cashbackAmtWithCharity) {
            return false;
        }
        if (!b.f(this.info, cashbackRedeemed.info)) {
            return false;
        }
        if (this.status != cashbackRedeemed.status) {
            return false;
        }
        if (!b.f(this.text, cashbackRedeemed.text)) {
            return false;
        }
        return b.f(this.textWithCharity, cashbackRedeemed.textWithCharity);
    }

    public int hashCode() {
        // Example: cashbackAmt 5 and cashbackAmtWithCharity 7 give (5*31+7)*31 = 5022 before the
        // strings are added. Large amounts overflow int and wrap without error.
        int hashCode = ((this.cashbackAmt * 31) + this.cashbackAmtWithCharity) * 31;
        String info = this.info;
        int result = (hashCode + (info == null ? 0 : info.hashCode())) * 31;
        int i = this.status ? 1 : 0;
        // i is only ever 0 or 1, so (i != 0 ? 1 : i) always equals i. status therefore adds
        // exactly 1 when true and 0 when false.
        int result2 = (result + (i != 0 ? 1 : i)) * 31;
        String text = this.text;
        int result3 = (result2 + (text == null ? 0 : text.hashCode())) * 31;
        String textWithCharity = this.textWithCharity;
        return result3 + (textWithCharity == null ? 0 : textWithCharity.hashCode());
    }
}
