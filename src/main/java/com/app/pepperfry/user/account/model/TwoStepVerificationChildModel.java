/*
 * Maps the JSON keys "question", "answer" and "steps" to a question string, an answer string and a
 * list of TwoStepVerificationStepsModel entries; TwoStepVerificationHomeModel and
 * TwoStepVerificationModel hold it for their header and faq parts. getSteps returns the stored
 * list itself, so a caller that changes that list also changes this object's equality and hash.
 */
package com.app.pepperfry.user.account.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class TwoStepVerificationChildModel {
    @SerializedName("question")
    private String question;
    @SerializedName("answer")
    private String answer;
    @SerializedName("steps")
    private ArrayList<TwoStepVerificationStepsModel> steps;

    @Override
    public final String toString() {
        return "TwoStepVerificationChildModel(question=" + this.question + ", answer=" + this.answer + ", steps=" + this.steps + ')';
    }

    public final String getAnswer() {
        return this.answer;
    }

    public final String getQuestion() {
        return this.question;
    }

    public final ArrayList<TwoStepVerificationStepsModel> getSteps() {
        return this.steps;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwoStepVerificationChildModel)) {
            return false;
        }
        TwoStepVerificationChildModel twoStepVerificationChildModel = (TwoStepVerificationChildModel) obj;
        // All three fields must match, and the steps lists are compared as whole values.
        if (!ch.qos.logback.core.net.ssl.b.f(this.question, twoStepVerificationChildModel.question) || !ch.qos.logback.core.net.ssl.b.f(this.answer, twoStepVerificationChildModel.answer) || !ch.qos.logback.core.net.ssl.b.f(this.steps, twoStepVerificationChildModel.steps)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String question = this.question;
        int withQuestion = (question == null ? 0 : question.hashCode()) * 31;
        String answer = this.answer;
        int withAnswer = (withQuestion + (answer == null ? 0 : answer.hashCode())) * 31;
        ArrayList<TwoStepVerificationStepsModel> steps = this.steps;
        // The list's hash depends on each step's hashCode, and a null list counts as 0. For
        // example, question and answer null with an empty steps list gives 0·31 + 0, then ·31 + 1,
        // so the result is 1.
        return withAnswer + (steps == null ? 0 : steps.hashCode());
    }
}
