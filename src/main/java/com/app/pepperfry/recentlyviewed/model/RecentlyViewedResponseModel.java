/*
 * Holds the whole recently viewed payload as Gson parses it. It carries a page title, an items
 * list, last-day and last-month item lists each with a caption text, a recent-search text, the
 * nested frequently viewed section, three empty_recently_viewed texts and a shop button's text and
 * URL. Nothing is computed on read: each getter hands back its field as is, so absent keys reach
 * callers as null. Its hashCode folds in the three item lists and the frequently viewed section,
 * so it depends on the RecentlyViewedItemModel, FrequentlyViewedModel and FrequentItemModel hashes
 * in turn. RecentlyViewedRepository delivers an instance wrapped in a RemoteResponse.
 */
package com.app.pepperfry.recentlyviewed.model;


import com.google.gson.annotations.SerializedName;

import java.util.List;


public final class RecentlyViewedResponseModel {

    @SerializedName("page_title")
    private String pageTitle;
    /**
     * Holds the items paired with the lastDayText caption. It is null if the key is missing and an
     * empty list if the JSON array is empty.
     */
    @SerializedName("last_day_items")
    private List<RecentlyViewedItemModel> lastDayItems;
    @SerializedName("last_month_text")
    private String lastMonthText;

    /**
     * The fully qualified annotation and types here mean the same as the imported ones used
     * elsewhere in the class.
     */
    @com.google.gson.annotations.SerializedName("last_month_items")
    private java.util.List<com.app.pepperfry.recentlyviewed.model.RecentlyViewedItemModel> lastMonthItems;
    @SerializedName("recent_search_text")
    private String recentSearchText;
    /**
     * Parsed as a nested object into a FrequentlyViewedModel, which in turn holds the
     * FrequentItemModel cards.
     */
    @SerializedName("frequently_viewed")
    private FrequentlyViewedModel frequentlyViewed;

    /**
     * These three keys share the empty_recently_viewed_ prefix, and each has its own getter.
     */
    @com.google.gson.annotations.SerializedName("empty_recently_viewed_heading")
    private java.lang.String emptyHeading;

    @com.google.gson.annotations.SerializedName("empty_recently_viewed_subheading")
    private java.lang.String emptySubheading;

    @com.google.gson.annotations.SerializedName("empty_recently_viewed_image")
    private java.lang.String emptyImage;

    /**
     * Pairs with shopButtonUrl below; the two are stored, compared and hashed independently.
     */
    @com.google.gson.annotations.SerializedName("shop_button_text")
    private java.lang.String shopButtonText;

    @SerializedName("shop_button_url")
    private String shopButtonUrl;

    /**
     * Kept apart from the last-day and last-month lists; toString, equals and hashCode treat all
     * three lists separately.
     */
    @SerializedName("items")
    private List<RecentlyViewedItemModel> items;

    @SerializedName("last_day_text")
    private String lastDayText;

    public final String getEmptyHeading() {
        return this.emptyHeading;
    }

    public final String getEmptyImage() {
        return this.emptyImage;
    }

    public final String getEmptySubheading() {
        return this.emptySubheading;
    }

    public final FrequentlyViewedModel getFrequentlyViewed() {
        return this.frequentlyViewed;
    }

    /**
     * Returns the stored list reference itself rather than a copy, so callers share the same list
     * that hashCode reads.
     */
    public final List<RecentlyViewedItemModel> getItems() {
        return this.items;
    }

    public final List<RecentlyViewedItemModel> getLastDayItems() {
        return this.lastDayItems;
    }

    public final String getLastDayText() {
        return this.lastDayText;
    }

    public final List<RecentlyViewedItemModel> getLastMonthItems() {
        return this.lastMonthItems;
    }

    public final String getLastMonthText() {
        return this.lastMonthText;
    }

    public final String getPageTitle() {
        return this.pageTitle;
    }

    public final String getRecentSearchText() {
        return this.recentSearchText;
    }

    public final String getShopButtonText() {
        return this.shopButtonText;
    }

    public final String getShopButtonUrl() {
        return this.shopButtonUrl;
    }

    @Override
    public final String toString() {
        // Prints the fields in the same order that equals and hashCode use, which differs from
        // their declaration order.
        StringBuilder builder = new StringBuilder("RecentlyViewedResponseModel(pageTitle=");
        builder.append(this.pageTitle);
        builder.append(", items=");
        builder.append(this.items);
        builder.append(", lastDayText=");
        builder.append(this.lastDayText);
        builder.append(", lastDayItems=");
        builder.append(this.lastDayItems);
        builder.append(", lastMonthText=");
        builder.append(this.lastMonthText);
        builder.append(", lastMonthItems=");
        builder.append(this.lastMonthItems);
        builder.append(", recentSearchText=");
        builder.append(this.recentSearchText);
        builder.append(", frequentlyViewed=");
        builder.append(this.frequentlyViewed);
        builder.append(", emptyHeading=");
        builder.append(this.emptyHeading);
        builder.append(", emptySubheading=");
        builder.append(this.emptySubheading);
        builder.append(", emptyImage=");
        builder.append(this.emptyImage);
        builder.append(", shopButtonText=");
        builder.append(this.shopButtonText);
        builder.append(", shopButtonUrl=");
        return builder.append(this.shopButtonUrl).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RecentlyViewedResponseModel)) {
                return false;
            }
            RecentlyViewedResponseModel other = (RecentlyViewedResponseModel) obj;
            // Runs all thirteen fields through b.f in that order, and returns false as soon as one
            // call returns false.
            if (!ch.qos.logback.core.net.ssl.b.f(this.pageTitle, other.pageTitle) || !ch.qos.logback.core.net.ssl.b.f(this.items, other.items) || !ch.qos.logback.core.net.ssl.b.f(this.lastDayText, other.lastDayText) || !ch.qos.logback.core.net.ssl.b.f(this.lastDayItems, other.lastDayItems) || !ch.qos.logback.core.net.ssl.b.f(this.lastMonthText, other.lastMonthText) || !ch.qos.logback.core.net.ssl.b.f(this.lastMonthItems, other.lastMonthItems) || !ch.qos.logback.core.net.ssl.b.f(this.recentSearchText, other.recentSearchText) || !ch.qos.logback.core.net.ssl.b.f(this.frequentlyViewed, other.frequentlyViewed) || !ch.qos.logback.core.net.ssl.b.f(this.emptyHeading, other.emptyHeading) || !ch.qos.logback.core.net.ssl.b.f(this.emptySubheading, other.emptySubheading) || !ch.qos.logback.core.net.ssl.b.f(this.emptyImage, other.emptyImage) || !ch.qos.logback.core.net.ssl.b.f(this.shopButtonText, other.shopButtonText) || !ch.qos.logback.core.net.ssl.b.f(this.shopButtonUrl, other.shopButtonUrl)) {
                return false;
            }
            return true;
    }

    @Override
    public final int hashCode() {
        String pageTitle = this.pageTitle;
        int urlHash = 0;
        // Runs a 31-multiplier chain over the thirteen fields, with nulls as 0 and wrapping on
        // overflow. List fields add List.hashCode, and an empty list hashes to 1. So a model whose
        // only non-null field is an empty items list hashes to 31 to the 11th power, wrapped to an
        // int.
        int result = (pageTitle == null ? 0 : pageTitle.hashCode()) * 31;
        List<RecentlyViewedItemModel> items = this.items;
        result = (result + (items == null ? 0 : items.hashCode())) * 31;
        String lastDayText = this.lastDayText;
        result = (result + (lastDayText == null ? 0 : lastDayText.hashCode())) * 31;
        List<RecentlyViewedItemModel> lastDayItems = this.lastDayItems;
        result = (result + (lastDayItems == null ? 0 : lastDayItems.hashCode())) * 31;
        String lastMonthText = this.lastMonthText;
        result = (result + (lastMonthText == null ? 0 : lastMonthText.hashCode())) * 31;
        List<RecentlyViewedItemModel> lastMonthItems = this.lastMonthItems;
        result = (result + (lastMonthItems == null ? 0 : lastMonthItems.hashCode())) * 31;
        String recentSearchText = this.recentSearchText;
        result = (result + (recentSearchText == null ? 0 : recentSearchText.hashCode())) * 31;
        FrequentlyViewedModel frequentlyViewed = this.frequentlyViewed;
        result = (result + (frequentlyViewed == null ? 0 : frequentlyViewed.hashCode())) * 31;
        String emptyHeading = this.emptyHeading;
        result = (result + (emptyHeading == null ? 0 : emptyHeading.hashCode())) * 31;
        String emptySubheading = this.emptySubheading;
        result = (result + (emptySubheading == null ? 0 : emptySubheading.hashCode())) * 31;
        String emptyImage = this.emptyImage;
        result = (result + (emptyImage == null ? 0 : emptyImage.hashCode())) * 31;
        String shopButtonText = this.shopButtonText;
        result = (result + (shopButtonText == null ? 0 : shopButtonText.hashCode())) * 31;
        String shopButtonUrl = this.shopButtonUrl;
        // The last field is added without a trailing multiply, as in the other models' chains;
        // urlHash holds the shop button URL's hash, or 0 when it is null.
        if (shopButtonUrl != null) {
            urlHash = shopButtonUrl.hashCode();
        }
        return result + urlHash;
    }
}
