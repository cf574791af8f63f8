/*
 * Models one form question read from JSON by Gson, with its texts, type, mandatory flag, error
 * text, footer and list of options, plus three public mutable fields that carry the user's answer
 * and error state. The nested BfcOptionsModel is one selectable option with a mutable checked
 * flag. BfcSelectionModel records a chosen option by question and option position. copy builds a
 * new question from an existing one but reuses the same options list, so option state stays
 * shared. equals, hashCode and toString of all three classes cover every field, the mutable ones
 * included, so writing those fields changes equality and hash results.
 */
package com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.models;


import com.app.pepperfry.kbase.networking.parse.JsonFieldName;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

import java.util.List;


public final class BfcQuestionModel {
    /**
     * The fields mapped by SerializedName are final; getting different values for them means
     * building a new instance through the constructor.
     */
    @SerializedName("id")
    private final String id;
    @SerializedName("title")
    private final String title;
    @SerializedName("details")
    private final String details;
    @SerializedName("type")
    private final String type;
    @SerializedName("is_mandatory")
    private final boolean isMandatory;
    @SerializedName("error_text")
    private final String errorText;
    @SerializedName("options")
    private final List<BfcOptionsModel> options;
    @SerializedName("footer")
    private final String footer;
    /**
     * Public and mutable, and part of equals and hashCode, so writing it changes both results for
     * this instance.
     */
    @JsonFieldName
    public String enteredText;
    /**
     * Mutable like enteredText and also compared in equals, so toggling it makes this question
     * unequal to a copy taken before the change.
     */
    @JsonFieldName
    public boolean showError;
    /**
     * Separate from the final isMandatory read from is_mandatory; this one is public, mutable and
     * has no SerializedName key.
     */
    @JsonFieldName
    public boolean isStepMandatory;

    /**
     * One selectable option: id and label are mapped from JSON, while checked is the mutable
     * selection state that equals and hashCode also include.
     */
    public static final class BfcOptionsModel {
        @SerializedName("id")
        private String id;
        @SerializedName("label")
        private String label;
        @JsonFieldName
        public boolean checked;

        public String toString() {
            StringBuilder sb = new StringBuilder("BFCOptionsModel(id=");
            sb.append(this.id);
            sb.append(", label=");
            sb.append(this.label);
            sb.append(", checked=");
            return sb.append(this.checked).append(')').toString();
        }

        /**
         * Only the label has an accessor; id is read only inside equals, hashCode and toString.
         */
        public final String getLabel() {
            return this.label;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BfcOptionsModel)) {
                return false;
            }
            BfcOptionsModel bfcOptionsModel = (BfcOptionsModel) other;
            // Compares id, then label, then checked, and returns false at the first mismatch, so
            // two options with the same id and label but different checked state are unequal.
            if (!b.f(this.id, bfcOptionsModel.id)) {
                return false;
            }
            if (!b.f(this.label, bfcOptionsModel.label)) {
                return false;
            }
            return this.checked == bfcOptionsModel.checked;
        }

        public int hashCode() {
            String id = this.id;
            int labelHash = 0;
            // Uses the same 31-multiplier scheme as the other models, with null strings adding 0:
            // a null id, a null label and checked true give ((0*31)+0)*31+1 = 1.
            int result = (id == null ? 0 : id.hashCode()) * 31;
            String label = this.label;
            if (label != null) {
                labelHash = label.hashCode();
            }
            result = (result + labelHash) * 31;
            return result + (this.checked ? 1 : 0);
        }
    }

    /**
     * Records a chosen answer by question position, question id, selected text and option
     * position; all four fields are final, so each change needs a new instance.
     */
    public static final class BfcSelectionModel {
        public final int questionPosition;
        public final String questionId;
        public final String selection;
        public final int optionPosition;

        public BfcSelectionModel(int questionPosition, String questionId, String selection, int optionPosition) {
            this.questionPosition = questionPosition;
            this.questionId = questionId;
            this.selection = selection;
            this.optionPosition = optionPosition;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("BFCSelectionModel(questionPosition=");
            sb.append(this.questionPosition);
            sb.append(", questionId=");
            sb.append(this.questionId);
            sb.append(", selection=");
            sb.append(this.selection);
            sb.append(", optionPosition=");
            return sb.append(this.optionPosition).append(')').toString();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BfcSelectionModel)) {
                return false;
            }
            BfcSelectionModel bfcSelectionModel = (BfcSelectionModel) other;
            if (this.questionPosition != bfcSelectionModel.questionPosition) {
                return false;
            }
            if (!b.f(this.questionId, bfcSelectionModel.questionId)) {
                return false;
            }
            if (!b.f(this.selection, bfcSelectionModel.selection)) {
                return false;
            }
            return this.optionPosition == bfcSelectionModel.optionPosition;
        }

        public int hashCode() {
            // Example: questionPosition 1, null questionId, null selection and optionPosition 3
            // give 31, then (31+0)*31 = 961, then 961*31+3 = 29794.
            int result = this.questionPosition * 31;
            String questionId = this.questionId;
            int selectionHash = 0;
            result = (result + (questionId == null ? 0 : questionId.hashCode())) * 31;
            String selection = this.selection;
            if (selection != null) {
                selectionHash = selection.hashCode();
            }
            return ((result + selectionHash) * 31) + this.optionPosition;
        }
    }

    /**
     * Stores each argument as given; options is kept by reference, not copied, so the caller's
     * list and this question share the same option objects and their checked flags.
     */
    public BfcQuestionModel(String id, String title, String details, String type, boolean isMandatory, String errorText, List<BfcOptionsModel> options, String footer, String enteredText, boolean showError, boolean isStepMandatory) {
        this.id = id;
        this.title = title;
        this.details = details;
        this.type = type;
        this.isMandatory = isMandatory;
        this.errorText = errorText;
        this.options = options;
        this.footer = footer;
        this.enteredText = enteredText;
        this.showError = showError;
        this.isStepMandatory = isStepMandatory;
    }

    public final String getDetails() {
        return this.details;
    }

    public final String getErrorText() {
        return this.errorText;
    }

    public final String getFooter() {
        return this.footer;
    }

    public final String getId() {
        return this.id;
    }

    public final List<BfcOptionsModel> getOptions() {
        return this.options;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final boolean isMandatory() {
        return this.isMandatory;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("BFCQuestionModel(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", details=");
        sb.append(this.details);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", isMandatory=");
        sb.append(this.isMandatory);
        sb.append(", errorText=");
        sb.append(this.errorText);
        sb.append(", options=");
        sb.append(this.options);
        sb.append(", footer=");
        sb.append(this.footer);
        sb.append(", enteredText=");
        sb.append(this.enteredText);
        sb.append(", showError=");
        sb.append(this.showError);
        sb.append(", isStepMandatory=");
        return sb.append(this.isStepMandatory).append(')').toString();
    }

    /**
     * Builds a new question from the source's current values, including its mutable enteredText,
     * showError and isStepMandatory; a null source fails with a NullPointerException on the first
     * field read.
     */
    public static final BfcQuestionModel copy(BfcQuestionModel source) {
        BfcQuestionModel bfcQuestionModel = source;
        // The options list is passed by reference, so the copy and the source share one list, and
        // setting checked on an option through either one is seen by both.
        return new BfcQuestionModel(bfcQuestionModel.id, bfcQuestionModel.title, bfcQuestionModel.details, bfcQuestionModel.type, bfcQuestionModel.isMandatory, bfcQuestionModel.errorText, bfcQuestionModel.options, bfcQuestionModel.footer, bfcQuestionModel.enteredText, bfcQuestionModel.showError, bfcQuestionModel.isStepMandatory);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BfcQuestionModel)) {
            return false;
        }
        // Fields are compared in declaration order, and the method returns false at the first
        // mismatch; booleans are compared directly.
        BfcQuestionModel bfcQuestionModel = (BfcQuestionModel) other;
        if (!b.f(this.id, bfcQuestionModel.id)) {
            return false;
        }
        if (!b.f(this.title, bfcQuestionModel.title)) {
            return false;
        }
        if (!b.f(this.details, bfcQuestionModel.details)) {
            return false;
        }
        if (!b.f(this.type, bfcQuestionModel.type)) {
            return false;
        }
        if (this.isMandatory != bfcQuestionModel.isMandatory) {
            return false;
        }
        if (!b.f(this.errorText, bfcQuestionModel.errorText)) {
            return false;
        }
        if (!b.f(this.options, bfcQuestionModel.options)) {
            return false;
        }
        if (!b.f(this.footer, bfcQuestionModel.footer)) {
            return false;
        }
        if (!b.f(this.enteredText, bfcQuestionModel.enteredText)) {
            return false;
        }
        if (this.showError != bfcQuestionModel.showError) {
            return false;
        }
        return this.isStepMandatory == bfcQuestionModel.isStepMandatory;
    }

    public int hashCode() {
        String id = this.id;
        int enteredTextHash = 0;
        // Each field's hash is added and the running total is multiplied by 31 before the next
        // field, with null fields adding 0 and booleans 1 or 0; int overflow wraps silently, which
        // still gives equal results for equal field values.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        String details = this.details;
        result = (result + (details == null ? 0 : details.hashCode())) * 31;
        String type = this.type;
        result = (result + (type == null ? 0 : type.hashCode())) * 31;
        result = (result + (this.isMandatory ? 1 : 0)) * 31;
        String errorText = this.errorText;
        result = (result + (errorText == null ? 0 : errorText.hashCode())) * 31;
        List<BfcOptionsModel> list = this.options;
        result = (result + (list == null ? 0 : list.hashCode())) * 31;
        String footer = this.footer;
        result = (result + (footer == null ? 0 : footer.hashCode())) * 31;
        String enteredText = this.enteredText;
        if (enteredText != null) {
            enteredTextHash = enteredText.hashCode();
        }
        result = (result + enteredTextHash) * 31;
        // With every other field null or false, showError alone gives 1*31 = 31, and
        // isStepMandatory alone gives 1.
        result = (result + (this.showError ? 1 : 0)) * 31;
        return result + (this.isStepMandatory ? 1 : 0);
    }
}
