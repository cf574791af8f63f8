/*
 * Describes one wallet transaction as six strings that Gson reads from snake_case keys.
 * RecentTransactionsAdapter binds it to a row, and its TransactionDiffCallback compares rows by
 * the message and by hashCode. All values stay strings until bind time, when the adapter parses
 * the amount as a float and the expiry against DateUtils' pattern.
 */
package com.app.pepperfry.wallet.model;


import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

public final class TransactionListModel {

    @SerializedName("transaction_message")
    private String transactionMessage;

    @SerializedName("transaction_type")
    private String transactionType;

    @SerializedName("transaction_date")
    private String transactionDate;

    /**
     * The adapter uses this free text in two ways: it shows it after the expiring_on label, and it
     * tries to parse it as a date to decide whether the offer has expired.
     */
    @SerializedName("expiry")
    private String expiry;

    /**
     * The JSON key is amount, but the field and getter are named billAmount. The adapter parses it
     * with Float.parseFloat, and a null value makes the row show the sign with no digits.
     */
    @SerializedName("amount")
    private String billAmount;

    @SerializedName("invoice_number")
    private String invoiceNumber;

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("TransactionListModel(transactionMessage=");
        sb2.append((Object) transactionMessage);
        sb2.append(", transactionType=");
        sb2.append((Object) transactionType);
        sb2.append(", transactionDate=");
        sb2.append((Object) transactionDate);
        sb2.append(", expiry=");
        sb2.append((Object) expiry);
        sb2.append(", billAmount=");
        sb2.append((Object) billAmount);
        sb2.append(", invoiceNumber=");
        return sb2.append(invoiceNumber).append(')').toString();
    }

    public final String getBillAmount() {
        return billAmount;
    }

    public final String getExpiry() {
        return expiry;
    }

    public final String getInvoiceNumber() {
        return invoiceNumber;
    }

    public final String getTransactionDate() {
        return transactionDate;
    }

    public final String getTransactionMessage() {
        return transactionMessage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransactionListModel)) {
            return false;
        }
        TransactionListModel transactionListModel = (TransactionListModel) other;
        if (!b.f(transactionMessage, transactionListModel.transactionMessage)) {
            return false;
        }
        if (!b.f(transactionType, transactionListModel.transactionType)) {
            return false;
        }
        if (!b.f(transactionDate, transactionListModel.transactionDate)) {
            return false;
        }
        if (!b.f(expiry, transactionListModel.expiry)) {
            return false;
        }
        if (!b.f(billAmount, transactionListModel.billAmount)) {
            return false;
        }
        return b.f(invoiceNumber, transactionListModel.invoiceNumber);
    }

    public final String getTransactionType() {
        return transactionType;
    }

    /**
     * Combines all six fields in declaration order with a factor of 31, counting nulls as 0.
     * Because the diff callback compares these hashes, any field added later must also be included
     * here for a change in it to rebind a row.
     */
    @Override
    public final int hashCode() {
        String str = transactionMessage;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = transactionType;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = transactionDate;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = expiry;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = billAmount;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = invoiceNumber;
        return hashCode5 + (str6 != null ? str6.hashCode() : 0);
    }
}
