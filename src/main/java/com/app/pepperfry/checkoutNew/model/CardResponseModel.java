/*
 * Gson-mapped card lookup answer: a domestic flag kept as text, the card category, card type,
 * issuing bank and a nested BinValidation. Fields start null, and only the card type and the
 * nested validation have getters; binValidation() just delegates. equals and hashCode cover all
 * five fields in declaration order.
 */
package com.app.pepperfry.checkoutNew.model;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class CardResponseModel {

    @SerializedName("isDomestic")
    private String isDomestic = null;

    @SerializedName("cardCategory")
    private String cardCategory = null;

    @SerializedName("cardType")
    private String cardType = null;

    @SerializedName("issuingBank")
    private String issuingBank = null;

    @SerializedName("bin_validation")
    private BinValidation binValidation = null;

    @Override
    public String toString() {
        return "CardResponseModel(isDomestic=" + ((Object) this.isDomestic) + ", cardCategory=" + ((Object) this.cardCategory) + ", cardType=" + ((Object) this.cardType) + ", issuingBank=" + ((Object) this.issuingBank) + ", binValidation=" + this.binValidation + ')';
    }

    public final BinValidation getBinValidation() {
        return this.binValidation;
    }

    public final String getCardType() {
        return this.cardType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CardResponseModel) {
            CardResponseModel cardResponseModel = (CardResponseModel) other;
            // Fields are tried in order and the first one where b.f does not hold returns false;
            // the nested BinValidation is the last one tried.
            if (!b.f(this.isDomestic, cardResponseModel.isDomestic)) {
                return false;
            }
            if (!b.f(this.cardCategory, cardResponseModel.cardCategory)) {
                return false;
            }
            if (!b.f(this.cardType, cardResponseModel.cardType)) {
                return false;
            }
            if (b.f(this.issuingBank, cardResponseModel.issuingBank)) {
                return b.f(this.binValidation, cardResponseModel.binValidation);
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String isDomestic = this.isDomestic;
        // With only isDomestic set, the result is its hash times 31 to the fourth power, wrapping
        // on overflow as int arithmetic does.
        int hash1 = (isDomestic == null ? 0 : isDomestic.hashCode()) * 31;
        String cardCategory = this.cardCategory;
        int hash2 = (hash1 + (cardCategory == null ? 0 : cardCategory.hashCode())) * 31;
        String cardType = this.cardType;
        int hash3 = (hash2 + (cardType == null ? 0 : cardType.hashCode())) * 31;
        String issuingBank = this.issuingBank;
        int hash4 = (hash3 + (issuingBank == null ? 0 : issuingBank.hashCode())) * 31;
        BinValidation binValidation = this.binValidation;
        // The nested BinValidation adds its own field-based hashCode, so two answers whose nested
        // values are the same hash alike; a null one adds 0.
        return hash4 + (binValidation != null ? binValidation.hashCode() : 0);
    }

    /**
     * Same object as getBinValidation, and null when the JSON has no bin_validation key.
     */
    public final BinValidation binValidation() {
        return getBinValidation();
    }
}
