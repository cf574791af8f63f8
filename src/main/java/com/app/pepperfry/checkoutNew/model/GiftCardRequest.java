/*
 * Holds ten text and flag fields sent as JSON under gc_card_details, total_amount, gv_number,
 * gv_pin, card, increment_id, vpa, coupon_code, is_bank_offer and buy_now. An instance is built
 * empty or partly filled through a masked constructor and then completed with setters, several of
 * which come in pairs that write the same field. equals, hashCode and toString all cover the same
 * ten fields.
 */
package com.app.pepperfry.checkoutNew.model;

import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

public final class GiftCardRequest {

    /**
     * Final, so only the constructor sets it, and the no-arg constructor leaves it null.
     */
    @SerializedName("buy_now")
    private final Boolean isBuyNow;

    /**
     * Only the constructor writes isBankOffer, cardNumber, incrementId and vpa; no setter exists
     * for them.
     */
    @SerializedName("is_bank_offer")
    private Boolean isBankOffer;

    @SerializedName("card")
    private String cardNumber;

    @SerializedName("coupon_code")
    private String couponCode;

    @SerializedName("gc_card_details")
    private String gcDetails;

    @SerializedName("increment_id")
    private String incrementId;

    @SerializedName("gv_number")
    private String gvNumber;

    @SerializedName("gv_pin")
    private String gvPin;

    @SerializedName("total_amount")
    private String totalAmount;

    @SerializedName("vpa")
    private String vpa;

    public GiftCardRequest() {
        // 1023 sets bits 1 through 512, so every masked argument becomes null and all ten fields
        // start null.
        this(null, null, null, null, null, null, null, null, 1023);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GiftCardRequestModel(gcDetails=");
        sb.append((Object) this.gcDetails);
        sb.append(", totalAmount=");
        sb.append((Object) this.totalAmount);
        sb.append(", gvNumber=");
        sb.append((Object) this.gvNumber);
        sb.append(", gvPin=");
        sb.append((Object) this.gvPin);
        sb.append(", cardNumber=");
        sb.append((Object) this.cardNumber);
        sb.append(", incrementId=");
        sb.append((Object) this.incrementId);
        sb.append(", vpa=");
        sb.append((Object) this.vpa);
        sb.append(", couponCode=");
        sb.append((Object) this.couponCode);
        sb.append(", isBankOffer=");
        sb.append(this.isBankOffer);
        sb.append(", isBuyNow=");
        sb.append(this.isBuyNow);
        sb.append(')');
        return sb.toString();
    }

    /** The payment screen's names: the applied coupon code, the gift card's number and pin, the amount to pay. */
    public String getCheckout() {
        return couponCode;
    }

    /**
     * Writes couponCode, the same field the constructor's couponCode argument fills.
     */
    public void setCheckout(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getGiftCardNumber() {
        return gvNumber;
    }

    public void setGiftCardNumber(String gvNumber) {
        this.gvNumber = gvNumber;
    }

    public String getPin() {
        return gvPin;
    }

    public void setPin(String gvPin) {
        this.gvPin = gvPin;
    }

    public String getPaid_amount() {
        return totalAmount;
    }

    public void setPaid_amount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setGcDetails(String gcDetails) {
        this.gcDetails = gcDetails;
    }

    /**
     * Writes the same field as setGiftCardNumber. setGvPin pairs with setPin, and setTotalAmount
     * with setPaid_amount, in the same way, so whichever runs last wins.
     */
    public void setGvNumber(String gvNumber) {
        this.gvNumber = gvNumber;
    }

    public void setGvPin(String gvPin) {
        this.gvPin = gvPin;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Compares in the order gcDetails, totalAmount, gvNumber, gvPin, cardNumber, incrementId, vpa,
     * couponCode, isBankOffer, isBuyNow, and stops at the first false from b.f.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiftCardRequest)) {
            return false;
        }
        GiftCardRequest giftCardRequest = (GiftCardRequest) obj;
        if (!b.f(this.gcDetails, giftCardRequest.gcDetails)) {
            return false;
        }
        if (!b.f(this.totalAmount, giftCardRequest.totalAmount)) {
            return false;
        }
        if (!b.f(this.gvNumber, giftCardRequest.gvNumber)) {
            return false;
        }
        if (!b.f(this.gvPin, giftCardRequest.gvPin)) {
            return false;
        }
        if (!b.f(this.cardNumber, giftCardRequest.cardNumber)) {
            return false;
        }
        if (!b.f(this.incrementId, giftCardRequest.incrementId)) {
            return false;
        }
        if (!b.f(this.vpa, giftCardRequest.vpa)) {
            return false;
        }
        if (!b.f(this.couponCode, giftCardRequest.couponCode)) {
            return false;
        }
        if (!b.f(this.isBankOffer, giftCardRequest.isBankOffer)) {
            return false;
        }
        return b.f(this.isBuyNow, giftCardRequest.isBuyNow);
    }

    /**
     * A 31-based fold in the same field order as equals, with null as 0; an instance whose only
     * non-null field is isBuyNow = TRUE hashes to 1231, the hash of Boolean.TRUE.
     */
    public int hashCode() {
        String gcDetails = this.gcDetails;
        int buyNowHash = 0;
        int withGcDetails = (gcDetails == null ? 0 : gcDetails.hashCode()) * 31;
        String totalAmount = this.totalAmount;
        int withTotalAmount = (withGcDetails + (totalAmount == null ? 0 : totalAmount.hashCode())) * 31;
        String gvNumber = this.gvNumber;
        int withGvNumber = (withTotalAmount + (gvNumber == null ? 0 : gvNumber.hashCode())) * 31;
        String gvPin = this.gvPin;
        int withGvPin = (withGvNumber + (gvPin == null ? 0 : gvPin.hashCode())) * 31;
        String cardNumber = this.cardNumber;
        int withCardNumber = (withGvPin + (cardNumber == null ? 0 : cardNumber.hashCode())) * 31;
        String incrementId = this.incrementId;
        int withIncrementId = (withCardNumber + (incrementId == null ? 0 : incrementId.hashCode())) * 31;
        String vpa = this.vpa;
        int withVpa = (withIncrementId + (vpa == null ? 0 : vpa.hashCode())) * 31;
        String couponCode = this.couponCode;
        int withCouponCode = (withVpa + (couponCode == null ? 0 : couponCode.hashCode())) * 31;
        Boolean bankOffer = this.isBankOffer;
        int withBankOffer = (withCouponCode + (bankOffer == null ? 0 : bankOffer.hashCode())) * 31;
        Boolean buyNow = this.isBuyNow;
        if (buyNow != null) {
            buyNowHash = buyNow.hashCode();
        }
        return withBankOffer + buyNowHash;
    }

    /**
     * Each bit nulls one argument: 1 gcDetails, 2 totalAmount, 16 cardNumber, 32 incrementId, 64
     * vpa, 128 couponCode, 256 isBankOffer, 512 isBuyNow. Bits 4 and 8 are not read. For example,
     * mask 3 keeps every argument except gcDetails and totalAmount.
     */
    public GiftCardRequest(String gcDetails, String totalAmount, String cardNumber, String incrementId, String vpa, String couponCode, Boolean isBankOffer, Boolean isBuyNow, int defaultsMask) {
        gcDetails = (defaultsMask & 1) != 0 ? null : gcDetails;
        totalAmount = (defaultsMask & 2) != 0 ? null : totalAmount;
        cardNumber = (defaultsMask & 16) != 0 ? null : cardNumber;
        incrementId = (defaultsMask & 32) != 0 ? null : incrementId;
        vpa = (defaultsMask & 64) != 0 ? null : vpa;
        couponCode = (defaultsMask & 128) != 0 ? null : couponCode;
        isBankOffer = (defaultsMask & 256) != 0 ? null : isBankOffer;
        isBuyNow = (defaultsMask & 512) != 0 ? null : isBuyNow;
        this.gcDetails = gcDetails;
        this.totalAmount = totalAmount;
        // These two fields have no constructor argument and always start null; only their setters
        // fill them.
        this.gvNumber = null;
        this.gvPin = null;
        this.cardNumber = cardNumber;
        this.incrementId = incrementId;
        this.vpa = vpa;
        this.couponCode = couponCode;
        this.isBankOffer = isBankOffer;
        this.isBuyNow = isBuyNow;
    }
}
