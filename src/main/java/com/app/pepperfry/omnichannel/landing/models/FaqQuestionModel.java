/*
 * Holds one question-and-answer pair plus an expanded flag, filled by Gson from the "question" and
 * "answer" JSON keys or built directly, and passed between Android components as a Parcelable.
 * writeToParcel and the nested creator must agree on field order: question, answer, then the flag
 * as an int. Equality and hashing cover all three fields, so flipping expanded changes both.
 */
package com.app.pepperfry.omnichannel.landing.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.pepperfry.kbase.networking.parse.JsonFieldName;
import com.google.gson.annotations.SerializedName;

public final class FaqQuestionModel implements Parcelable {
  
    /**
     * Android finds this static field by name when unparceling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<FaqQuestionModel> CREATOR = new FaqQuestionModelCreator();
    @JsonFieldName
    public boolean expanded;
    @SerializedName("question")
    private String question;
    @SerializedName("answer")
    private String answer;

    public FaqQuestionModel(final String question, final String answer, boolean isExpanded) {
        this.question = question;
        this.answer = answer;
        this.expanded = isExpanded;
    }

    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        return "OCFaqQuestionModel(question=" + question + ", answer=" + answer + ", isExpanded=" + expanded + ')';
    }

    public FaqQuestionModel() {}

    public final String getAnswer() {
        return this.answer;
    }

    public final String getQuestion() {
        return this.question;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FaqQuestionModel)) return false;
        FaqQuestionModel other = (FaqQuestionModel) o;
        if (!ch.qos.logback.core.net.ssl.b.f(this.question, other.question)) return false;
        if (!ch.qos.logback.core.net.ssl.b.f(this.answer, other.answer)) return false;
        return this.expanded == other.expanded;
    }

    public final int hashCode() {
        int i = (question == null) ? 0 : question.hashCode();
        // Folds the fields with multiplier 31, a null string counting as 0 and expanded as 1 or 0;
        // for example null question, null answer and expanded true give 31*(31*0+0)+1 = 1.
        return (31 * (31 * i + ((answer != null) ? answer.hashCode() : 0)) + (this.expanded ? 1 : 0));
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        ch.qos.logback.core.net.ssl.b.j(parcel, "out");
        parcel.writeString(this.question);
        parcel.writeString(this.answer);
        parcel.writeInt(this.expanded ? 1 : 0);
    }

    public static final class FaqQuestionModelCreator implements Creator {

        public final Object createFromParcel(Parcel parcel) {
            ch.qos.logback.core.net.ssl.b.j(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads take question, answer and the
            // flag in the order writeToParcel wrote them; any nonzero int restores true.
            return new FaqQuestionModel(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        public final Object[] newArray(int size) {
            return new FaqQuestionModel[size];
        }
    }
}
