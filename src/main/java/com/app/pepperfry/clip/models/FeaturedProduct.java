/*
 * Gson-mapped record of seven optional strings (label, URL, color code, type, key, image,
 * position) for a featured product entry. No constructor is declared, so every field starts null
 * and is filled only from JSON; only the label has a getter. equals, hashCode and toString handle
 * the fields in the same order.
 */
package com.app.pepperfry.clip.models;

import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

public final class FeaturedProduct {
    @SerializedName("label")
    private String label;

    @SerializedName("url")
    private String url;

    @SerializedName("color_code")
    private String colorCode;

    @SerializedName("type")
    private String type;

    @SerializedName("key")
    private String key;

    @SerializedName("image")
    private String image;

    @SerializedName("position")
    private String position;

    public final String getLabel() {
        return this.label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeaturedProduct)) {
            return false;
        }
        FeaturedProduct featuredProduct = (FeaturedProduct) obj;
        // Each field is passed to b.f in declaration order, and the first mismatch ends the
        // comparison with false.
        if (!b.f(this.label, featuredProduct.label)) {
            return false;
        }
        if (!b.f(this.url, featuredProduct.url)) {
            return false;
        }
        if (!b.f(this.colorCode, featuredProduct.colorCode)) {
            return false;
        }
        if (!b.f(this.type, featuredProduct.type)) {
            return false;
        }
        if (!b.f(this.key, featuredProduct.key)) {
            return false;
        }
        if (!b.f(this.image, featuredProduct.image)) {
            return false;
        }
        if (!b.f(this.position, featuredProduct.position)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Polynomial fold with multiplier 31, where each null field counts as 0. Example: with
        // only position set, the result is just position.hashCode(), because every earlier term is
        // 0 and position is added last without a multiply. With only label set, label.hashCode()
        // is multiplied by 31 six times.
        int labelHash;
        int urlHash;
        // fieldHash is a shared scratch value that each block assigns afresh before folding it in.
        int fieldHash;
        int positionHash = 0;
        String label = this.label;
        if (label == null) {
            labelHash = 0;
        } else {
            labelHash = label.hashCode();
        }
        int result = labelHash * 31;
        String url = this.url;
        if (url == null) {
            urlHash = 0;
        } else {
            urlHash = url.hashCode();
        }
        int withUrl = (result + urlHash) * 31;
        String colorCode = this.colorCode;
        if (colorCode == null) {
            fieldHash = 0;
        } else {
            fieldHash = colorCode.hashCode();
        }
        int withColorCode = (withUrl + fieldHash) * 31;
        String type = this.type;
        if (type == null) {
            fieldHash = 0;
        } else {
            fieldHash = type.hashCode();
        }
        int withType = (withColorCode + fieldHash) * 31;
        String key = this.key;
        if (key == null) {
            fieldHash = 0;
        } else {
            fieldHash = key.hashCode();
        }
        int withKey = (withType + fieldHash) * 31;
        String image = this.image;
        if (image == null) {
            fieldHash = 0;
        } else {
            fieldHash = image.hashCode();
        }
        int withImage = (withKey + fieldHash) * 31;
        String position = this.position;
        if (position != null) {
            positionHash = position.hashCode();
        }
        return withImage + positionHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FeaturedProduct(label=");
        sb.append(this.label);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", color=");
        sb.append(this.colorCode);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", position=");
        return sb.append(this.position).append(')').toString();
    }
}
