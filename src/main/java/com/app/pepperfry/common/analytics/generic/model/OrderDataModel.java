/*
 * Holds one order as read from JSON by Gson, with its line items as ProductDataModel entries, each
 * field bound to a snake_case key by its SerializedName annotation. No constructor or setters are
 * declared, so Gson sets the fields by reflection. Keys absent from the JSON leave the strings and
 * the list null and the numbers at 0. equals and hashCode walk the same twelve fields in the same
 * order, and toString prints every one of them.
 */
package com.app.pepperfry.common.analytics.generic.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ch.qos.logback.core.net.ssl.b;

public final class OrderDataModel {

    @SerializedName("increment_id")
    private String incrementId;

    /**
     * Money amounts here are float, which keeps about seven significant digits, so 12345678.9 read
     * from JSON is stored as 12345679.0.
     */
    @SerializedName("total_discount")
    private float totalDiscount;

    @SerializedName("payment_mode")
    private String paymentMode;

    /**
     * A primitive int, so a missing "total_qty" key cannot be told apart from an order of zero
     * items.
     */
    @SerializedName("total_qty")
    private int totalQty;

    @SerializedName("total_amount")
    private float totalAmount;

    /**
     * Gson builds each element as a ProductDataModel. A missing or null "product_details" leaves
     * this null rather than empty, which hashCode and toString both accept.
     */
    @SerializedName("product_details")
    private List<ProductDataModel> productDetails;

    @SerializedName("wallet_redeem_amount")
    private float walletRedeemAmount;

    @SerializedName("giftcard_redeem_amount")
    private float giftCardRedeemAmount;

    @SerializedName("coupon_code")
    private String couponCode;

    @SerializedName("shipping_charges")
    private float shippingCharges;

    @SerializedName("processing_fees")
    private float processingFees;

    @SerializedName("assembly_fees")
    private float assemblyFees;

    /**
     * Combines the fields with the multiply-by-31 chain in declaration order, and int overflow
     * simply wraps. A field added to equals must be added here too. Float.hashCode works from the
     * float's bit pattern, so 0.0f and -0.0f give different hashes.
     */
    @Override
    public final int hashCode() {
        // incrementId, paymentMode, productDetails and couponCode may be null,
        // so a response missing any of them hashes that field as 0.
        int result = this.incrementId == null ? 0 : this.incrementId.hashCode();
        // Example: for incrementId "A" (hash 65) and totalDiscount 0.0f (hash 0), result is 65 *
        // 31 + 0 = 2015 after this line.
        result = (result * 31) + Float.hashCode(this.totalDiscount);
        result = (result * 31) + (this.paymentMode == null ? 0 : this.paymentMode.hashCode());
        result = (result * 31) + Integer.hashCode(this.totalQty);
        result = (result * 31) + Float.hashCode(this.totalAmount);
        // List.hashCode calls hashCode on every element, so a non-null list pulls in
        // ProductDataModel.hashCode and its rules for non-null fields.
        result = (result * 31) + (this.productDetails == null ? 0 : this.productDetails.hashCode());
        result = (result * 31) + Float.hashCode(this.walletRedeemAmount);
        result = (result * 31) + Float.hashCode(this.giftCardRedeemAmount);
        result = (result * 31) + (this.couponCode == null ? 0 : this.couponCode.hashCode());
        result = (result * 31) + Float.hashCode(this.shippingCharges);
        result = (result * 31) + Float.hashCode(this.processingFees);
        result = (result * 31) + Float.hashCode(this.assemblyFees);

        return result;
    }

    /**
     * The printed label comes from the literal, not from the class name. Null strings and a null
     * list print as "null", and floats print in Float.toString form, e.g. 1500.0.
     */
    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();
        result.append("PFOrderDataModel");
        result.append("(incrementId=");
        result.append(this.incrementId);
        result.append(", ");
        result.append("totalDiscount=");
        result.append(this.totalDiscount);
        result.append(", ");
        result.append("paymentMode=");
        result.append(this.paymentMode);
        result.append(", ");
        result.append("totalQty=");
        result.append(this.totalQty);
        result.append(", ");
        result.append("totalAmount=");
        result.append(this.totalAmount);
        result.append(", ");
        result.append("productDetails=");
        result.append(this.productDetails);
        result.append(", ");
        result.append("walletRedeemAmount=");
        result.append(this.walletRedeemAmount);
        result.append(", ");
        result.append("giftCardRedeemAmount=");
        result.append(this.giftCardRedeemAmount);
        result.append(", ");
        result.append("couponCode=");
        result.append(this.couponCode);
        result.append(", ");
        result.append("shippingCharges=");
        result.append(this.shippingCharges);
        result.append(", ");
        result.append("processingFees=");
        result.append(this.processingFees);
        result.append(", ");
        result.append("assemblyFees=");
        result.append(this.assemblyFees);
        result.append(')');

        return result.toString();
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it also changes this order's
     * equals, hashCode and toString.
     */
    public final List<ProductDataModel> getProductDetails() {
        return this.productDetails;
    }

    /**
     * The identity check returns early. The instanceof test rejects null and other types. Each
     * remaining field is then passed with its counterpart to b.f, and the first false result ends
     * the comparison with false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OrderDataModel)) return false;

        OrderDataModel that = (OrderDataModel) other;

        if (!b.f(this.incrementId, that.incrementId)) return false;
        if (!b.f(this.totalDiscount, that.totalDiscount)) return false;
        if (!b.f(this.paymentMode, that.paymentMode)) return false;
        // totalQty is the only field here compared directly with !=, because it is a primitive
        // int.
        if (this.totalQty != that.totalQty) return false;
        if (!b.f(this.totalAmount, that.totalAmount)) return false;
        if (!b.f(this.productDetails, that.productDetails)) return false;
        if (!b.f(this.walletRedeemAmount, that.walletRedeemAmount)) return false;
        if (!b.f(this.giftCardRedeemAmount, that.giftCardRedeemAmount)) return false;
        if (!b.f(this.couponCode, that.couponCode)) return false;
        if (!b.f(this.shippingCharges, that.shippingCharges)) return false;
        if (!b.f(this.processingFees, that.processingFees)) return false;
        return b.f(this.assemblyFees, that.assemblyFees);
    }
}
