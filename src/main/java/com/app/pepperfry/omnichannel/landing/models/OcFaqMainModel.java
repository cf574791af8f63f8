/*
 * Holds one questions section as read by Gson, and serves it to the expandable list as an item
 * whose children are its questions.
 */
package com.app.pepperfry.omnichannel.landing.models;

import com.app.pepperfry.common.view.expandable.Model;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * A section of the landing's questions: its title, and its questions shown under it while it is
 * expanded.
 */
public final class OcFaqMainModel implements Model.ExpandableItem {
    @SerializedName("faq_section")
    private String faqSection;
    @SerializedName("list")
    private List<FaqQuestionModel> questions;

    public final String getFaqSection() {
        return this.faqSection;
    }

    /**
     * False for a missing or empty list. getChildren returns the raw field, which can be null, so
     * callers check this first.
     */
    public final boolean hasSublist() {
        return questions != null && !questions.isEmpty();
    }

    @Override
    public List<FaqQuestionModel> getChildren() {
        return questions;
    }

    @Override
    public void toggle() {
    }

    /**
     * Compared by title and question list, so an unchanged section sent again from the server
     * counts as equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OcFaqMainModel)) return false;
        OcFaqMainModel other = (OcFaqMainModel) o;
        return Objects.equals(faqSection, other.faqSection) && Objects.equals(questions, other.questions);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(faqSection, questions);
    }
}
