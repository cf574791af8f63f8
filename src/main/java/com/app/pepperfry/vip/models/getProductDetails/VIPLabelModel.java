/*
 * Holds five price-related label texts: price, special price, save text, coupon discount and
 * retail discount, all as strings from JSON keys. No arithmetic is done on them here. The class
 * only supplies toString, equals and hashCode over the five fields and declares no getters.
 */
package com.app.pepperfry.vip.models.getProductDetails;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class VIPLabelModel {
    @SerializedName("price")
    private String price;
    @SerializedName("special_price")
    private String special_price;
    @SerializedName("save_text")
    private String save_text;
    @SerializedName("coupon_discount")
    private String coupon_discount;
    @SerializedName("retail_discount")
    private String retail_discount;

    public String toString() {
        return "VIPLabelModel(price=" + ((Object) price) + ", special_price=" + ((Object) special_price) + ", save_text=" + ((Object) save_text) + ", coupon_discount=" + ((Object) coupon_discount) + ", retail_discount=" + ((Object) retail_discount) + ')';
    }

    public int hashCode() {
        // Folds the five hashes in declaration order, multiplying the running result by 31 before
        // each new field and counting null as 0. As a result, price is weighted by 31^4 = 923521
        // and retail_discount by 1.
        int lastHash = 0;
        int result = 0 * 31;
        String value = price;
        int fieldHash;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        // With only price "a" set, the final result is 97 * 923521 = 89581537, while only
        // retail_discount "a" gives 97. Larger sums wrap silently in int arithmetic.
        fieldHash += result;
        result = fieldHash * 31;
        value = special_price;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        fieldHash += result;
        result = fieldHash * 31;
        value = save_text;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        fieldHash += result;
        result = fieldHash * 31;
        value = coupon_discount;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        fieldHash += result;
        result = fieldHash * 31;
        value = retail_discount;
        if (value != null) {
            lastHash = value.hashCode();
        }

        return result + lastHash;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VIPLabelModel)) {
            return false;
        } else {
            VIPLabelModel that = (VIPLabelModel) other;
            // Checks the fields in the same order as hashCode and returns false at the first
            // mismatch. Two labels that differ only in retail_discount therefore pass four checks
            // before failing.
            if (!b.f(price, that.price)) {
                return false;
            } else if (!b.f(special_price, that.special_price)) {
                return false;
            } else if (!b.f(save_text, that.save_text)) {
                return false;
            } else if (!b.f(coupon_discount, that.coupon_discount)) {
                return false;
            } else {
                return b.f(retail_discount, that.retail_discount);
            }
        }
    }

}
