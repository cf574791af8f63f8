/*
 * Describes one dive-section entry of the auto-suggest reply, carrying a name, URL key, image and
 * total product count read from JSON. The no-argument constructor leaves the strings null and the
 * count 0. The fields are final and there are no setters, so other values can only be set through
 * reflection, as JSON parsing does. Equality and hashing use all four fields.
 */
package com.app.pepperfry.search.models;

import com.google.gson.annotations.SerializedName;


public final class DiveSectionModel {

    @SerializedName("name")
    private final String name = null;

    @SerializedName("url_key")
    private final String urlKey = null;

    @SerializedName("image")
    private final String image = null;

    @SerializedName("total_product_count")
    private final int totalProductCount;

    public DiveSectionModel() {
        totalProductCount = 0;
    }

    public String toString() {
        StringBuilder u = new StringBuilder("DiveSectionModel(name=");
        u.append((Object) this.name);
        u.append(", urlKey=");
        u.append((Object) this.urlKey);
        u.append(", image=");
        u.append((Object) this.image);
        u.append(", totalProductCount=");
        return u.append(this.totalProductCount).append(')').toString();
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final int getTotalProductCount() {
        return this.totalProductCount;
    }

    public final String getUrlKey() {
        return this.urlKey;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiveSectionModel)) {
            return false;
        }
        DiveSectionModel diveSectionModel = (DiveSectionModel) other;
        // The count is compared with ==, and the three strings through b.f.
        return ch.qos.logback.core.net.ssl.b.f(this.name, diveSectionModel.name) && ch.qos.logback.core.net.ssl.b.f(this.urlKey, diveSectionModel.urlKey) && ch.qos.logback.core.net.ssl.b.f(this.image, diveSectionModel.image) && this.totalProductCount == diveSectionModel.totalProductCount;
    }

    /**
     * Chains the fields with multiplier 31, with null strings counting 0 and the count added last
     * without scaling; with all strings null and a count of 5, the steps give 0, 0, 0 and then 5 +
     * 0*31 = 5.
     */
    public int hashCode() {
        String str = this.name;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.urlKey;
        int hashCode2 = str2 == null ? 0 : str2.hashCode();
        int withUrlKey = (hashCode2 + hashCode) * 31;
        String str3 = this.image;
        if (str3 != null) {
            i = str3.hashCode();
        }
        int withImage = withUrlKey + i;
        return this.totalProductCount + (withImage * 31);
    }
}
