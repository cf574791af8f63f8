package com.app.pepperfry.checkoutNew.orderstatus.model;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;


/**
 * Holds two service values from JSON: a cashback validity as an int and an item total as a boxed
 * Float. Only the total has a getter.
 */
public final class ServiceData {

    @SerializedName("cashback_validity")
    private int cashbackValidity;
    @SerializedName("item_total")
    private Float itemTotal;


    /**
     * The total is boxed, so it returns null when the JSON has no item_total, and callers must
     * check for null before unboxing.
     */
    public final Float getItemTotal() {
        return itemTotal;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ServiceData)) return false;

        ServiceData that = (ServiceData) other;

        if (this.cashbackValidity != that.cashbackValidity) return false;
        return b.f(this.itemTotal, that.itemTotal);
    }

    @Override
    public final int hashCode() {
        // With cashbackValidity 3 and itemTotal null, this gives 31 × 3 + 0 = 93.
        int result = this.cashbackValidity;
        result = 31 * result + (this.itemTotal != null ? this.itemTotal.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ServiceData(cashbackValidity=").append(cashbackValidity).append(", itemTotal=")
                .append(itemTotal).append(')').toString();
    }
}
