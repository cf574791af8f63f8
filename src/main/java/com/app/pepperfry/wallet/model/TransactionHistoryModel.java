/*
 * Holds a button text and a target URL string, which Gson fills from button_text and target_url.
 * Both have getters, and equals, hashCode and toString are based on their values.
 */
package com.app.pepperfry.wallet.model;


import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

public final class TransactionHistoryModel {

    @SerializedName("button_text")
    private String buttonText;

    @SerializedName("target_url")
    private String targetUrl;

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("TransactionHistoryModel(buttonText=");
        sb2.append((Object) buttonText);
        sb2.append(", targetUrl=");
        return sb2.append(targetUrl).append(')').toString();
    }

    public final String getButtonText() {
        return buttonText;
    }

    public final String getTargetUrl() {
        return targetUrl;
    }

    /**
     * Identical references return true at once, and anything that is not a
     * TransactionHistoryModel, null included, returns false. After that, both fields are checked
     * through b.f.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransactionHistoryModel)) {
            return false;
        }
        TransactionHistoryModel transactionHistoryModel = (TransactionHistoryModel) other;
        if (!b.f(buttonText, transactionHistoryModel.buttonText)) {
            return false;
        }
        return b.f(targetUrl, transactionHistoryModel.targetUrl);
    }

    /**
     * The hash is 31 times the button text hash plus the URL hash, with nulls counting as 0, so
     * both fields null give 0.
     */
    @Override
    public final int hashCode() {
        String str = buttonText;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = targetUrl;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }
}
