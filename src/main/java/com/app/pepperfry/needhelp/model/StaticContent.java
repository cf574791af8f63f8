/*
 * Holds the configurable text, links, help cards and FAQ sections of a help page as Gson parses
 * them from JSON, each field bound by its @SerializedName key. There is no constructor or setter,
 * so absent keys leave fields null. Getters expose eight fields, while returnOrderUrl and
 * faqSection are read only by toString, hashCode and equals. Those three methods cover all ten
 * fields in declaration order and must be kept in step when a field changes.
 */
package com.app.pepperfry.needhelp.model;


import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

import java.util.List;


public final class StaticContent {

    @SerializedName("page_title")
    private String pageTitle;

    @SerializedName("track_order_url")
    private String trackOrderUrl;

    @SerializedName("return_order_url")
    private String returnOrderUrl;

    @SerializedName("faq_section")
    private String faqSection;

    /**
     * Each JSON array element becomes a HelpOptionModel; the field is null, not an empty list,
     * when the key is missing.
     */
    @SerializedName("cards")
    private List<HelpOptionModel> cards;

    @SerializedName("faq")
    private List<FaqSectionModel> faq;

    @SerializedName("cancel_order_button_text")
    private String cancelOrderButtonText;

    @SerializedName("track_order_button_text")
    private String trackOrderButtonText;

    @SerializedName("recent_order_text")
    private String recentOrderText;

    @SerializedName("view_older_button_text")
    private String viewOlderButtonText;

    public final String getCancelOrderButtonText() {
        return cancelOrderButtonText;
    }

    /**
     * Returns the field's own list object, so changes made by a caller are visible through this
     * model and affect its hashCode and equals.
     */
    public final List<HelpOptionModel> getCards() {
        return cards;
    }

    public final List<FaqSectionModel> getFaq() {
        return faq;
    }

    public final String getPageTitle() {
        return pageTitle;
    }

    public final String getRecentOrderText() {
        return recentOrderText;
    }

    public final String getTrackOrderButtonText() {
        return trackOrderButtonText;
    }

    public final String getTrackOrderUrl() {
        return trackOrderUrl;
    }

    public final String getViewOlderButtonText() {
        return viewOlderButtonText;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Produces "StaticContent(pageTitle=..., ..., viewOlderButtonText=...)". Null fields print
        // as "null", and each list prints through its own toString, which includes its elements.
        StringBuilder builderCreate = new StringBuilder("StaticContent(pageTitle=");
        builderCreate.append(this.pageTitle);
        builderCreate.append(", trackOrderUrl=");
        builderCreate.append(this.trackOrderUrl);
        builderCreate.append(", returnOrderUrl=");
        builderCreate.append(this.returnOrderUrl);
        builderCreate.append(", faqSection=");
        builderCreate.append(this.faqSection);
        builderCreate.append(", cards=");
        builderCreate.append(this.cards);
        builderCreate.append(", faq=");
        builderCreate.append(this.faq);
        builderCreate.append(", cancelOrderButtonText=");
        builderCreate.append(this.cancelOrderButtonText);
        builderCreate.append(", trackOrderButtonText=");
        builderCreate.append(this.trackOrderButtonText);
        builderCreate.append(", recentOrderText=");
        builderCreate.append(this.recentOrderText);
        builderCreate.append(", viewOlderButtonText=");
        return builderCreate.append(this.viewOlderButtonText).append(')').toString();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.pageTitle;
        // Same 31-based polynomial as in the order item model. For example, a pageTitle hash of 5
        // and a trackOrderUrl hash of 7 give (5*31 + 7)*31 = 162*31 = 5022 before returnOrderUrl
        // is added.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.trackOrderUrl;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.returnOrderUrl;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.faqSection;
        int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        List<HelpOptionModel> list = this.cards;
        // A List hash is computed from its elements, so the element types' hashCode methods decide
        // this term, and an empty list hashes to 1 rather than 0.
        int iHashCode5 = (iHashCode4 + (list == null ? 0 : list.hashCode())) * 31;
        List<FaqSectionModel> list2 = this.faq;
        int iHashCode6 = (iHashCode5 + (list2 == null ? 0 : list2.hashCode())) * 31;
        String str5 = this.cancelOrderButtonText;
        int iHashCode7 = (iHashCode6 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.trackOrderButtonText;
        int iHashCode8 = (iHashCode7 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.recentOrderText;
        int iHashCode9 = (iHashCode8 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.viewOlderButtonText;
        // The final field is added without a trailing multiply, and a null value adds 0.
        return iHashCode9 + (str8 != null ? str8.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // Identity shortcut: an object always equals itself.
        if (this == other) {
            return true;
        }
        // Rejects null and any other type; the class is final, so there are no subclasses to
        // consider.
        if (!(other instanceof StaticContent)) {
            return false;
        }
        StaticContent staticContent = (StaticContent) other;
        // Each field pair, including both lists, goes through b.f in declaration order, and the
        // first rejected pair ends the check with false.
        if (!b.f(this.pageTitle, staticContent.pageTitle)) {
            return false;
        }
        if (!b.f(this.trackOrderUrl, staticContent.trackOrderUrl)) {
            return false;
        }
        if (!b.f(this.returnOrderUrl, staticContent.returnOrderUrl)) {
            return false;
        }
        if (!b.f(this.faqSection, staticContent.faqSection)) {
            return false;
        }
        if (!b.f(this.cards, staticContent.cards)) {
            return false;
        }
        if (!b.f(this.faq, staticContent.faq)) {
            return false;
        }
        if (!b.f(this.cancelOrderButtonText, staticContent.cancelOrderButtonText)) {
            return false;
        }
        if (!b.f(this.trackOrderButtonText, staticContent.trackOrderButtonText)) {
            return false;
        }
        if (!b.f(this.recentOrderText, staticContent.recentOrderText)) {
            return false;
        }
        if (!b.f(this.viewOlderButtonText, staticContent.viewOlderButtonText)) {
            return false;
        }
        return true;
    }
}
