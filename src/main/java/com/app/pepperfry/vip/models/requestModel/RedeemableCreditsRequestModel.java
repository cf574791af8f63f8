/*
 * Immutable Gson request body for one product line under the snake_case keys given by the
 * annotations. It carries ids, three prices, a quantity, a coupon and two encrypted franchise
 * strings. The no-argument constructor supplies zero defaults. The full constructor takes every
 * field in the order product, category, brand, mrp, special, offer, quantity, coupon, franchise
 * IV, franchise, and toString, equals and hashCode all walk the fields in that same order. equals
 * returns false at the first field pair that b.f rejects.
 */
package com.app.pepperfry.vip.models.requestModel;


import com.google.gson.annotations.SerializedName;


public final class RedeemableCreditsRequestModel {

    /**
     * Ids and quantity are boxed Integers and may be null. A null field hashes as 0 and prints as
     * "null" in toString.
     */
    @SerializedName("brand_id")
    private final Integer brandId;

    @SerializedName("category_id")
    private final Integer categoryId;

    @SerializedName("coupon_code")
    private final String couponCode;

    /**
     * Gson writes the annotation's key, which is spelled differently from the field name, so
     * renaming the field does not change the JSON.
     */
    @SerializedName("encrypted_cocofrnchs")
    private final String encryptedCocoFranchise;

    @SerializedName("encrypted_franchise_id_iv")
    private final String encryptedFranchiseIdIv;

    /**
     * The three prices are boxed Doubles and are separate inputs. Nothing in this class checks how
     * mrp, special price and offer price relate to each other.
     */
    @SerializedName("mrp")
    private final Double mrp;

    @SerializedName("offer_price")
    private final Double offerPrice;

    @SerializedName("product_id")
    private final Integer productId;

    @SerializedName("quantity")
    private final Integer quantity;

    @SerializedName("special_price")
    private final Double specialPrice;

    /**
     * Numbers become 0 and prices 0.0, while the coupon and both encrypted strings stay null. With
     * Gson's default settings those null strings are left out of the JSON, while the zeros are
     * written.
     */
    public RedeemableCreditsRequestModel() {
        this(0, 0, 0, Double.valueOf(0.0D), Double.valueOf(0.0D), Double.valueOf(0.0D), 0, (String) null, (String) null, (String) null);
    }

    /**
     * Parameter order differs from field declaration order: specialPrice comes fifth and
     * offerPrice sixth. Both are Double, so swapping them at a call site still compiles.
     */
    public RedeemableCreditsRequestModel(Integer productId, Integer categoryId, Integer brandId, Double mrp, Double specialPrice, Double offerPrice, Integer quantity, String couponCode, String encryptedFranchiseIdIv, String encryptedCocoFranchise) {
        this.productId = productId;
        this.categoryId = categoryId;
        this.brandId = brandId;
        this.mrp = mrp;
        this.specialPrice = specialPrice;
        this.offerPrice = offerPrice;
        this.quantity = quantity;
        this.couponCode = couponCode;
        this.encryptedFranchiseIdIv = encryptedFranchiseIdIv;
        this.encryptedCocoFranchise = encryptedCocoFranchise;
    }

    @Override
    public final String toString() {
        // Lists every field, the encrypted strings included, in constructor order.
        StringBuilder builder = new StringBuilder("RedeemableCreditsRequestModel(productId=");
        builder.append(this.productId);
        builder.append(", categoryId=");
        builder.append(this.categoryId);
        builder.append(", brandId=");
        builder.append(this.brandId);
        builder.append(", mrp=");
        builder.append(this.mrp);
        builder.append(", specialPrice=");
        builder.append(this.specialPrice);
        builder.append(", offerPrice=");
        builder.append(this.offerPrice);
        builder.append(", quantity=");
        builder.append(this.quantity);
        builder.append(", couponCode=");
        builder.append(this.couponCode);
        builder.append(", encryptedFranchiseIdIv=");
        builder.append(this.encryptedFranchiseIdIv);
        builder.append(", encryptedCocoFranchise=");
        return builder.append(this.encryptedCocoFranchise).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RedeemableCreditsRequestModel)) {
            return false;
        }
        RedeemableCreditsRequestModel redeemableCreditsRequestModel = (RedeemableCreditsRequestModel) obj;
        if (!ch.qos.logback.core.net.ssl.b.f(this.productId, redeemableCreditsRequestModel.productId)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.categoryId, redeemableCreditsRequestModel.categoryId)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.brandId, redeemableCreditsRequestModel.brandId)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.mrp, redeemableCreditsRequestModel.mrp)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.specialPrice, redeemableCreditsRequestModel.specialPrice)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.offerPrice, redeemableCreditsRequestModel.offerPrice)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.quantity, redeemableCreditsRequestModel.quantity)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.couponCode, redeemableCreditsRequestModel.couponCode)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.encryptedFranchiseIdIv, redeemableCreditsRequestModel.encryptedFranchiseIdIv)) {
            return false;
        }
        // The tenth comparison's result is returned directly, so reaching it means the first nine
        // all passed.
        return ch.qos.logback.core.net.ssl.b.f(this.encryptedCocoFranchise, redeemableCreditsRequestModel.encryptedCocoFranchise);
    }

    @Override
    public final int hashCode() {
        int fieldHash;
        Integer productId = this.productId;
        // Stays 0 unless encryptedCocoFranchise is non-null. That field is the only one added
        // without a following multiplication by 31.
        int lastHash = 0;
        if (productId == null) {
            fieldHash = 0;
        } else {
            fieldHash = productId.hashCode();
        }
        // Each step adds the next field's hash (0 for null) to the running value and multiplies by
        // 31. Example: productId 1, categoryId 2 and all else null gives 31, then (31+2)*31 =
        // 1023, then seven more *31 steps and +0. The result is 33·31^8, wrapped by int overflow.
        int withProductId = fieldHash * 31;
        Integer categoryId = this.categoryId;
        if (categoryId == null) {
            fieldHash = 0;
        } else {
            fieldHash = categoryId.hashCode();
        }
        int withCategoryId = (withProductId + fieldHash) * 31;
        Integer brandId = this.brandId;
        if (brandId == null) {
            fieldHash = 0;
        } else {
            fieldHash = brandId.hashCode();
        }
        int withBrandId = (withCategoryId + fieldHash) * 31;
        Double mrp = this.mrp;
        if (mrp == null) {
            fieldHash = 0;
        } else {
            // Double.hashCode works on the value's bit pattern, so 0.0 and -0.0 give different
            // hashes.
            fieldHash = mrp.hashCode();
        }
        int withMrp = (withBrandId + fieldHash) * 31;
        Double specialPrice = this.specialPrice;
        if (specialPrice == null) {
            fieldHash = 0;
        } else {
            fieldHash = specialPrice.hashCode();
        }
        int withSpecialPrice = (withMrp + fieldHash) * 31;
        Double offerPrice = this.offerPrice;
        if (offerPrice == null) {
            fieldHash = 0;
        } else {
            fieldHash = offerPrice.hashCode();
        }
        int withOfferPrice = (withSpecialPrice + fieldHash) * 31;
        Integer quantity = this.quantity;
        if (quantity == null) {
            fieldHash = 0;
        } else {
            fieldHash = quantity.hashCode();
        }
        int withQuantity = (withOfferPrice + fieldHash) * 31;
        String couponCode = this.couponCode;
        if (couponCode == null) {
            fieldHash = 0;
        } else {
            fieldHash = couponCode.hashCode();
        }
        int withCouponCode = (withQuantity + fieldHash) * 31;
        String encryptedFranchiseIdIv = this.encryptedFranchiseIdIv;
        if (encryptedFranchiseIdIv == null) {
            fieldHash = 0;
        } else {
            fieldHash = encryptedFranchiseIdIv.hashCode();
        }
        int withFranchiseIdIv = (withCouponCode + fieldHash) * 31;
        String encryptedCocoFranchise = this.encryptedCocoFranchise;
        if (encryptedCocoFranchise != null) {
            lastHash = encryptedCocoFranchise.hashCode();
        }
        return withFranchiseIdIv + lastHash;
    }
}
