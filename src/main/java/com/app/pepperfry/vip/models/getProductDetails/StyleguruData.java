/*
 * Brand styling content made of an image, a description and a list of InhouseBrandContent entries,
 * filled from the JSON keys in @SerializedName. equals and hashCode cover all three fields. The
 * list goes through ArrayList's own element-by-element, order-sensitive comparison and hash, so
 * both methods also depend on InhouseBrandContent's equals and hashCode.
 */
package com.app.pepperfry.vip.models.getProductDetails;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class StyleguruData {
    @SerializedName("brand_image")
    private final String brandImage = null;
    @SerializedName("description")
    private final String description = null;
    /**
     * Reordering the entries in this list changes the results of both equals and hashCode, since
     * ArrayList compares and hashes by position.
     */
    @SerializedName("inhouse_brand_content")
    private final ArrayList<InhouseBrandContent> inHouseBrandContent = null;

    public String toString() {
        return "StyleguruData(brandImage=" + ((Object) brandImage) + ", description=" + ((Object) description) + ", inHouseBrandContent=" + this.inHouseBrandContent + ')';
    }

    public int hashCode() {
        // The result is (brandImage * 31 + description) * 31 + list hash. An empty list hashes to
        // 1, so it differs from a null list, which counts as 0.
        int lastHash = 0;
        int result = 0 * 31;
        String value = brandImage;
        int fieldHash;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        fieldHash += result;
        result = fieldHash * 31;
        value = description;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        fieldHash += result;
        result = fieldHash * 31;
        ArrayList content = inHouseBrandContent;
        if (content != null) {
            lastHash = content.hashCode();
        }

        return result + lastHash;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StyleguruData)) {
            return false;
        } else {
            StyleguruData that = (StyleguruData) other;
            if (!b.f(brandImage, that.brandImage)) {
                return false;
            } else if (!b.f(description, that.description)) {
                return false;
            } else {
                return b.f(inHouseBrandContent, that.inHouseBrandContent);
            }
        }
    }

    public final String getBrandImage() {
        return this.brandImage;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * Returns the list instance this model holds, so edits made through it change this object's
     * equals and hashCode.
     */
    public final ArrayList<InhouseBrandContent> getInHouseBrandContent() {
        return this.inHouseBrandContent;
    }

}
