/*
 * Gson-mapped block of order text: a heading, content lines and a payment id. note and
 * couponCashback are nested sections of the same type, so sections can nest to any depth.
 */
package com.app.pepperfry.checkout.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class OrderSection {

    @SerializedName("content")
    private List<String> content;

    @SerializedName("heading")
    private String heading;

    @SerializedName("note")
    private OrderSection note;

    @SerializedName("payment_id")
    private int paymentId;

    /** A bespoke order's cashback, a section whose content lines are its amounts. */
    @SerializedName("coupon_cashback")
    private OrderSection couponCashback;

    public List<String> getContent() {
        return content;
    }

    public String getHeading() {
        return heading;
    }

    public OrderSection getNote() {
        return note;
    }

    public int getPaymentId() {
        return paymentId;
    }

    public OrderSection getCouponCashback() {
        return couponCashback;
    }

    public List<String> getAmounts() {
        // Returns the same list object as getContent(), not a copy, so a change made through one
        // is seen by the other.
        return content;
    }
}
