/*
 * Holds the frequently viewed section: a heading, a sub-heading and a list of FrequentItemModel
 * cards, all filled by Gson from the annotated JSON keys. Only the heading and the card list have
 * getters, so subHeading is read here only by toString, equals and hashCode. Its hashCode folds in
 * the card list's hashCode, which by the List contract combines each card's own hashCode. That
 * makes the section's hash change whenever any card's image, sub-heading or url changes.
 */
package com.app.pepperfry.recentlyviewed.model;


import com.google.gson.annotations.SerializedName;

import java.util.List;


public final class FrequentlyViewedModel {

    @SerializedName("heading")
    private String heading;
    @SerializedName("card_list")
    private List<FrequentItemModel> cardList;
    @SerializedName("sub_heading")
    private String subHeading;

    public final List<FrequentItemModel> getCardList() {
        // Returns the stored list itself rather than a copy, and returns null if the JSON had no
        // card_list key.
        return this.cardList;
    }

    public final String getHeading() {
        return this.heading;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FrequentlyViewedModel(heading=");
        builder.append(this.heading);
        builder.append(", subHeading=");
        builder.append(this.subHeading);
        builder.append(", cardList=");
        return builder.append(this.cardList).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
            boolean same;
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FrequentlyViewedModel)) {
                return false;
            }
            FrequentlyViewedModel other = (FrequentlyViewedModel) obj;
            // Checks heading, then subHeading, then cardList through b.f, and returns false at the
            // first call that returns false.
            if (ch.qos.logback.core.net.ssl.b.f(this.heading, other.heading)) {
                same = ch.qos.logback.core.net.ssl.b.f(this.subHeading, other.subHeading);
            } else {
                same = false;
            }
            if (!same || !ch.qos.logback.core.net.ssl.b.f(this.cardList, other.cardList)) {
                return false;
            }
            return true;
    }

    @Override
    public final int hashCode() {
        String heading = this.heading;
        int subHeadingHash = 0;
        // Uses the same 31-multiplier chain as FrequentItemModel, giving heading*961 +
        // subHeading*31 + list hash with nulls as 0. With every field null it hashes to 0, but an
        // empty card list alone gives 1, because an empty List hashes to 1.
        int result = (heading == null ? 0 : heading.hashCode()) * 31;
        String subHeading = this.subHeading;
        if (subHeading != null) {
            subHeadingHash = subHeading.hashCode();
        }
        result = (result + subHeadingHash) * 31;
        List<FrequentItemModel> list = this.cardList;
        return result + (list != null ? list.hashCode() : 0);
    }
}
