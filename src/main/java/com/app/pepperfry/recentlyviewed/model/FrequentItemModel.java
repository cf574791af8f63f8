/*
 * Holds one card of the frequently viewed section, filled by Gson from the JSON keys named in
 * @SerializedName; there are no setters, and a missing key leaves its field null. It hands out its
 * url through ProductUrlProvider, so a card can be passed to an ItemClickListener. It defines
 * value-style toString, equals and hashCode, and FrequentlyViewedModel's hash folds in these card
 * hashes through its list.
 */
package com.app.pepperfry.recentlyviewed.model;


import com.app.pepperfry.recentlyviewed.contract.ProductUrlProvider;
import com.google.gson.annotations.SerializedName;


public final class FrequentItemModel implements ProductUrlProvider {

    @SerializedName("url")
    private String url;
    @SerializedName("image")
    private String image;
    @SerializedName("sub_heading")
    private String subHeading;

    public final String getImage() {
        return this.image;
    }

    public final String getSubHeading() {
        return this.subHeading;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FrequentItemModel(image=");
        builder.append(this.image);
        builder.append(", subHeading=");
        builder.append(this.subHeading);
        builder.append(", url=");
        return builder.append(this.url).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
            boolean same;
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FrequentItemModel)) {
                return false;
            }
            FrequentItemModel other = (FrequentItemModel) obj;
            // Checks image, then subHeading, then url through b.f, and returns false as soon as
            // any of those calls returns false.
            if (ch.qos.logback.core.net.ssl.b.f(this.image, other.image)) {
                same = ch.qos.logback.core.net.ssl.b.f(this.subHeading, other.subHeading);
            } else {
                same = false;
            }
            if (!same || !ch.qos.logback.core.net.ssl.b.f(this.url, other.url)) {
                return false;
            }
            return true;
    }

    @Override
    public final int hashCode() {
        String image = this.image;
        String subHeading = this.subHeading;
        String url = this.url;
        // Works out to image*961 + subHeading*31 + url, with null counting as 0 and int overflow
        // wrapping; for example, image "a" (hash 97) with the other two null gives 93217.
        return (url == null ? 0 : url.hashCode()) + ((((image == null ? 0 : image.hashCode()) * 31) + (subHeading != null ? subHeading.hashCode() : 0)) * 31);
    }
}
