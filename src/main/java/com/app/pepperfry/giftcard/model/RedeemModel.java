/*
 * Groups the redeem section into a balance-check part, a content part and a footer part, read by
 * Gson from the keys check_balance, content and footer and exposed through getters.
 */
package com.app.pepperfry.giftcard.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class RedeemModel {

    @SerializedName("check_balance")
    private CheckBalanceModel checkBalance;

    @SerializedName("content")
    private ContentModel content;

    @SerializedName("footer")
    private FaqModel footer;

    @Override
    public String toString() {
        return "RedeemModel(checkBalance=" + checkBalance + ", content=" + content + ", footer=" + footer + ')';
    }

    public final CheckBalanceModel getCheckBalance() {
        return checkBalance;
    }

    public final ContentModel getContent() {
        return content;
    }

    public final FaqModel getFooter() {
        return footer;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RedeemModel)) return false;
        RedeemModel that = (RedeemModel) other;
        // Equality and hashing hand off to each of the three nested types' own equals and
        // hashCode.
        if (!Objects.equals(checkBalance, that.checkBalance)) return false;
        if (!Objects.equals(content, that.content)) return false;
        if (!Objects.equals(footer, that.footer)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null part, so a redeem section with all three parts
        // missing hashes to 0.
        int result = Objects.hashCode(checkBalance);
        result = 31 * result + Objects.hashCode(content);
        result = 31 * result + Objects.hashCode(footer);
        return result;
    }
}
