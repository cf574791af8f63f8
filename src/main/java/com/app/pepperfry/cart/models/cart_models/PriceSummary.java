package com.app.pepperfry.cart.models.cart_models;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the cart's price summary: a tag that says what the row is (grand_total, you_saved,
 * wallet_amount, charity ...), its label, its amount as text, and an optional note for the info icon.
 */
public final class PriceSummary {
    @SerializedName("tag")
    private String tag;
    @SerializedName("label")
    private String label;
    @SerializedName("value")
    private String value;
    @SerializedName("value_with_donation")
    private String valueWithDonation;
    @SerializedName("value_without_cashback")
    private String valueWithoutCashback;
    @SerializedName("note")
    private String note;

    public String getTag() {
        return tag;
    }

    public String getLabel() {
        return label;
    }

    /** The payment screen relabels a row (the EMI interest and discount rows show their amounts). */
    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** The value as the checkout's price summary rows read it. */
    public String getValueStr() {
        return value;
    }

    public String getValueWithDonation() {
        return valueWithDonation;
    }

    public String getValueWithoutCashback() {
        return valueWithoutCashback;
    }

    public String getNote() {
        return note;
    }
}
