/*
 * Holds one payment entry, made of a payment id, an amount and a gift card details text, as a
 * value that cannot change and is mapped to payment_id, amount and gc_card_details. Callers pick
 * which arguments to drop through a bit mask, and entries compare and hash by all three fields.
 */
package com.app.pepperfry.checkoutNew.model;


import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

public final class PaymentDetail {

    @SerializedName("amount")
    private final Long amount;

    @SerializedName("gc_card_details")
    private final String gcCardDetails;

    @SerializedName("payment_id")
    private final Integer paymentId;

    public PaymentDetail() {
        // Mask 7 sets bits 1, 2 and 4, so all three fields are null.
        this(null, null, null, 7);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PaymentDetail(paymentId=");
        sb.append(this.paymentId);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", gcCardDetails=");
        return sb.append(this.gcCardDetails).append(')').toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentDetail)) {
            return false;
        }
        PaymentDetail paymentDetail = (PaymentDetail) obj;
        // paymentId is compared first, then amount, then gcCardDetails.
        if (!b.f(this.paymentId, paymentDetail.paymentId)) {
            return false;
        }
        if (!b.f(this.amount, paymentDetail.amount)) {
            return false;
        }
        return b.f(this.gcCardDetails, paymentDetail.gcCardDetails);
    }

    public int hashCode() {
        Integer paymentId = this.paymentId;
        // For example, paymentId 5 with the other fields null hashes to (5 * 31) * 31 = 4805.
        int withPaymentId = (paymentId == null ? 0 : paymentId.hashCode()) * 31;
        Long amount = this.amount;
        int withAmount = (withPaymentId + (amount == null ? 0 : amount.hashCode())) * 31;
        String gcCardDetails = this.gcCardDetails;
        return withAmount + (gcCardDetails != null ? gcCardDetails.hashCode() : 0);
    }

    /**
     * Bit 1 nulls paymentId, bit 2 nulls amount and bit 4 nulls gcCardDetails; other bits are not
     * read. Mask 6 therefore keeps only paymentId.
     */
    public PaymentDetail(Integer paymentId, Long amount, String gcCardDetails, int defaultsMask) {
        paymentId = (defaultsMask & 1) != 0 ? null : paymentId;
        amount = (defaultsMask & 2) != 0 ? null : amount;
        gcCardDetails = (defaultsMask & 4) != 0 ? null : gcCardDetails;
        this.paymentId = paymentId;
        this.amount = amount;
        this.gcCardDetails = gcCardDetails;
    }
}
