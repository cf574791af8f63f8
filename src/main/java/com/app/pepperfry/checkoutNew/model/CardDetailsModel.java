/*
 * Mutable holder with public fields for what a card form holds: number, name, expiry month and
 * year, CVV, a validity text and a validity flag. The six-argument constructor applies a bit mask
 * that can null out each passed value, and the no-arg constructor uses it to start with everything
 * empty. equals and hashCode walk all seven fields in declaration order.
 */
package com.app.pepperfry.checkoutNew.model;

import ch.qos.logback.core.net.ssl.b;

public final class CardDetailsModel {
    public String cardNumber;
    public String cardName;
    public String cardMonth;
    public String cardYear;
    public String cardCVV;
    public String cardValidity;
    public boolean isValid;

    @Override
    public String toString() {
        return "CardDetailsModel(cardNumber=" + ((Object) this.cardNumber) + ", cardName=" + ((Object) this.cardName) + ", cardMonth=" + ((Object) this.cardMonth) + ", cardYear=" + ((Object) this.cardYear) + ", cardCVV=" + ((Object) this.cardCVV) + ", cardValidity=" + ((Object) this.cardValidity) + ", isValid=" + this.isValid + ')';
    }

    public CardDetailsModel() {
        // 127 is 1+2+4+8+16+32+64, every mask bit set, so each argument passed here is dropped and
        // all fields start null or false.
        this(null, null, null, null, false, 127);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardDetailsModel)) {
            return false;
        }
        CardDetailsModel cardDetailsModel = (CardDetailsModel) other;
        // False unless b.f holds for cardNumber and then for each later string field, and the two
        // flags match.
        if (!(b.f(this.cardNumber, cardDetailsModel.cardNumber) ^ true)) {
            return (!(b.f(this.cardName, cardDetailsModel.cardName) ^ true)) && !(b.f(this.cardMonth, cardDetailsModel.cardMonth) ^ true) && !(b.f(this.cardYear, cardDetailsModel.cardYear) ^ true) && !(b.f(this.cardCVV, cardDetailsModel.cardCVV) ^ true) && !(b.f(this.cardValidity, cardDetailsModel.cardValidity) ^ true) && this.isValid == cardDetailsModel.isValid;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String cardNumber = this.cardNumber;
        int hash1 = (cardNumber != null ? cardNumber.hashCode() : 0) * 31;
        String cardName = this.cardName;
        int hash2 = (hash1 + (cardName != null ? cardName.hashCode() : 0)) * 31;
        String cardMonth = this.cardMonth;
        int hash3 = (hash2 + (cardMonth != null ? cardMonth.hashCode() : 0)) * 31;
        String cardYear = this.cardYear;
        int hash4 = (hash3 + (cardYear != null ? cardYear.hashCode() : 0)) * 31;
        String cardCVV = this.cardCVV;
        int hash5 = (hash4 + (cardCVV != null ? cardCVV.hashCode() : 0)) * 31;
        String cardValidity = this.cardValidity;
        int hash6 = (hash5 + (cardValidity != null ? cardValidity.hashCode() : 0)) * 31;
        // The flag adds 1 or 0 as the last term and is not multiplied again.
        int valid = this.isValid ? 1 : 0;
        return hash6 + valid;
    }

    // Each set bit in mask resets the matching argument to its default; month and year always start empty
    public CardDetailsModel(String cardNumber, String cardName, String cardCVV, String cardValidity, boolean isValid, int mask) {
        // Bits 4 and 8 are never read, since month and year are not parameters; with mask 3 the
        // number and name become null while CVV, validity and the flag keep what was passed.
        cardNumber = (mask & 1) != 0 ? null : cardNumber;
        cardName = (mask & 2) != 0 ? null : cardName;
        cardCVV = (mask & 16) != 0 ? null : cardCVV;
        cardValidity = (mask & 32) != 0 ? null : cardValidity;
        isValid = (mask & 64) != 0 ? false : isValid;
        this.cardNumber = cardNumber;
        this.cardName = cardName;
        this.cardMonth = null;
        this.cardYear = null;
        this.cardCVV = cardCVV;
        this.cardValidity = cardValidity;
        this.isValid = isValid;
    }
}
