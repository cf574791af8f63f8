/*
 * Holds one titled FAQ section parsed by Gson: a title, a list of FeaturedFaq groups, an expanded
 * flag and a show_icon flag. The only setter is setExpanded. equals and hashCode take in all four
 * fields. Hashing the items list folds in every FeaturedFaq hash and, through those, every FaqData
 * hash, so expanding any nested group or question also changes this section's hash.
 */
package com.app.pepperfry.needhelp.model;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * the name and data for the faq data
 */
public final class FaqSectionModel {

    @SerializedName("title")
    private String title;

    @SerializedName("items")
    private List<FeaturedFaq> items;

    @SerializedName("expanded")
    private boolean expanded;

    @SerializedName("show_icon")
    private boolean showIcon;



    public final boolean isExpanded() {
        return this.expanded;
    }

    public final List<FeaturedFaq> getItems() {
        return this.items;
    }

    public final boolean getShowIcon() {
        return this.showIcon;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Changes equals and hashCode results for this section, the same way the nested groups' and
     * questions' setExpanded calls do.
     */
    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof FaqSectionModel)) {
            return false;
        } else {
            FaqSectionModel other = (FaqSectionModel)object;
            if (!b.f(this.title, other.title)) {
                return false;
            } else if (!b.f(this.items, other.items)) {
                return false;
            } else if (this.expanded != other.expanded) {
                return false;
            } else {
                return this.showIcon == other.showIcon;
            }
        }
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        // The fold is ((h(title)*31 + h(items))*31 + e)*31 + s, with null as 0 and booleans as 1
        // or 0. Order matters: with every other field null or false, expanded true alone gives 31
        // while showIcon true alone gives 1.
        int result = (title != null ? title.hashCode() : 0) * 31;
        List<FeaturedFaq> items = this.items;
        int withItems = (result + (items != null ? items.hashCode() : 0)) * 31;
        boolean expanded = this.expanded;

        int withExpanded = (withItems + (expanded ? 1 : 0)) * 31;
        boolean showIcon = this.showIcon;

        return withExpanded + (showIcon ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The output labels the class as FAQSectionModel and the items list as faqData, so
        // searches in logs must use those labels rather than the field names.
        return "FAQSectionModel(title=" + this.title + ", faqData=" + this.items + ", expanded=" + this.expanded + ", showIcon=" + this.showIcon + ')';
    }
}
