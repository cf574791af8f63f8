package com.app.pepperfry.giftcard.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One gift card applied to the order (GiftCardsResponse's list): its id, its number, the suffix that the row shows
 * in bold after the card name, and the row's text (the amount it pays).
 */
public final class GiftCard {
    @SerializedName("id")
    private String id;

    @SerializedName("card_no")
    private String cardNo;

    @SerializedName("title_suffix")
    private String titleSuffix;

    @SerializedName("gift_card_text")
    private String giftCardText;

    public final String getId() {
        return id;
    }

    public final String getCardNo() {
        return cardNo;
    }

    public final String getTitleSuffix() {
        return titleSuffix;
    }

    public final String getGiftCardText() {
        return giftCardText;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GiftCard)) {
            return false;
        }
        GiftCard card = (GiftCard) other;
        return Objects.equals(id, card.id) && Objects.equals(cardNo, card.cardNo)
                && Objects.equals(titleSuffix, card.titleSuffix) && Objects.equals(giftCardText, card.giftCardText);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, cardNo, titleSuffix, giftCardText);
    }
}
