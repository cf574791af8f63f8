/*
 * Describes one landing-page card as Gson reads it from JSON: a layout string, text, image and
 * link fields, a contact number, and optional nested parts such as studio details, category and
 * event lists, brand names, a section list and product cards. Fields have no setters, so an
 * instance is filled by Gson and only read afterward; any key missing from the JSON leaves its
 * field null, and callers must check for that. equals and hashCode cover all fourteen fields in
 * the same declaration order.
 */
package com.app.pepperfry.omnichannel.landing.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class LandingItemModel {

    @SerializedName("layout")
    private String layout;
    @SerializedName("image")
    private String imageUrl;
    @SerializedName("url")
    private String targetUrl;
    @SerializedName("header")
    private String header;
    @SerializedName("sub_header")
    private String subHeader;
    @SerializedName("studio_details")
    private StudioDetailsModel studioDetails;
    @SerializedName("meta_list")
    private List<CategoryItem> metaList;
    @SerializedName("show_more")
    private CategoryItem showMore;
    @SerializedName("list")
    private List<ProductCardModel> items;
    @SerializedName("brands_list")
    private List<String> brandsList;
    @SerializedName("event_list")
    private List<OcEventItemModel> eventList;
    @SerializedName("contact_number")
    private String contactNumber;
    @SerializedName("categories")
    private OcCategoryModel categories;
    @SerializedName("section_list")
    private List<OcFaqMainModel> sectionList;

    public final String toString() {
        return "OCLandingItemModel(layout=" + layout + ", imageUrl=" + imageUrl + ", targetUrl=" + targetUrl + ", header=" + header + ", sub_header=" + subHeader + ", studioDetails=" + studioDetails + ", metaList=" + metaList + ", showMore=" + showMore + ", ocTypeList=" + items + ", brandsList=" + brandsList + ", eventList=" + eventList + ", contactNumber=" + contactNumber + ", categories=" + categories + ", sectionList=" + sectionList + ')';
    }

    /**
     * Returns the Gson-built list itself with no copy, so a caller that changes it also changes
     * this model's equality and hash.
     */
    public final List<String> getBrandsList() {
        return this.brandsList;
    }

    public final OcCategoryModel getCategories() {
        return this.categories;
    }

    public final String getContactNumber() {
        return this.contactNumber;
    }

    public final List<OcEventItemModel> getEventList() {
        return this.eventList;
    }

    public final String getHeader() {
        return this.header;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getLayout() {
        return this.layout;
    }

    public final List<CategoryItem> getMetaList() {
        return this.metaList;
    }

    /**
     * Returns the product cards parsed from the "list" key, or null when that key is absent.
     */
    public final List<ProductCardModel> getItems() {
        return this.items;
    }

    public final List<OcFaqMainModel> getSectionList() {
        return this.sectionList;
    }

    public final CategoryItem getShowMore() {
        return this.showMore;
    }

    public final StudioDetailsModel getStudioDetails() {
        return this.studioDetails;
    }

    public final String getSubHeader() {
        return this.subHeader;
    }

    /**
     * Compares the fourteen fields through b.f in declaration order and returns false at the first
     * pair it rejects, so the order of checks only affects how soon a mismatch ends the call.
     */
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LandingItemModel)) return false;
        LandingItemModel other = (LandingItemModel) o;
        if (!ch.qos.logback.core.net.ssl.b.f(this.layout, other.layout)) return false;
        if (!ch.qos.logback.core.net.ssl.b.f(this.imageUrl, other.imageUrl)) return false;
        if (!ch.qos.logback.core.net.ssl.b.f(this.targetUrl, other.targetUrl)) return false;
        if (!ch.qos.logback.core.net.ssl.b.f(this.header, other.header)) return false;
        if (!ch.qos.logback.core.net.ssl.b.f(this.subHeader, other.subHeader)) return false;
        if (!ch.qos.logback.core.net.ssl.b.f(this.studioDetails, other.studioDetails)) return false;
        if (!ch.qos.logback.core.net.ssl.b.f(this.metaList, other.metaList)) return false;
        if (!ch.qos.logback.core.net.ssl.b.f(this.showMore, other.showMore)) return false;
        if (!ch.qos.logback.core.net.ssl.b.f(this.items, other.items)) return false;
        if (!ch.qos.logback.core.net.ssl.b.f(this.brandsList, other.brandsList)) return false;
        if (!ch.qos.logback.core.net.ssl.b.f(this.eventList, other.eventList)) return false;
        if (!ch.qos.logback.core.net.ssl.b.f(this.contactNumber, other.contactNumber)) return false;
        if (!ch.qos.logback.core.net.ssl.b.f(this.categories, other.categories)) return false;
        return ch.qos.logback.core.net.ssl.b.f(this.sectionList, other.sectionList);
    }

    /**
     * Folds each field into the running result with multiplier 31, a null field adding 0 and lists
     * hashing through List.hashCode over their elements; int overflow wraps silently. For example
     * an instance whose only non-null field is an empty sectionList yields 1, since every earlier
     * step leaves 0 and an empty list hashes to 1.
     */
    public final int hashCode() {
        int result = (layout == null) ? 0 : layout.hashCode();
        result = 31 * result + ((imageUrl == null) ? 0 : imageUrl.hashCode());
        result = 31 * result + ((targetUrl == null) ? 0 : targetUrl.hashCode());
        result = 31 * result + ((header == null) ? 0 : header.hashCode());
        result = 31 * result + ((subHeader == null) ? 0 : subHeader.hashCode());
        result = 31 * result + ((studioDetails == null) ? 0 : studioDetails.hashCode());
        result = 31 * result + ((metaList == null) ? 0 : metaList.hashCode());
        result = 31 * result + ((showMore == null) ? 0 : showMore.hashCode());
        result = 31 * result + ((items == null) ? 0 : items.hashCode());
        result = 31 * result + ((brandsList == null) ? 0 : brandsList.hashCode());
        result = 31 * result + ((eventList == null) ? 0 : eventList.hashCode());
        result = 31 * result + ((contactNumber == null) ? 0 : contactNumber.hashCode());
        result = 31 * result + ((categories == null) ? 0 : categories.hashCode());
        result = 31 * result + ((sectionList == null) ? 0 : sectionList.hashCode());
        return result;
    }

}
