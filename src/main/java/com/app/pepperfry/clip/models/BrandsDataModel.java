/*
 * Gson model for one brand entry: image, name, description, link, numeric id and the categories
 * the brand is popular in. Every field is final and starts as null, so values arrive only through
 * Gson's reflective field writes. The class offers four getters, while equals, hashCode and
 * toString cover all six fields.
 */
package com.app.pepperfry.clip.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;


public final class BrandsDataModel {

    @SerializedName("brand_image")
    private final String brandImage = null;

    @SerializedName("brands_name")
    private final String brandsName = null;

    @SerializedName("description")
    private final String description = null;

    @SerializedName("url")
    private final String url = null;

    /**
     * Boxed, so an absent brands_id stays null rather than 0, and hashCode counts null as 0.
     */
    @SerializedName("brands_id")
    private final Integer brandsId = null;

    /**
     * Compared and hashed through the list's own equals and hashCode, so element order matters.
     */
    @SerializedName("brand_popular_in_categories_list")
    private final List<String> brandCategoriesList = null;

    public BrandsDataModel() {

    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BrandsDataModel(brandImage=");
        sb.append(this.brandImage);
        sb.append(", brandsName=");
        sb.append(this.brandsName);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", url=");
        sb.append(this.url);
        // The label here spells brands_id, unlike the field-name labels around it.
        sb.append(", brands_id=");
        sb.append(this.brandsId);
        sb.append(", brandCategoriesList=");
        return sb.append(this.brandCategoriesList).append(')').toString();
    }

    public final List<String> getBrandCategoriesList() {
        return this.brandCategoriesList;
    }

    public final String getBrandImage() {
        return this.brandImage;
    }

    public final String getBrandsName() {
        return this.brandsName;
    }

    public final String getDescription() {
        return this.description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrandsDataModel)) {
            return false;
        }
        // Fields are compared in declaration order through b.f, and the method returns false at
        // the first mismatch.
        BrandsDataModel brandsDataModel = (BrandsDataModel) obj;
        if (!ch.qos.logback.core.net.ssl.b.f(this.brandImage, brandsDataModel.brandImage)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.brandsName, brandsDataModel.brandsName)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.description, brandsDataModel.description)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.url, brandsDataModel.url)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.brandsId, brandsDataModel.brandsId)) {
            return false;
        }
        return ch.qos.logback.core.net.ssl.b.f(this.brandCategoriesList, brandsDataModel.brandCategoriesList);
    }

    @Override
    public final int hashCode() {
        String brandImage = this.brandImage;
        int i = 0;
        // Each step is (h + fieldHash) * 31, with null counting as 0, and the list's hash is added
        // last without a multiply. Example: with only brandsId = 5 set, h stays 0 through the four
        // strings, becomes (0 + 5) * 31 = 155, and 155 + 0 = 155 is returned.
        int hashCode = (brandImage == null ? 0 : brandImage.hashCode()) * 31;
        String brandsName = this.brandsName;
        int hashCode2 = (hashCode + (brandsName == null ? 0 : brandsName.hashCode())) * 31;
        String description = this.description;
        int hashCode3 = (hashCode2 + (description == null ? 0 : description.hashCode())) * 31;
        String url = this.url;
        int hashCode4 = (hashCode3 + (url == null ? 0 : url.hashCode())) * 31;
        Integer brandsId = this.brandsId;
        int hashCode5 = (hashCode4 + (brandsId == null ? 0 : brandsId.hashCode())) * 31;
        List<String> list = this.brandCategoriesList;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode5 + i;
    }
}
