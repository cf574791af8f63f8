/*
 * Gson-mapped holder for a single cashback amount read from the cashback_amount key, with
 * value-based equality.
 */
package com.app.pepperfry.clip.models;

import com.google.gson.annotations.SerializedName;

public final class CouponModel {
    @SerializedName("cashback_amount")
    private final int cashbackAmount;

    public CouponModel() {
        // 0 is the value kept when the JSON omits cashback_amount.
        this.cashbackAmount = 0;
    }

    public final int getCashbackAmount() {
        return this.cashbackAmount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CouponModel)) {
            return false;
        }
        if (this.cashbackAmount != ((CouponModel) obj).cashbackAmount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The amount serves as its own hash, which agrees with equals because equals compares only
        // this field.
        return this.cashbackAmount;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CouponModel(cashbackAmount=");
        sb.append(this.cashbackAmount);
        sb.append(')');
        return sb.toString();
    }
}
