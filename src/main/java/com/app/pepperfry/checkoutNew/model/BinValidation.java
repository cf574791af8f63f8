/*
 * Gson-mapped BIN-validation answer: a validity flag, an offer text and the labels of an edit and
 * a proceed button. Every field starts null, so a key the JSON leaves out reads back as null.
 * equals, hashCode and toString all cover the same four fields in the same order.
 */
package com.app.pepperfry.checkoutNew.model;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class BinValidation {

    @SerializedName("is_valid")
    private Boolean isValid = null;

    @SerializedName("offer_validation_text")
    private String offerValidationText = null;

    @SerializedName("edit_button_text")
    private String editButtonText = null;

    @SerializedName("proceed_button_text")
    private String proceedButtonText = null;

    @Override
    public String toString() {
        return "BinValidation(isValid=" + this.isValid + ", offerValidationText=" + ((Object) this.offerValidationText) + ", editButtonText=" + ((Object) this.editButtonText) + ", proceedButtonText=" + ((Object) this.proceedButtonText) + ')';
    }

    public final String getEditButtonText() {
        return this.editButtonText;
    }

    public final String getOfferValidationText() {
        return this.offerValidationText;
    }

    public final String getProceedButtonText() {
        return this.proceedButtonText;
    }

    public final Boolean getIsValid() {
        return this.isValid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BinValidation)) {
            return false;
        }
        BinValidation binValidation = (BinValidation) other;
        // The doubled negations reduce to plain conditions: the result is false unless b.f holds
        // for isValid and then for each of the three texts in turn.
        if (!(!b.f(this.isValid, binValidation.isValid))) {
            return (!(b.f(this.offerValidationText, binValidation.offerValidationText) ^ true)) && !(b.f(this.editButtonText, binValidation.editButtonText) ^ true) && !(b.f(this.proceedButtonText, binValidation.proceedButtonText) ^ true);
        }
        return false;
    }

    @Override
    public int hashCode() {
        Boolean isValid = this.isValid;
        // Null counts as 0 and each step multiplies by 31, so an object with all four fields null
        // hashes to 0.
        int hash1 = (isValid != null ? isValid.hashCode() : 0) * 31;
        String offerValidationText = this.offerValidationText;
        int hash2 = (hash1 + (offerValidationText != null ? offerValidationText.hashCode() : 0)) * 31;
        String editButtonText = this.editButtonText;
        int hash3 = (hash2 + (editButtonText != null ? editButtonText.hashCode() : 0)) * 31;
        String proceedButtonText = this.proceedButtonText;
        return hash3 + (proceedButtonText != null ? proceedButtonText.hashCode() : 0);
    }

    /**
     * Same boxed value as getIsValid, so it can be null, and unboxing it straight into a boolean
     * throws NullPointerException.
     */
    public final Boolean isValid() {
        return this.isValid;
    }
}
