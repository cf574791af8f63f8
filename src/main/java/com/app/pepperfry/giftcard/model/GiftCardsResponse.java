/*
 * Holds the reply to a gift-card request: totals, a card-detail string, a button label, the card
 * list, a proceed flag and a success message, all set by Gson. Missing keys leave objects null,
 * the float at 0.0 and the flag false.
 */
package com.app.pepperfry.giftcard.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * There is no equals or hashCode, so two responses are equal only when they are the same object.
 */
public final class GiftCardsResponse {


    @SerializedName("total_payable_amount")
    private float totalPayableAmount;

    @SerializedName("gc_card_details")
    private String gcCardDetails;

    @SerializedName("button")
    private String button;

    @SerializedName("giftcards")
    private ArrayList<GiftCard> giftcards;

    @SerializedName("total_amount")
    private String totalAmount;

    @SerializedName("proceed_flag")
    private boolean proceedFlag;

    @SerializedName("success_message")
    private String successMessage;

    public final ArrayList<GiftCard> getGiftcards() {
        return giftcards;
    }

    public final String getGcCardDetails() {
        return gcCardDetails;
    }

    public final float getTotalPayableAmount() {
        return totalPayableAmount;
    }

    public final String getSuccessMessage() {
        return successMessage;
    }
}
