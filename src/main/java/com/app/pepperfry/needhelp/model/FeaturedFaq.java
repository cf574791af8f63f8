/*
 * Groups FaqData entries under a section name, as Gson reads them from section_name and faq_data,
 * with an expanded flag changed through setExpanded. FaqSectionModel holds a list of these groups.
 * Identity covers the name, the list and the flag.
 */
package com.app.pepperfry.needhelp.model;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * contains the list of faq data.
 */
public final  class FeaturedFaq {

    @SerializedName("section_name")
    private String sectionName;

    @SerializedName("faq_data")
    private ArrayList<FaqData> faqData;

    @SerializedName("expanded")
    private boolean expanded;

    public final boolean isExpanded() {
        return this.expanded;
    }

    public final ArrayList<FaqData> getFaqData() {
        // Returns the stored list itself, so entries a caller adds, removes or expands show up in
        // this object's equality and hash.
        return this.faqData;
    }

    public final String getSectionName() {
        return this.sectionName;
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof FeaturedFaq)) {
            return false;
        } else {
            FeaturedFaq other = (FeaturedFaq)object;
            if (!b.f(this.sectionName, other.sectionName)) {
                return false;
            } else if (!b.f(this.faqData, other.faqData)) {
                return false;
            } else {
                return this.expanded == other.expanded;
            }
        }
    }

    @Override
    public final int hashCode() {
        String sectionName = this.sectionName;
        // The hash is h(sectionName)*961 + h(faqData)*31 + (expanded ? 1 : 0). An empty list
        // hashes to 1 under the List contract, so a null name, an empty list and a collapsed state
        // give 31, while a null list gives 0.
        int result = (sectionName != null ? sectionName.hashCode() : 0) * 31;
        ArrayList<FaqData> faqData = this.faqData;
        int withFaqData = (result + (faqData != null ? faqData.hashCode() : 0)) * 31;
        boolean expanded = this.expanded;

        return withFaqData + (expanded ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "FeaturedFaq(sectionName=" + this.sectionName + ", faqData=" + this.faqData + ", expanded=" + this.expanded + ')';
    }

}
