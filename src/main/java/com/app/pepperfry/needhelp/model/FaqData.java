/*
 * Holds one question and answer pair read from JSON by Gson, plus an expanded flag that
 * setExpanded can flip after parsing. equals, hashCode and toString cover all three fields, so two
 * entries with the same text but different expanded states compare unequal.
 */
package com.app.pepperfry.needhelp.model;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

/**
 * the question answer pair for the faq section.
 */
public final class FaqData {

    @SerializedName("question")
    private String question;

    @SerializedName("answer")
    private String answer;

    @SerializedName("expanded")
    private boolean expanded;

    public final String getAnswer() {
        return this.answer;
    }

    public final boolean isExpanded() {
        return this.expanded;
    }

    public final String getQuestion() {
        return this.question;
    }

    /**
     * Because expanded takes part in equals and hashCode, toggling it changes the hash of an
     * instance already stored in a hash-based collection.
     */
    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof FaqData)) {
            return false;
        } else {
            FaqData other = (FaqData)object;
            if (!b.f(this.question, other.question)) {
                return false;
            } else if (!b.f(this.answer, other.answer)) {
                return false;
            } else {
                return this.expanded == other.expanded;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash works out to h(question)*961 + h(answer)*31 + (expanded ? 1 : 0) in wrapping
        // int arithmetic, with a null string counting as 0; for example, both texts null and
        // expanded true give 1.
        String question = this.question;
        int result = (question != null ? question.hashCode() : 0) * 31;
        String answer = this.answer;
        int withAnswer = (result + (answer != null ? answer.hashCode() : 0)) * 31;
        boolean expanded = this.expanded;

        return withAnswer + (expanded ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "FaqData(question=" + this.question + ", answer=" + this.answer + ", expanded=" + this.expanded + ')';
    }
}
