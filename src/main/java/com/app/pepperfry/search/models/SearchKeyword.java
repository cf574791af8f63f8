/*
 * Models one trending-search keyword: a heading, the link it opens, a background color and an
 * opacity. Instances built in code get the heading and link from the constructor, which fixes the
 * background color and opacity itself. getNewUrl, getUrl and getClipId all return the same newUrl
 * value. Equality and hashing cover all four fields.
 */
package com.app.pepperfry.search.models;

import com.google.gson.annotations.SerializedName;


public final class SearchKeyword {

    @SerializedName("background_color")
    private final String backgroundColor;

    @SerializedName("heading")
    private final String heading;

    @SerializedName("newUrl")
    private final String newUrl;

    @SerializedName("opacity")
    private final float opacity;

    /**
     * Both arguments go through b.j before being stored; backgroundColor and opacity are not
     * parameters, so every keyword built here has the same color value and an opacity of 1.0f.
     */
    public SearchKeyword(String heading, String newUrl) {
        ch.qos.logback.core.net.ssl.b.j(heading, "heading");
        ch.qos.logback.core.net.ssl.b.j(newUrl, "newUrl");
        this.backgroundColor = "";
        this.heading = heading;
        this.newUrl = newUrl;
        this.opacity = 1.0f;
    }

    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    public final String getHeading() {
        return this.heading;
    }

    public final String getNewUrl() {
        return this.newUrl;
    }

    /** The keyword's link, as the recently viewed chips open it. */
    public final String getUrl() {
        return this.newUrl;
    }

    /** The keyword's link, which opens its search clip (recently viewed's and the wishlist's chips read it so). */
    public final String getClipId() {
        return this.newUrl;
    }

    public final float getOpacity() {
        return this.opacity;
    }

    public int hashCode() {
        // Folds backgroundColor, heading and newUrl through e.a with multiplier 31, then adds the
        // bits of opacity from Float.floatToIntBits, so two keywords that differ only in opacity
        // hash differently.
        return Float.floatToIntBits(this.opacity) + androidx.room.util.e.a(this.newUrl, androidx.room.util.e.a(this.heading, this.backgroundColor.hashCode() * 31, 31), 31);
    }

    public String toString() {
        StringBuilder u = new StringBuilder("SearchKeyword(background_color=");
        u.append(this.backgroundColor);
        u.append(", heading=");
        u.append(this.heading);
        u.append(", newUrl=");
        u.append(this.newUrl);
        u.append(", opacity=");
        u.append(this.opacity);
        u.append(')');
        return u.toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchKeyword)) {
            return false;
        }
        SearchKeyword searchKeyword = (SearchKeyword) other;
        // Opacity is compared through b.f like the strings, not with ==.
        return ch.qos.logback.core.net.ssl.b.f(this.backgroundColor, searchKeyword.backgroundColor) && ch.qos.logback.core.net.ssl.b.f(this.heading, searchKeyword.heading) && ch.qos.logback.core.net.ssl.b.f(this.newUrl, searchKeyword.newUrl) && ch.qos.logback.core.net.ssl.b.f(this.opacity, searchKeyword.opacity);
    }
}
