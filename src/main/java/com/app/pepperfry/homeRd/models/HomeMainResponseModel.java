/*
 * Holds the top-level home page response: the list of section responses, the category name and id,
 * a showcase id and the registration banners. Only a no-argument constructor exists, and it sets
 * all five final fields to null. Populated values therefore come from reflective JSON parsing
 * through the @SerializedName keys. Unlike the section models, it does not implement HomeSection
 * and has no block key; equals, hashCode and toString cover the same five fields.
 */
package com.app.pepperfry.homeRd.models;

import com.app.pepperfry.clip.models.BannerModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;


public final class HomeMainResponseModel {
    @SerializedName("data")
    private final List<HomeSectionResponseModel> data;
    @SerializedName("categoryName")
    private final String categoryName;
    /**
     * categoryId and showcaseId are kept as strings, not numbers.
     */
    @SerializedName("categoryId")
    private final String categoryId;
    @SerializedName("showcase_id")
    private final String showcaseId;
    /**
     * Registration banners are held apart from the sections list and are not one of its entries.
     */
    @SerializedName("registration_banner")
    private final List<BannerModel> registrationBanner;

    public HomeMainResponseModel() {
        this.data = null;
        this.categoryName = null;
        this.categoryId = null;
        this.showcaseId = null;
        this.registrationBanner = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeMainResponseModel)) {
            return false;
        }
        HomeMainResponseModel homeMainResponseModel = (HomeMainResponseModel) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!ch.qos.logback.core.net.ssl.b.f(data, homeMainResponseModel.data)) {
            return false;
        }
        if (
                !ch.qos.logback.core.net.ssl.b.f(categoryName, homeMainResponseModel.categoryName)
        ) {
            return false;
        }
        if (
                !ch.qos.logback.core.net.ssl.b.f(categoryId, homeMainResponseModel.categoryId)
        ) {
            return false;
        }
        if (
                !ch.qos.logback.core.net.ssl.b.f(showcaseId, homeMainResponseModel.showcaseId)
        ) {
            return false;
        }
        if (
                !ch.qos.logback.core.net.ssl.b.f(registrationBanner, homeMainResponseModel.registrationBanner)
        ) {
            return false;
        }
        return true;
    }

    public final String getCategoryId() {
        return categoryId;
    }

    public final String getCategoryName() {
        return categoryName;
    }

    public final List<HomeSectionResponseModel> getData() {
        return data;
    }

    public final List<BannerModel> getRegistrationBanner() {
        return registrationBanner;
    }

    public final String getShowcaseId() {
        return showcaseId;
    }

    @Override
    public final int hashCode() {
        // Null-safe fold over the five fields with multiplier 31. An instance with every field
        // null hashes to 0. One whose only non-null field is an empty data list hashes to 1 * 31 *
        // 31 * 31 * 31 = 923521, since an empty list hashes to 1.
        List<HomeSectionResponseModel> list = data;
        int i = 0;
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        String str = categoryName;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = categoryId;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = showcaseId;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        List<BannerModel> list2 = registrationBanner;
        if (list2 != null) {
            i = list2.hashCode();
        }
        return hashCode4 + i;
    }

    /**
     * The nested lists print through their own toString, so the output grows with the number of
     * sections and banners.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("HomeMainResponseModel(data=");
        builder.append(data);
        builder.append(", categoryName=");
        builder.append((Object) categoryName);
        builder.append(", categoryId=");
        builder.append((Object) categoryId);
        builder.append(", showcaseId=");
        builder.append((Object) showcaseId);
        builder.append(", registrationBanner=");
        return builder.append(registrationBanner).append(')').toString();
    }
}
