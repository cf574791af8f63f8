/*
 * Holds an EMI breakup as Gson binds it from JSON: a top-level label and bank list, one EmiSection
 * for credit cards and one for debit cards, no cost EMI text, notes, and an EmiTenureModel for
 * other banks. EmiSection pairs its bound heading and bank list with public fields that any caller
 * can write directly: the selection flags, the offered and chosen PaymentOptionListModel, the
 * typed card, an error flag and an issuer number. Both classes build equals and hashCode from the
 * same fields in the same order. Writing one of those fields after the object is placed in a
 * hash-based collection therefore changes its hash.
 */
package com.app.pepperfry.emi.model;

import com.app.pepperfry.checkoutNew.model.CardDetailsModel;
import com.app.pepperfry.checkoutNew.model.PaymentOptionListModel;
import com.app.pepperfry.kbase.networking.parse.JsonFieldName;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** EMI breakup data: bank list, credit and debit card EMI sections, no cost EMI terms, notes and other banks' EMIs. */
public final class EmiBreakupDataModel {
    @SerializedName(value = "label")
    private String label;

    /**
     * Uses the JSON key "list", the same key that EmiSection.bankList uses inside each card
     * section; this outer list belongs to the breakup as a whole.
     */
    @SerializedName(value = "list")
    private List<EmiDataModel> bankList;

    /**
     * Each card section is a separate object, so flags set on creditCardEmi leave debitCardEmi
     * untouched; either one stays null when the JSON omits its key.
     */
    @SerializedName(value = "CREDIT_CARD_EMI")
    private EmiSection creditCardEmi;

    @SerializedName(value = "DEBIT_CARD_EMI")
    private EmiSection debitCardEmi;

    @SerializedName(value = "no_cost_emi_tnc")
    private String noCostEmiTnc;

    @SerializedName(value = "no_cost_label")
    private String noCostLabel;

    /**
     * Declared as ArrayList rather than List, so getNoteList hands callers that concrete type.
     */
    @SerializedName(value = "note")
    private ArrayList<String> noteList;

    /**
     * The "others" key holds a whole EmiTenureModel, so equality and hashing of this model also go
     * through that model's own fields.
     */
    @SerializedName(value = "others")
    private EmiTenureModel otherEmiModel;

    @Override
    public String toString() {
        // Labels the noCostEmiTnc value "no_cost_emi_tnc=" after its JSON key, while the other
        // entries use field names.
        return "EmiBreakupDataModel(label=" + this.label + ", list=" + this.bankList + ", creditCardEmi=" + this.creditCardEmi + ", debitCardEmi=" + this.debitCardEmi + ", no_cost_emi_tnc=" + this.noCostEmiTnc + ", no_cost_label=" + this.noCostLabel + ", noteList=" + this.noteList + ", otherEmiModel=" + this.otherEmiModel + ')';
    }

    public final EmiSection getCreditCardEmi() {
        return this.creditCardEmi;
    }

    public final EmiSection getDebitCardEmi() {
        return this.debitCardEmi;
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this model and its
     * hashCode.
     */
    public final List<EmiDataModel> getBankList() {
        return this.bankList;
    }

    public final String getNoCostEmiTnc() {
        return this.noCostEmiTnc;
    }

    /**
     * Compares the eight fields pairwise in declaration order through b.f and returns false at the
     * first pair that b.f rejects; only an EmiBreakupDataModel or a subclass can match.
     */
    public final boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (!(o instanceof EmiBreakupDataModel)) {
            return false;
        }
        EmiBreakupDataModel emiBreakupDataModel = (EmiBreakupDataModel) o;
        if (!ch.qos.logback.core.net.ssl.b.f(this.label, emiBreakupDataModel.label)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.bankList, emiBreakupDataModel.bankList)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.creditCardEmi, emiBreakupDataModel.creditCardEmi)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.debitCardEmi, emiBreakupDataModel.debitCardEmi)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.noCostEmiTnc, emiBreakupDataModel.noCostEmiTnc)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.noCostLabel, emiBreakupDataModel.noCostLabel)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.noteList, emiBreakupDataModel.noteList)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.otherEmiModel, emiBreakupDataModel.otherEmiModel)) {
            return false;
        }
        return true;
    }

    public final String getNoCostLabel() {
        return this.noCostLabel;
    }

    public final ArrayList<String> getNoteList() {
        return this.noteList;
    }

    public final EmiTenureModel getOtherEmiModel() {
        return this.otherEmiModel;
    }

    /**
     * Folds the eight fields in the same order as equals, scaling the running total by 31 before
     * each addition and counting a null field as 0; int overflow wraps silently. With every field
     * null except an empty noteList (list hash 1), the total stays 0 up to noteList, becomes (0 +
     * 1) * 31 = 31, and adds 0 for otherEmiModel, giving 31.
     */
    public final int hashCode() {
        int i2;
        String str = this.label;
        int i3 = 0;
        if (str == null) {
            i2 = 0;
        } else {
            i2 = str.hashCode();
        }
        int i4 = i2 * 31;
        List<EmiDataModel> bankList2 = this.bankList;
        // Writes i3 here while the later fields reuse i2, so the reset of i3 to 0 has no effect on
        // the result.
        if (bankList2 == null) {
            i3 = 0;
        } else {
            i3 = bankList2.hashCode();
        }
        int i5 = (i4 + i3) * 31;
        EmiSection emiSection = this.creditCardEmi;
        int i6 = 0;
        if (emiSection == null) {
            i2 = 0;
        } else {
            i2 = emiSection.hashCode();
        }
        int i7 = (i5 + i2) * 31;
        EmiSection emiSection2 = this.debitCardEmi;
        if (emiSection2 == null) {
            i2 = 0;
        } else {
            i2 = emiSection2.hashCode();
        }
        int i8 = (i7 + i2) * 31;
        String str2 = this.noCostEmiTnc;
        if (str2 == null) {
            i2 = 0;
        } else {
            i2 = str2.hashCode();
        }
        int i9 = (i8 + i2) * 31;
        String str3 = this.noCostLabel;
        if (str3 == null) {
            i2 = 0;
        } else {
            i2 = str3.hashCode();
        }
        int i10 = (i9 + i2) * 31;
        ArrayList<String> arrayList = this.noteList;
        if (arrayList == null) {
            i2 = 0;
        } else {
            i2 = arrayList.hashCode();
        }
        int i11 = (i10 + i2) * 31;
        EmiTenureModel emiTenureModel = this.otherEmiModel;
        // i6 keeps its initial 0 when otherEmiModel is null, so a missing "others" key adds
        // nothing to the final sum.
        if (emiTenureModel != null) {
            i6 = emiTenureModel.hashCode();
        }
        return i11 + i6;
    }



    /** EMI section of one card type with its bank list and selection state. */
    public static final class EmiSection {
        /**
         * The bound fields (heading, bankList, subHeading) come from the JSON; the public fields
         * below are written by callers, with booleans starting false, references null and
         * payuIssuer 0 until something sets them.
         */
        @SerializedName(value = "heading")
        private String heading;

        @SerializedName(value = "list")
        private List<EmiDataModel> bankList;

        @SerializedName(value = "sub_heading")
        private String subHeading;

        /**
         * isSelected, isForceValidation and payuIssuer all take part in equals and hashCode, so
         * toggling any of them makes the section unequal to a copy taken before the change.
         */
        @JsonFieldName
        public boolean isSelected;

        @JsonFieldName
        public List<PaymentOptionListModel> emiList;

        @JsonFieldName
        public PaymentOptionListModel selectedEmi;

        /**
         * The same field is also read through getCardDetails.
         */
        @JsonFieldName
        public CardDetailsModel cardDetailsModel;

        /**
         * The same flag is read and written through getShowError and setShowError, so either
         * access path changes equality and the hash.
         */
        @JsonFieldName
        public boolean isForceValidation;

        @JsonFieldName
        public int payuIssuer;

        /** A plan of the section was confirmed (cleared with the chosen plan). */
        public boolean isOptionSelected;


        /**
         * Prints every field that equals compares; isOptionSelected is left out, as it is in
         * equals and hashCode, so two sections that differ only in that flag compare equal and
         * hash alike.
         */
        public final String toString() {
            return "EMI(list=" + this.bankList + ", heading=" + this.heading + ", " +
                    "subHeading=" + this.subHeading + ", isSelected=" + this.isSelected + ", " +
                    "emiList=" + this.emiList + ", selectedEmi=" + this.selectedEmi + ", " +
                    "cardDetailsModel=" + this.cardDetailsModel + ", isForceValidation=" +
                    this.isForceValidation + ", payuIssuer=" + this.payuIssuer + ')';
        }

        public final String getHeading() {
            return this.heading;
        }

        public final List<EmiDataModel> getBankList() {
            return this.bankList;
        }

        public final String getSubHeading() {
            return this.subHeading;
        }

        /** The confirmed bank, whose selected option is the chosen tenure (null until a plan is confirmed). */
        public final PaymentOptionListModel getTenure() {
            return selectedEmi;
        }

        /** The card typed in the section's form, and its error flag, as the payment click reads them. */
        public final CardDetailsModel getCardDetails() {
            return cardDetailsModel;
        }

        /**
         * Returns isForceValidation under a different name; a call to setShowError(true) makes
         * this return true and changes hashCode.
         */
        public final boolean getShowError() {
            return isForceValidation;
        }

        public final void setShowError(boolean showError) {
            this.isForceValidation = showError;
        }

        /**
         * Compares the nine fields in the same order as hashCode: objects through b.f, and the two
         * booleans and payuIssuer with plain !=.
         */
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EmiSection)) {
                return false;
            }
            EmiSection emiSection = (EmiSection) o;
            if (!ch.qos.logback.core.net.ssl.b.f(this.bankList, emiSection.bankList)) {
                return false;
            }
            if (!ch.qos.logback.core.net.ssl.b.f(this.heading, emiSection.heading)) {
                return false;
            }
            if (!ch.qos.logback.core.net.ssl.b.f(this.subHeading, emiSection.subHeading)) {
                return false;
            }
            if (this.isSelected != emiSection.isSelected) {
                return false;
            }
            if (!ch.qos.logback.core.net.ssl.b.f(this.emiList, emiSection.emiList)) {
                return false;
            }
            if (!ch.qos.logback.core.net.ssl.b.f(this.selectedEmi, emiSection.selectedEmi)) {
                return false;
            }
            if (!ch.qos.logback.core.net.ssl.b.f(this.cardDetailsModel, emiSection.cardDetailsModel)) {
                return false;
            }
            if (this.isForceValidation != emiSection.isForceValidation) {
                return false;
            }
            if (this.payuIssuer != emiSection.payuIssuer) {
                return false;
            }
            return true;
        }

        /**
         * Folds the fields with a multiplier of 31, adds 1 or 0 for each boolean and adds
         * payuIssuer last without scaling. For example, with every reference null, isSelected
         * true, isForceValidation false and payuIssuer 0, the steps give 31, then 961, 29791 and
         * 923521, and finally 923521 * 31 = 28629151.
         */
        public final int hashCode() {
            int i2;
            int i3 = 0;
            List<EmiDataModel> list = this.bankList;
            if (list == null) {
                i2 = 0;
            } else {
                i2 = list.hashCode();
            }
            int i4 = i2 * 31;
            String str = this.heading;
            if (str == null) {
                i2 = 0;
            } else {
                i2 = str.hashCode();
            }
            int i5 = (i4 + i2) * 31;
            String str2 = this.subHeading;
            if (str2 == null) {
                i2 = 0;
            } else {
                i2 = str2.hashCode();
            }
            int i6 = (i5 + i2) * 31;
            boolean z = this.isSelected;
            int i7 = 1;
            // isSelected adds 1 when true and 0 when false before the total is scaled.
            int i8 = (i6 + (z ? 1 : 0)) * 31;
            List<PaymentOptionListModel> list2 = this.emiList;
            if (list2 == null) {
                i2 = 0;
            } else {
                i2 = list2.hashCode();
            }
            int i9 = (i8 + i2) * 31;
            PaymentOptionListModel paymentOptionListModel = this.selectedEmi;
            // i3 is still 0 here, so a null selectedEmi adds nothing.
            if (paymentOptionListModel != null) {
                i3 = paymentOptionListModel.hashCode();
            }
            int i10 = (i9 + i3) * 31;
            CardDetailsModel cardDetailsModel2 = this.cardDetailsModel;
            if (cardDetailsModel2 != null) {
                i3 = cardDetailsModel2.hashCode();
            } else {
                i3 = 0;
            }
            int i11 = (i10 + i3) * 31;
            boolean z2 = this.isForceValidation;
            // i7 was set to 1 above; this branch drops it to 0 when isForceValidation is false, so
            // the flag adds 1 or 0 in the same way as isSelected.
            if (!z2) {
                i7 = z2 ? 1 : 0;
            }
            return ((i11 + i7) * 31) + this.payuIssuer;
        }
        }
    }
