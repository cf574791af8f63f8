/*
 * Holds one buying-guide link as a title and a URL read from JSON, compared and hashed by both
 * values.
 */
package com.app.pepperfry.vip.models.getProductDetails;

import ch.qos.logback.core.net.ssl.b;
import com.google.gson.annotations.SerializedName;

public final class BuyingGuide {

    /**
     * No constructor or setter assigns these fields, so they hold what deserialization sets and
     * are null otherwise.
     */
    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    public final String getTitle() {
        return title;
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BuyingGuide)) return false;
        BuyingGuide that = (BuyingGuide) obj;
        if (!b.f(title, that.title)) return false;
        if (!b.f(url, that.url)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a null title and url "a" give 0 * 31 + 97 = 97.
        int result = 0;
        result = (title == null ? 0 : title.hashCode()) * 31;
        result = (result + (url != null ? url.hashCode() : 0));
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("BuyingGuide(title=").append(title).append(", url=").append(url).append(')').toString();
    }
}
