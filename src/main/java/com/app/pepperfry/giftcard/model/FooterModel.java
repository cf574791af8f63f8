/*
 * Gson-mapped footer with two strings read from the keys received_gift_card and check_balance,
 * compared and hashed by both fields.
 */
package com.app.pepperfry.giftcard.model;

import com.google.gson.annotations.SerializedName;

public final class FooterModel {
    @SerializedName("received_gift_card")
    private String receivedGiftCard;
    @SerializedName("check_balance")
    private String checkBalance;

    public String toString() {
        // The receivedGiftCard field is printed under the shorter label receivedGC.
        return "FooterModel(receivedGC=" + receivedGiftCard + ", checkBalance=" + checkBalance + ')';
    }

    public final String getCheckBalance() {
        return checkBalance;
    }

    public final String getReceivedGiftCard() {
        return receivedGiftCard;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FooterModel)) {
            return false;
        }
        // Fields are compared in order through the helper, and the first mismatch returns false.
        FooterModel footerModel = (FooterModel) obj;
        if (!ch.qos.logback.core.net.ssl.b.f(receivedGiftCard, footerModel.receivedGiftCard)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(checkBalance, footerModel.checkBalance)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = receivedGiftCard;
        int i2 = 0;
        // Null fields count as 0: receivedGiftCard "a" with a null checkBalance gives 97 * 31 =
        // 3007.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = checkBalance;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return hashCode + i2;
    }
}
