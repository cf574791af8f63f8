/*
 * Holds top-level gift-card page content: three titles and the nested buy and redeem sections,
 * filled by Gson from the annotated keys. Getters expose only the two sections; the titles are
 * read only by toString, equals and hashCode.
 */
package com.app.pepperfry.giftcard.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class GiftCardModel {

    @SerializedName("title")
    private String title;

    @SerializedName("buy_title")
    private String buyTitle;

    @SerializedName("redeem_title")
    private String redeemTitle;

    @SerializedName("buy")
    private BuyModel buyModel;

    @SerializedName("redeem")
    private RedeemModel redeemModel;

    @Override
    public String toString() {
        return "GiftCardModel(title=" + ((Object) title) + ", buyTitle=" + ((Object) buyTitle) + ", redeemTitle=" + ((Object) redeemTitle) + ", buyModel=" + buyModel + ", redeemModel=" + redeemModel + ')';
    }


    /**
     * Returns null when the JSON has no buy key.
     */
    public final BuyModel getBuyModel() {
        return buyModel;
    }



    public final RedeemModel getRedeemModel() {
        return redeemModel;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GiftCardModel)) return false;
        GiftCardModel that = (GiftCardModel) other;
        if (!Objects.equals(title, that.title)) return false;
        if (!Objects.equals(buyTitle, that.buyTitle)) return false;
        if (!Objects.equals(redeemTitle, that.redeemTitle)) return false;
        if (!Objects.equals(buyModel, that.buyModel)) return false;
        if (!Objects.equals(redeemModel, that.redeemModel)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Objects.hashCode returns 0 for null, the same as the explicit null checks above it, so
        // all five fields fold the same way and match the set compared in equals.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (buyTitle != null ? buyTitle.hashCode() : 0);
        result = 31 * result + (redeemTitle != null ? redeemTitle.hashCode() : 0);
        result = 31 * result + Objects.hashCode(buyModel);
        result = 31 * result + Objects.hashCode(redeemModel);
        return result;
    }
}
