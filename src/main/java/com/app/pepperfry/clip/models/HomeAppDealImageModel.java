/*
 * Holds one deal image entry parsed from JSON: title, id, alt text, default image, redirect URL
 * and a mobile value, plus a public category field marked @JsonFieldName. The JSON-backed fields
 * are final and set only to null here, with no constructor to change them, so any other value must
 * come from reflective population such as Gson's. Only mobile and redirectUrl have getters. equals
 * and hashCode cover all seven fields, and the class has no parcel support.
 */
package com.app.pepperfry.clip.models;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.kbase.networking.parse.JsonFieldName;
import com.google.gson.annotations.SerializedName;

public final class HomeAppDealImageModel {
    @SerializedName("title")
    private final String title = null;
    @SerializedName("id")
    private final String id = null;
    @SerializedName("alt")
    private final String alt = null;
    @SerializedName("default_image")
    private final String defaultImage = null;
    @SerializedName("redirect_url")
    private final String redirectUrl = null;
    @SerializedName("mobile")
    private final String mobile = null;
    /**
     * category is the only field that code can assign directly after the object is created.
     */
    @JsonFieldName
    public String category = null;

    /**
     * The labels for defaultImage and redirectUrl use their JSON keys, default_image and
     * redirect_url; every other label matches its field name.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HomeAppDealImageModel(title=");
        sb.append(this.title);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", alt=");
        sb.append(this.alt);
        sb.append(", default_image=");
        sb.append(this.defaultImage);
        sb.append(", redirect_url=");
        sb.append(this.redirectUrl);
        sb.append(", mobile=");
        sb.append(this.mobile);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(')');
        return sb.toString();
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getRedirectUrl() {
        return this.redirectUrl;
    }

    /**
     * Each of the seven fields, category included, is passed to b.f in declaration order, and the
     * first failure returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeAppDealImageModel)) {
            return false;
        }
        HomeAppDealImageModel homeAppDealImageModel = (HomeAppDealImageModel) obj;
        if (!b.f(this.title, homeAppDealImageModel.title)) {
            return false;
        }
        if (!b.f(this.id, homeAppDealImageModel.id)) {
            return false;
        }
        if (!b.f(this.alt, homeAppDealImageModel.alt)) {
            return false;
        }
        if (!b.f(this.defaultImage, homeAppDealImageModel.defaultImage)) {
            return false;
        }
        if (!b.f(this.redirectUrl, homeAppDealImageModel.redirectUrl)) {
            return false;
        }
        if (!b.f(this.mobile, homeAppDealImageModel.mobile)) {
            return false;
        }
        if (!b.f(this.category, homeAppDealImageModel.category)) {
            return false;
        }
        return true;
    }

    /**
     * Uses a multiply-by-31 chain with 0 for each null field. With only category set to "a", every
     * earlier term is 0 and the result is "a".hashCode(), which is 97. title alone would instead
     * be multiplied by 31 six times.
     */
    @Override
    public final int hashCode() {
        int i;
        int i2;
        int i3;
        int i4;
        int i5;
        int i6;
        int i7 = 0;
        if (this.title == null) {
            i = 0;
        } else {
            i = this.title.hashCode();
        }
        int i8 = i * 31;
        if (this.id == null) {
            i2 = 0;
        } else {
            i2 = this.id.hashCode();
        }
        int i9 = (i8 + i2) * 31;
        if (this.alt == null) {
            i3 = 0;
        } else {
            i3 = this.alt.hashCode();
        }
        int i10 = (i9 + i3) * 31;
        if (this.defaultImage == null) {
            i4 = 0;
        } else {
            i4 = this.defaultImage.hashCode();
        }
        int i11 = (i10 + i4) * 31;
        if (this.redirectUrl == null) {
            i5 = 0;
        } else {
            i5 = this.redirectUrl.hashCode();
        }
        int i12 = (i11 + i5) * 31;
        if (this.mobile == null) {
            i6 = 0;
        } else {
            i6 = this.mobile.hashCode();
        }
        int i13 = (i12 + i6) * 31;
        if (this.category != null) {
            i7 = this.category.hashCode();
        }
        return i13 + i7;
    }
}
