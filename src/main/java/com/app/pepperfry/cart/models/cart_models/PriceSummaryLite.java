/*
 * Holds one price row of four nullable strings. Its only constructor reads the fields from a
 * Parcel in the order tag, label, value, note, and writeToParcel writes them in that same order.
 * CREATOR just calls that constructor, so the read order and the write order must change together.
 * Equality and hash compare all four fields.
 */
package com.app.pepperfry.cart.models.cart_models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One row of a cart item's own price breakup: tag, label, amount as text and an optional note.
 * Parcelled with its CartItem.
 */
public final class PriceSummaryLite implements Parcelable {
    @SerializedName("tag")
    private String tag;
    @SerializedName("label")
    private String label;
    @SerializedName("value")
    private String value;
    @SerializedName("note")
    private String note;

    public PriceSummaryLite(Parcel in) {
        tag = in.readString();
        label = in.readString();
        value = in.readString();
        note = in.readString();
    }

    public String getTag() {
        return tag;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public String getNote() {
        return note;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof rejects null and other types; the identity check above only shortcuts
        // comparing a row with itself.
        if (!(o instanceof PriceSummaryLite)) return false;
        PriceSummaryLite other = (PriceSummaryLite) o;
        // Objects.equals treats two null fields as equal, so two rows whose fields are all null
        // are equal.
        return Objects.equals(tag, other.tag) && Objects.equals(label, other.label)
                && Objects.equals(value, other.value) && Objects.equals(note, other.note);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal rows give equal hashes.
        return Objects.hash(tag, label, value, note);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(tag);
        out.writeString(label);
        out.writeString(value);
        out.writeString(note);
    }

    public static final Creator<PriceSummaryLite> CREATOR = new Creator<PriceSummaryLite>() {
        @Override
        public PriceSummaryLite createFromParcel(Parcel in) {
            return new PriceSummaryLite(in);
        }

        @Override
        public PriceSummaryLite[] newArray(int size) {
            return new PriceSummaryLite[size];
        }
    };
}
