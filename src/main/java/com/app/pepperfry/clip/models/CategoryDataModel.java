/*
 * Gson model for a category section in the clip item list. It carries parent and own names, a URL
 * key, meta fields, a description, loosely typed microsites and a nested buying guide. As a
 * ClipItem it reports getItemType and getSpanSize, both taken from the hash of the parentId
 * string, so two categories with the same parentId report the same number. equals and hashCode
 * cover all twelve fields. ClipSpanSizeLookup decides this type's width by its class, not through
 * getSpanSize.
 */
package com.app.pepperfry.clip.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;


public final class CategoryDataModel implements ClipItem {

    @SerializedName("parent_name")
    private final String parentName = null;

    @SerializedName("parent_url")
    private final String parentUrl = null;

    @SerializedName("parent_id")
    private final String parentId = null;

    @SerializedName("category_type")
    private final String categoryType = null;

    @SerializedName("url_key")
    private final String urlKey = null;

    @SerializedName("name")
    private final String name = null;

    @SerializedName("meta_title")
    private final String metaTitle = null;

    @SerializedName("meta_keywords")
    private final String metaKeywords = null;

    @SerializedName("meta_description")
    private final String metaDescription = null;

    @SerializedName("description")
    private final String description = null;

    /**
     * Declared as ArrayList<Object>, so Gson fills it with generic values such as maps, lists,
     * strings and numbers instead of typed models.
     */
    @SerializedName("category_microsites")
    private final ArrayList<Object> categoryMicrosites = null;

    /**
     * Nested model; its own equals and hashCode take part in this class's.
     */
    @SerializedName("buying_guide")
    private final BuyingGuideModel buyingGuide = null;

    public CategoryDataModel() {

    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CategoryDataModel(parentName=");
        sb.append(this.parentName);
        sb.append(", parentUrl=");
        sb.append(this.parentUrl);
        sb.append(", parentId=");
        sb.append(this.parentId);
        sb.append(", categoryType=");
        sb.append(this.categoryType);
        sb.append(", urlKey=");
        sb.append(this.urlKey);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", metaTitle=");
        sb.append(this.metaTitle);
        sb.append(", metaKeywords=");
        sb.append(this.metaKeywords);
        sb.append(", metaDescription=");
        sb.append(this.metaDescription);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", categoryMicrosites=");
        sb.append(this.categoryMicrosites);
        sb.append(", buyingGuide=");
        sb.append(this.buyingGuide);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int getItemType() {
        // Delegates, so the item type and the span size are always the same number.
        return getSpanSize();
    }

    @Override
    public final int getSpanSize() {
        // Example: parentId "7" returns "7".hashCode() = 55, and a null parentId returns 0; longer
        // ids can hash to negative numbers.
        String parentId = this.parentId;
        if (parentId == null) {
            return 0;
        }
        return parentId.hashCode();
    }

    public final BuyingGuideModel getBuyingGuide() {
        return this.buyingGuide;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryDataModel)) {
            return false;
        }
        // The twelve fields are compared in declaration order through b.f, and the method returns
        // false at the first mismatch.
        CategoryDataModel categoryDataModel = (CategoryDataModel) obj;
        if (!ch.qos.logback.core.net.ssl.b.f(this.parentName, categoryDataModel.parentName)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.parentUrl, categoryDataModel.parentUrl)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.parentId, categoryDataModel.parentId)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.categoryType, categoryDataModel.categoryType)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.urlKey, categoryDataModel.urlKey)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.name, categoryDataModel.name)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.metaTitle, categoryDataModel.metaTitle)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.metaKeywords, categoryDataModel.metaKeywords)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.metaDescription, categoryDataModel.metaDescription)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.description, categoryDataModel.description)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.categoryMicrosites, categoryDataModel.categoryMicrosites)) {
            return false;
        }
        return ch.qos.logback.core.net.ssl.b.f(this.buyingGuide, categoryDataModel.buyingGuide);
    }

    @Override
    public final int hashCode() {
        String parentName = this.parentName;
        int i = 0;
        // Same (h + fieldHash) * 31 chain as the other models, twelve fields long with null as 0,
        // and it wraps on int overflow. Example: if buyingGuide is the only field set, the result
        // equals buyingGuide.hashCode(), because the last field is added without a further
        // multiply.
        int hashCode = (parentName == null ? 0 : parentName.hashCode()) * 31;
        String parentUrl = this.parentUrl;
        int hashCode2 = (hashCode + (parentUrl == null ? 0 : parentUrl.hashCode())) * 31;
        String parentId = this.parentId;
        int hashCode3 = (hashCode2 + (parentId == null ? 0 : parentId.hashCode())) * 31;
        String categoryType = this.categoryType;
        int hashCode4 = (hashCode3 + (categoryType == null ? 0 : categoryType.hashCode())) * 31;
        String urlKey = this.urlKey;
        int hashCode5 = (hashCode4 + (urlKey == null ? 0 : urlKey.hashCode())) * 31;
        String name = this.name;
        int hashCode6 = (hashCode5 + (name == null ? 0 : name.hashCode())) * 31;
        String metaTitle = this.metaTitle;
        int hashCode7 = (hashCode6 + (metaTitle == null ? 0 : metaTitle.hashCode())) * 31;
        String metaKeywords = this.metaKeywords;
        int hashCode8 = (hashCode7 + (metaKeywords == null ? 0 : metaKeywords.hashCode())) * 31;
        String metaDescription = this.metaDescription;
        int hashCode9 = (hashCode8 + (metaDescription == null ? 0 : metaDescription.hashCode())) * 31;
        String description = this.description;
        int hashCode10 = (hashCode9 + (description == null ? 0 : description.hashCode())) * 31;
        ArrayList<Object> categoryMicrosites = this.categoryMicrosites;
        int hashCode11 = (hashCode10 + (categoryMicrosites == null ? 0 : categoryMicrosites.hashCode())) * 31;
        BuyingGuideModel buyingGuideModel = this.buyingGuide;
        if (buyingGuideModel != null) {
            i = buyingGuideModel.hashCode();
        }
        return hashCode11 + i;
    }
}
