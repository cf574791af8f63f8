/*
 * Represents a coupon read from JSON: amount and cashback as nullable Integers, plus a code and a
 * label. As a Parcelable it can pass between Android components. writeToParcel and
 * CouponCreator.createFromParcel work as a pair and must keep the same field order, with each
 * Integer preceded by a presence flag.
 */
package com.app.pepperfry.vip.models.getProductDetails;

import android.os.Parcel;
import android.os.Parcelable;

import ch.qos.logback.core.net.ssl.b;
import com.google.gson.annotations.SerializedName;

public final class Coupon implements Parcelable {
    public static final Parcelable.Creator<Coupon> CREATOR = new CouponCreator();

    @SerializedName("amount")
    private final Integer amount;

    @SerializedName("cashback_amount")
    private final Integer cashbackAmount;

    @SerializedName("code")
    private final String code;

    @SerializedName("label")
    private final String label;

    /**
     * The no-argument constructor sets both amounts to 0 rather than null, while code and label
     * stay null.
     */
    public Coupon() {
        Integer zero = 0;
        amount = zero;
        cashbackAmount = amount;
        code = null;
        label = null;
    }

    public Coupon(Integer amount, Integer cashbackAmount, String code, String label) {
        this.amount = amount;
        this.cashbackAmount = cashbackAmount;
        this.code = code;
        this.label = label;
    }

    public final Integer getAmount() {
        return amount;
    }

    public final Integer getCashbackAmount() {
        return cashbackAmount;
    }

    public final String getCode() {
        return code;
    }

    public final String getLabel() {
        return label;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Coupon)) return false;
        Coupon that = (Coupon) obj;
        if (!b.f(amount, that.amount)) return false;
        if (!b.f(cashbackAmount, that.cashbackAmount)) return false;
        if (!b.f(code, that.code)) return false;
        if (!b.f(label, that.label)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = (amount == null ? 0 : amount.hashCode()) * 31;
        result = (result + (cashbackAmount == null ? 0 : cashbackAmount.hashCode())) * 31;
        result = (result + (code == null ? 0 : code.hashCode())) * 31;
        result = (result + (label != null ? label.hashCode() : 0));
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Coupon(amount=").append(amount).append(", cashbackAmount=")
                .append(cashbackAmount).append(", code=").append(code).append(", label=").append(label).append(')').toString();
    }

    /**
     * For amount and then cashbackAmount, the layout is an int flag of 0 for null, or 1 followed
     * by the value. code and label follow as strings. For example, amount 500 with a null cashback
     * writes 1, 500, 0 and then the two strings.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        b.j(out, "out");
        if (amount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(amount);
        }
        if (cashbackAmount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(cashbackAmount);
        }
        out.writeString(code);
        out.writeString(label);
    }

    public static final class CouponCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            b.j(parcel, "parcel");
            // The flag is read first, and a second int is read as the value only when the flag is
            // nonzero. A 0 flag therefore consumes just one int, matching the writer.
            Integer amount = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());

            Integer cashbackAmount = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());

            // Java evaluates arguments left to right, so code is read before label, matching the
            // write order.
            return new Coupon(amount, cashbackAmount, parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Coupon[size];
        }
    }
}
