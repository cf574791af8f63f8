/*
 * Models one step of the form as read from JSON by Gson: header and sub-header texts, a primary
 * button held as a CategoryItem, a back flag, the step's questions, a mandatory flag and an error
 * text, plus two fields with no SerializedName key. preventScrollToTop is final and set only
 * through the constructor, while showStepError can be changed after construction.
 * copyWithQuestions builds a new step from an existing one with a different question list and
 * keeps the remaining fields, apart from the scroll flag. equals and hashCode cover all nine
 * fields, so a copied step differs from its source when the list or the scroll flag differ.
 */
package com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.models;


import com.app.pepperfry.kbase.networking.parse.JsonFieldName;
import com.app.pepperfry.omnichannel.landing.models.CategoryItem;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

import java.util.List;


public final class BfcStepModel {
    @SerializedName("header")
    private final String header;
    @SerializedName("sub_header")
    private final String subHeader;
    @SerializedName("primary_button")
    private final CategoryItem primaryButton;
    @SerializedName("show_back")
    private final boolean showBack;
    @SerializedName("questions")
    private final List<BfcQuestionModel> questions;
    @SerializedName("is_mandatory")
    private final boolean isMandatory;
    @SerializedName("error_text")
    private final String errorText;
    /**
     * Final, so a step built through the constructor keeps the value passed in; the only shown way
     * to get a step with a different value is a new instance.
     */
    @JsonFieldName
    public final boolean preventScrollToTop;
    /**
     * Public and mutable, and included in equals and hashCode, so setting it changes this step's
     * equality and hash.
     */
    @JsonFieldName
    public boolean showStepError;

    /**
     * Stores every argument as given; the questions list is held by reference, not copied.
     */
    public BfcStepModel(String header, String subHeader, CategoryItem primaryButton, boolean showBack, List<BfcQuestionModel> questions, boolean isMandatory, String errorText, boolean preventScrollToTop, boolean showStepError) {
        this.header = header;
        this.subHeader = subHeader;
        this.primaryButton = primaryButton;
        this.showBack = showBack;
        this.questions = questions;
        this.isMandatory = isMandatory;
        this.errorText = errorText;
        this.preventScrollToTop = preventScrollToTop;
        this.showStepError = showStepError;
    }

    public final String getErrorText() {
        return this.errorText;
    }

    public final String getHeader() {
        return this.header;
    }

    public final CategoryItem getPrimaryButton() {
        return this.primaryButton;
    }

    public final List<BfcQuestionModel> getQuestions() {
        // Returns the stored list itself, so changes made to it or to its questions through this
        // reference also change this step's equals and hashCode results.
        return this.questions;
    }

    public final boolean getShowBack() {
        return this.showBack;
    }

    public final String getSubHeader() {
        return this.subHeader;
    }

    public final boolean isMandatory() {
        return this.isMandatory;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("BFCStepModel(header=");
        sb.append(this.header);
        sb.append(", subHeader=");
        sb.append(this.subHeader);
        sb.append(", primaryButton=");
        sb.append(this.primaryButton);
        sb.append(", showBack=");
        sb.append(this.showBack);
        sb.append(", questions=");
        sb.append(this.questions);
        sb.append(", isMandatory=");
        sb.append(this.isMandatory);
        sb.append(", errorText=");
        sb.append(this.errorText);
        sb.append(", preventScrollToTop=");
        sb.append(this.preventScrollToTop);
        sb.append(", showStepError=");
        return sb.append(this.showStepError).append(')').toString();
    }

    // Copies the step with the given questions; the copy always prevents scrolling to top.
    public static final BfcStepModel copyWithQuestions(BfcStepModel source, List<BfcQuestionModel> list) {
        // Reads the source's fields directly, so a null source fails here with a
        // NullPointerException.
        String header = source.header;
        String subHeader = source.subHeader;
        CategoryItem categoryItem = source.primaryButton;
        boolean showBack = source.showBack;
        boolean isMandatory = source.isMandatory;
        String errorText = source.errorText;
        boolean showStepError = source.showStepError;
        // The new list is stored as passed, not copied, and showStepError is carried over with the
        // source's current value.
        return new BfcStepModel(header, subHeader, categoryItem, showBack, list, isMandatory, errorText, true, showStepError);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BfcStepModel)) {
            return false;
        }
        // Fields are compared in declaration order, and the method returns false at the first
        // mismatch.
        BfcStepModel bfcStepModel = (BfcStepModel) other;
        if (!b.f(this.header, bfcStepModel.header)) {
            return false;
        }
        if (!b.f(this.subHeader, bfcStepModel.subHeader)) {
            return false;
        }
        if (!b.f(this.primaryButton, bfcStepModel.primaryButton)) {
            return false;
        }
        if (this.showBack != bfcStepModel.showBack) {
            return false;
        }
        if (!b.f(this.questions, bfcStepModel.questions)) {
            return false;
        }
        if (this.isMandatory != bfcStepModel.isMandatory) {
            return false;
        }
        if (!b.f(this.errorText, bfcStepModel.errorText)) {
            return false;
        }
        if (this.preventScrollToTop != bfcStepModel.preventScrollToTop) {
            return false;
        }
        return this.showStepError == bfcStepModel.showStepError;
    }

    /**
     * Same 31-multiplier chain as BfcQuestionModel: with every field null or false the hash is 0,
     * preventScrollToTop alone gives 31, and showStepError alone gives 1.
     */
    public int hashCode() {
        String header = this.header;
        int errorTextHash = 0;
        int result = (header == null ? 0 : header.hashCode()) * 31;
        String subHeader = this.subHeader;
        result = (result + (subHeader == null ? 0 : subHeader.hashCode())) * 31;
        CategoryItem categoryItem = this.primaryButton;
        result = (result + (categoryItem == null ? 0 : categoryItem.hashCode())) * 31;
        result = (result + (this.showBack ? 1 : 0)) * 31;
        List<BfcQuestionModel> list = this.questions;
        result = (result + (list == null ? 0 : list.hashCode())) * 31;
        result = (result + (this.isMandatory ? 1 : 0)) * 31;
        String errorText = this.errorText;
        if (errorText != null) {
            errorTextHash = errorText.hashCode();
        }
        result = (result + errorTextHash) * 31;
        result = (result + (this.preventScrollToTop ? 1 : 0)) * 31;
        return result + (this.showStepError ? 1 : 0);
    }
}
