package com.app.pepperfry.cart.models.cart_models;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the cart's price summary: a tag that says what the row is (grand_total, you_saved,
 * wallet_amount, charity ...), its label, its amount as text, and an optional note for the info icon.
 */
public final class PriceSummary implements android.os.Parcelable {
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

    /** The value without cashback: the link-to-pay order's grand total when its secondary amount is paid. */
    public String getSecondaryValue() {
        return valueWithoutCashback;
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

    /** The order status screen keeps its price rows in its parcel (OrderDataModel). */
    public static final Creator<PriceSummary> CREATOR = new Creator<PriceSummary>() {
        @Override
        public PriceSummary createFromParcel(android.os.Parcel in) {
            PriceSummary row = new PriceSummary();
            row.tag = in.readString();
            row.label = in.readString();
            row.value = in.readString();
            row.valueWithDonation = in.readString();
            row.valueWithoutCashback = in.readString();
            row.note = in.readString();
            return row;
        }

        @Override
        public PriceSummary[] newArray(int size) {
            return new PriceSummary[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
        out.writeString(tag);
        out.writeString(label);
        out.writeString(value);
        out.writeString(valueWithDonation);
        out.writeString(valueWithoutCashback);
        out.writeString(note);
    }

    /** The row's tag and value as the payment check reads them. */
    public String key() {
        return tag;
    }

    public String value() {
        return value;
    }
}
