/*
 * Carries one gift-card balance reply as nine strings, each filled by Gson from the JSON key named
 * in its annotation. Only balance, expiry date and note have getters; the other fields take part
 * only in toString, equals and hashCode. Every value, amounts and dates included, stays as raw
 * text with no parsing or checking, and a missing key leaves its field null.
 */
package com.app.pepperfry.giftcard.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class GiftCardBalanceModel {

    @SerializedName("amount")
    private String amount;

    @SerializedName("card")
    private String card;

    @SerializedName("pin")
    private String pin;

    /**
     * Gson matches keys case-sensitively, so these capitalised keys must arrive exactly as
     * written; a key spelled transactionId in lower case would leave this field null.
     */
    @SerializedName("TransactionId")
    private String transactionId;

    @SerializedName("ApprovalCode")
    private String approvalCode;

    @SerializedName("ResponseMessage")
    private String responseMessage;

    @SerializedName("balance")
    private String balance;

    @SerializedName("expiry_date")
    private String expiryDate;

    @SerializedName("note")
    private String note;

    @Override
    public String toString() {
        // Lists all nine fields, card and pin included, with a null field shown as the text null.
        return "GiftCardBalanceModel(amount=" + ((Object) amount) + ", card=" + ((Object) card) + ", pin=" + ((Object) pin) + ", transactionId=" + ((Object) transactionId) + ", approvalCode=" + ((Object) approvalCode) + ", responseMessage=" + ((Object) responseMessage) + ", balance=" + ((Object) balance) + ", expiryDate=" + ((Object) expiryDate) + ", note=" + ((Object) note) + ')';
    }

    public final String getBalance() {
        return balance;
    }

    public final String getExpiryDate() {
        return expiryDate;
    }

    public final String getNote() {
        return note;
    }

    @Override
    public boolean equals(Object other) {
        // Because the class is final and checked with instanceof, only another
        // GiftCardBalanceModel can be equal, and all nine fields must match, with null matching
        // null.
        if (this == other) return true;
        if (!(other instanceof GiftCardBalanceModel)) return false;
        GiftCardBalanceModel that = (GiftCardBalanceModel) other;
        if (!Objects.equals(amount, that.amount)) return false;
        if (!Objects.equals(card, that.card)) return false;
        if (!Objects.equals(pin, that.pin)) return false;
        if (!Objects.equals(transactionId, that.transactionId)) return false;
        if (!Objects.equals(approvalCode, that.approvalCode)) return false;
        if (!Objects.equals(responseMessage, that.responseMessage)) return false;
        if (!Objects.equals(balance, that.balance)) return false;
        if (!Objects.equals(expiryDate, that.expiryDate)) return false;
        if (!Objects.equals(note, that.note)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Follows the same field order as equals; a reply where only note is set hashes to note's
        // string hash, because every earlier step yields 0 and the last step adds that hash to 31
        // * 0.
        int result = amount != null ? amount.hashCode() : 0;
        result = 31 * result + (card != null ? card.hashCode() : 0);
        result = 31 * result + (pin != null ? pin.hashCode() : 0);
        result = 31 * result + (transactionId != null ? transactionId.hashCode() : 0);
        result = 31 * result + (approvalCode != null ? approvalCode.hashCode() : 0);
        result = 31 * result + (responseMessage != null ? responseMessage.hashCode() : 0);
        result = 31 * result + (balance != null ? balance.hashCode() : 0);
        result = 31 * result + (expiryDate != null ? expiryDate.hashCode() : 0);
        result = 31 * result + (note != null ? note.hashCode() : 0);
        return result;
    }
}
